/*
 * Refreshes the statistics by calling loadStats on the dialog reached through its
 * ReelsStatsDialog$1 callback.
 */
package com.obdaza.ui.reels;

public final class StatsReloadTask implements Runnable {
    public final ReelsStatsDialog$1 callback;

    public StatsReloadTask(ReelsStatsDialog$1 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.dialog.loadStats();
    }
}
