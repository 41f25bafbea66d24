package com.obdaza.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import controller.PlayerControlsView;
import ui.PlayerState;

/**
 * The player screen's video view: ExoPlayer's view (video, subtitles, ad overlay) with the app's
 * own controls on top instead of ExoPlayer's.
 */
public class EasyPlexPlayerView extends StyledPlayerView {
    private PlayerControlsView controlsView;
    private PlayerState playerController;

    public EasyPlexPlayerView(Context context) {
        super(context);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setControllerView(PlayerControlsView view) {
        if (controlsView != null) {
            removeView(controlsView);
        }
        controlsView = view;
        setUseController(false);
        if (view != null) {
            addView(view);
        }
    }

    public View getControlView() {
        return controlsView;
    }

    /** The state model of the player this view shows, joined by PlayerViewModel2.attachPlayer. */
    public void setPlayerController(PlayerState playerController) {
        this.playerController = playerController;
    }

    public PlayerState getPlayerController() {
        return playerController;
    }
}
