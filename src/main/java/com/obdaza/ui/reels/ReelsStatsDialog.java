package com.obdaza.ui.reels;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.ui.reels.database.ViewedReelDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The reels viewing statistics: how many reels were seen, over which period, the daily average and
 * the last session, read from the viewed-reels database in the background. The user can reset
 * them. (No anonymous classes here: ReelsStatsDialog$1 is the reset callback class.)
 */
public final class ReelsStatsDialog {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());

    /** Told after the statistics were reset. */
    public interface OnStatsResetListener {
        void onStatsReset();
    }

    /** One snapshot of the statistics, as the dialog shows them. */
    public static final class StatsData {
        public int totalViewed;
        public String period;
        public int days;
        public int dailyAverage;
        public String lastSession;
        public String detail;
    }

    public final Context context;
    public final ViewedReelsManager viewedReelsManager;
    public final ExecutorService executor = newStatsExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public OnStatsResetListener resetListener;
    public AlertDialog dialog;
    public ProgressBar loadingView;
    public TextView totalViewedText;
    public TextView periodText;
    public TextView daysText;
    public TextView averageText;
    public TextView lastSessionText;
    public TextView detailText;

    public ReelsStatsDialog(Context context, ViewedReelsManager viewedReelsManager) {
        this.context = context;
        this.viewedReelsManager = viewedReelsManager;
    }

    /** A single background thread that ends itself once it has been idle for a while. */
    private static ExecutorService newStatsExecutor() {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    public void show() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        loadingView = new ProgressBar(context);
        totalViewedText = new TextView(context);
        periodText = new TextView(context);
        daysText = new TextView(context);
        averageText = new TextView(context);
        lastSessionText = new TextView(context);
        detailText = new TextView(context);
        for (View view : new View[] {loadingView, totalViewedText, periodText, daysText, averageText, lastSessionText, detailText}) {
            root.addView(view);
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle("Estadísticas de Reels")
                .setView(root)
                .setPositiveButton("Cerrar", new StatsDismissClickListener())
                .setNeutralButton("Reiniciar", new StatsResetClickListener(this))
                .show();
        loadStats();
    }

    public void setLoading(boolean loading) {
        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    /** Reads the statistics in the background and shows them (com.appodeal...p_2 kind 4). */
    public void loadStats() {
        setLoading(true);
        executor.execute(new com.appodeal.ads.adapters.iab.unified.p_2(this, 4));
    }

    /** Computes the statistics from the database. Runs off the main thread. */
    public StatsData computeStats() {
        ViewedReelDao.ViewedReelStats stats = viewedReelsManager.dao.getStats();
        StatsData data = new StatsData();
        data.totalViewed = stats.totalViewed;
        if (stats.totalViewed == 0) {
            data.period = "Sin reels vistos";
            data.days = 0;
            data.dailyAverage = 0;
            data.lastSession = "-";
            data.detail = "Aún no has visto ningún reel.";
            return data;
        }
        data.period = DATE_FORMAT.format(new Date(stats.firstViewed)) + " - " + DATE_FORMAT.format(new Date(stats.lastViewed));
        data.days = (int) ((stats.lastViewed - stats.firstViewed) / (24L * 60L * 60L * 1000L)) + 1;
        data.dailyAverage = stats.totalViewed / data.days;
        data.lastSession = DATE_FORMAT.format(new Date(stats.lastViewed));
        data.detail = stats.totalViewed + " reels vistos en " + data.days + " días";
        return data;
    }
}
