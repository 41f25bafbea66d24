/*
 * Starts a statistics reset when its button is pressed. With a viewed-reels manager present, the
 * dialog enters its loading state and a d_2 task runs on the manager's executor with that manager
 * and a new ReelsStatsDialog$1 callback; otherwise nothing happens.
 */
package com.obdaza.ui.reels;

import android.content.DialogInterface;

public final class StatsResetClickListener implements DialogInterface.OnClickListener {
    public final ReelsStatsDialog dialog;

    public StatsResetClickListener(ReelsStatsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ReelsStatsDialog reelsStatsDialog = this.dialog;
        ViewedReelsManager viewedReelsManager = reelsStatsDialog.viewedReelsManager;
        if (viewedReelsManager != null) {
            reelsStatsDialog.setLoading(true);
            ReelsStatsDialog$1 resetCallback = new ReelsStatsDialog$1(reelsStatsDialog);
            viewedReelsManager.executor.execute(new com.amazon.aps.shared.util.d_2(3, viewedReelsManager, resetCallback));
        }
    }
}
