package com.renlarix.sdk.mraid;

import android.view.View;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/** Click handlers by kind. 2: the quality row of the player's options closes them and opens the servers. */
public final class d_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.binding.optionsLayout.setVisibility(View.GONE);
                player.showServers();
                break;
            }
            default:
                break;
        }
    }
}
