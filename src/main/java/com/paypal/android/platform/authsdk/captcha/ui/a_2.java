package com.paypal.android.platform.authsdk.captcha.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.player.activities.GenreSelectionListener;

import app.callbacks.LiveDataObserver;

/**
 * LiveData observers by kind. 4: a serie episode's subtitles fill the player's subtitles list (as
 * for anime). 5: the media of the genre picked in the player's genres panel fill its list.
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
            case 4:
                new LiveDataObserver((EasyPlexMainPlayer) target, 4).onChanged(value);
                break;
            case 5: {
                EasyPlexMainPlayer player = ((GenreSelectionListener) target).getMainPlayer();
                player.getQualityAdapter().submitList((PagedList) value);
                break;
            }
            default:
                break;
        }
    }
}
