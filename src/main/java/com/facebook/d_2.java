package com.facebook;

import android.view.View;

import app.browse.GenresAnimatedFragment;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handlers by kind: 2 the player's close button of the movies panel hides the panel; 3 the
 * genre list's second button opens the filter, like its filter button.
 */
public final class d_2 implements View.OnClickListener {

    private final Object target;
    private final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((EasyPlexMainPlayer) target).hideMoviesLayout();
                return;
            case 3:
                ((GenresAnimatedFragment) target).binding.filterButton.performClick();
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
