package com.applovin.impl;

import android.util.Log;

import com.obdaza.ui.reels.ViewedReelsManager;

/**
 * Lambda group by kind, run on the viewed-reels manager's executor (s_2 kind 4). 2: viewed reels
 * older than MAX_AGE_MS are dropped from the reels database (at most 100 a run, the DAO's limit).
 */
public final class u20 implements Runnable {
    /** Viewed reels are kept this long: 30 days. */
    static final long MAX_AGE_MS = 30L * 24L * 60L * 60L * 1000L;

    public final Object first;
    public final int kind;

    public u20(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                ViewedReelsManager manager = (ViewedReelsManager) first;
                try {
                    manager.dao.deleteOlderThan(System.currentTimeMillis() - MAX_AGE_MS);
                } catch (Exception e) {
                    Log.e("ViewedReelsManager", "Error borrando reels antiguos", e);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
