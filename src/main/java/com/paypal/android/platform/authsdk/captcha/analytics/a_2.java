/*
 * Reacts to a LiveData change according to the kind fixed at construction; only kind 3 acts,
 * casting target to the player and value to a Media. It copies that Media's subtitles into the
 * player's subtitle adapter and shows them.
 */
package com.paypal.android.platform.authsdk.captcha.analytics;

import androidx.lifecycle.Observer;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import app.ads.SubtitleAdapter;

/**
 * LiveData observers by kind. 3: the movie's details for the player's subtitles panel: its
 * subtitles fill the panel's list.
 */
public final class a_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                SubtitleAdapter adapter = player.subtitleAdapter;
                adapter.items = ((Media) value).getSubtitles();
                adapter.context = player;
                adapter.notifyDataSetChanged();
                // The subtitles are shown in the recycler the player also uses for episodes, so
                // the adapter is attached only after its items and context are set.
                player.binding.episodesRecycler.setAdapter(adapter);
                break;
            }
            // Any other kind leaves the player untouched.
            default:
                break;
        }
    }
}
