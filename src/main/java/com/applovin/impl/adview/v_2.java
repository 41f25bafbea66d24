package com.applovin.impl.adview;

import app.player.PlayerViewModel2;

/**
 * Repeating ticks by kind. 9: the player's progress tick; PlayerViewModel2.updateProgress
 * refreshes the shown position and remaining time and posts the next tick while playing.
 */
public final class v_2 implements Runnable {

    private final Object target;
    private final int kind;

    public v_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                ((PlayerViewModel2) target).updateProgress();
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
