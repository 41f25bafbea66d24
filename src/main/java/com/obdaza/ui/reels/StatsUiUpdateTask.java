/*
 * Copies one StatsData snapshot into the statistics dialog's text views. Each view is null-checked
 * and skipped when absent. Any exception while setting text is logged rather than thrown, so a
 * partly built dialog still shows the fields it has.
 */
package com.obdaza.ui.reels;

import android.util.Log;
import android.widget.TextView;

import java.text.SimpleDateFormat;

public final class StatsUiUpdateTask implements Runnable {
    public final ReelsStatsDialog dialog;
    public final ReelsStatsDialog.StatsData statsData;

    public StatsUiUpdateTask(ReelsStatsDialog dialog, ReelsStatsDialog.StatsData statsData) {
        this.dialog = dialog;
        this.statsData = statsData;
    }

    @Override
    public final void run() {
        SimpleDateFormat simpleDateFormat = ReelsStatsDialog.DATE_FORMAT;
        ReelsStatsDialog reelsStatsDialog = this.dialog;
        try {
            ReelsStatsDialog.StatsData statsData = this.statsData;
            TextView totalViewedText = reelsStatsDialog.totalViewedText;
            if (totalViewedText != null) {
                totalViewedText.setText(String.valueOf(statsData.totalViewed));
            }
            // The period and detail strings from StatsData are shown unchanged.
            TextView periodText = reelsStatsDialog.periodText;
            if (periodText != null) {
                periodText.setText(statsData.period);
            }
            TextView daysText = reelsStatsDialog.daysText;
            if (daysText != null) {
                // Days and the daily average get unit suffixes; for example, 7 days shows "7 días"
                // and an average of 3 shows "3 reels/día". The last session value is prefixed with
                // "Última sesión: ".
                daysText.setText(statsData.days + " días");
            }
            TextView averageText = reelsStatsDialog.averageText;
            if (averageText != null) {
                averageText.setText(statsData.dailyAverage + " reels/día");
            }
            TextView lastSessionText = reelsStatsDialog.lastSessionText;
            if (lastSessionText != null) {
                lastSessionText.setText("Última sesión: " + statsData.lastSession);
            }
            TextView detailText = reelsStatsDialog.detailText;
            if (detailText != null) {
                detailText.setText(statsData.detail);
            }
        } catch (Exception e) {
            Log.e("ReelsStatsDialog", "Error actualizando UI", e);
        }
    }
}
