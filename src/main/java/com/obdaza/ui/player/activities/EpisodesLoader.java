package com.obdaza.ui.player.activities;

import app.player.base.PlayerActivityRef;

/** Loads the episodes of the playing series for the player screen it refers to. */
public final class EpisodesLoader {
    public final PlayerActivityRef playerRef;

    public EpisodesLoader(PlayerActivityRef playerRef) {
        this.playerRef = playerRef;
    }
}
