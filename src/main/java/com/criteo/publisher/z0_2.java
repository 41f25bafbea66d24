package com.criteo.publisher;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

/** The player's refreshed watch-history row of its movie is written (off the main thread). */
public final class z0_2 implements Action {
    public final EasyPlexMainPlayer player;

    public z0_2(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.getRepository().insertHistory(player.getWatchHistory());
    }
}
