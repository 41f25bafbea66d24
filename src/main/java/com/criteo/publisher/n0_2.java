/*
 * An Action whose kind, fixed at construction, picks its work: kind 3 reads the player's
 * watch-history row when it runs and hands it to the repository's insertHistory.
 */
package com.criteo.publisher;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

/** Lambda group by kind. 3: the player writes its episode's watch-history row (off the main thread). */
public final class n0_2 implements Action {
    public final Object target;
    public final int kind;

    public n0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                // The row is read when the action runs, so later changes to the player's history
                // are included.
                player.getRepository().insertHistory(player.getWatchHistory());
                break;
            }
            default:
                // Any other kind throws rather than doing nothing.
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
