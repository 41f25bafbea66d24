package com.appodeal.ads;

import android.view.View;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handlers by kind. 1: the player's close button of the servers panel hides the panel.
 * 2: the add-download dialog's Connect button checks the link.
 */
public final class k5_2 implements View.OnClickListener {

    private final Object target;
    private final int kind;

    public k5_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((EasyPlexMainPlayer) target).hideServersLayout();
                return;
            case 2:
                ((app.listeners.AddDownloadDialog) target).startConnect();
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
