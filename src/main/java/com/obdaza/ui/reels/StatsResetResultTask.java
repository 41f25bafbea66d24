/*
 * Reports the outcome of a statistics reset on the dialog reached through a ReelsStatsDialog$1
 * callback. It always ends the loading state first. On success it toasts, runs a p_2 task on the
 * dialog's executor, notifies the optional reset listener and reloads the stats 1.5 s later; on
 * failure it shows a short error toast.
 */
package com.obdaza.ui.reels;

import android.content.Context;
import android.widget.Toast;

import java.text.SimpleDateFormat;

public final class StatsResetResultTask implements Runnable {
    public final ReelsStatsDialog$1 callback;
    public final boolean success;

    /**
     * The one-argument constructor sets success to false, so a task built this way always reports
     * failure.
     */
    public StatsResetResultTask(ReelsStatsDialog$1 callback) {
        this.callback = callback;
        this.success = false;
    }

    public StatsResetResultTask(ReelsStatsDialog$1 callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public final void run() {
        ReelsStatsDialog$1 callback = this.callback;
        SimpleDateFormat simpleDateFormat = ReelsStatsDialog.DATE_FORMAT;
        ReelsStatsDialog reelsStatsDialog = callback.dialog;
        reelsStatsDialog.setLoading(false);
        Context context = reelsStatsDialog.context;
        if (this.success) {
            Toast.makeText(context, "✅ Estadísticas reiniciadas correctamente", Toast.LENGTH_LONG).show();
            reelsStatsDialog.executor.execute(new com.appodeal.ads.adapters.iab.unified.p_2(reelsStatsDialog, 4));
            ReelsStatsDialog.OnStatsResetListener resetListener = reelsStatsDialog.resetListener;
            if (resetListener != null) {
                resetListener.onStatsReset();
            }
            reelsStatsDialog.mainHandler.postDelayed(new StatsReloadTask(callback), 1500L);
        } else {
            Toast.makeText(context, "❌ Error al reiniciar estadísticas", Toast.LENGTH_SHORT).show();
        }
    }
}
