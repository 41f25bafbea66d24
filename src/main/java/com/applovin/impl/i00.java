package com.applovin.impl;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Handlers by kind: 6 stores the player's watch-history row (watchHistory) in the local
 * database, run on the io scheduler; 7 is the error handler of the player view model's requests
 * (the failure is logged; the panel keeps what it showed).
 */
public final class i00 implements Action, Consumer<Object> {

    private final Object target;
    private final int kind;

    public i00(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.getRepository().historyDao.insert(player.getWatchHistory());
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 7:
                Timber.i("In onError()%s", ((Throwable) value).getMessage());
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
