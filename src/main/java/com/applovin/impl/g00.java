package com.applovin.impl;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

/** Lambda group by kind. 5: the player writes its movie's watch-history row (off the main thread). */
public final class g00 implements Action {
    public final Object target;
    public final int kind;

    public g00(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.getRepository().insertHistory(player.getWatchHistory());
                break;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
