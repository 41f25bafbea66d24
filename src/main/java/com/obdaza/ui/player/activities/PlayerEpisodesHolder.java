package com.obdaza.ui.player.activities;

import app.player.callbacks.EpisodesCallback;

/** Receives the paged episodes of a load for the player's episode list; callback is the load's callback. */
public final class PlayerEpisodesHolder {
    public final EpisodesCallback callback;

    public PlayerEpisodesHolder(EpisodesCallback callback) {
        this.callback = callback;
    }
}
