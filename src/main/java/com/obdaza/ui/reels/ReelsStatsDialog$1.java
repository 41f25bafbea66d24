package com.obdaza.ui.reels;

/**
 * The reset callback of a ReelsStatsDialog: the reset task reports back to this dialog
 * (StatsResetResultTask, then StatsReloadTask).
 */
public final class ReelsStatsDialog$1 {
    public final ReelsStatsDialog dialog;

    public ReelsStatsDialog$1(ReelsStatsDialog dialog) {
        this.dialog = dialog;
    }
}
