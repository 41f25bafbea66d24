package com.amazon.aps.shared.util;

import android.util.Log;

import com.obdaza.ui.reels.ReelsStatsDialog$1;
import com.obdaza.ui.reels.StatsResetResultTask;
import com.obdaza.ui.reels.ViewedReelsManager;

/**
 * Background steps of the app, by kind. 3: the reels statistics are reset (first: the
 * ViewedReelsManager, second: the stats dialog's reset callback): every viewed reel is deleted
 * from the database and the cache, then the dialog is told on the main thread whether it worked.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public d_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                ViewedReelsManager manager = (ViewedReelsManager) first;
                ReelsStatsDialog$1 callback = (ReelsStatsDialog$1) second;
                boolean success = false;
                try {
                    manager.dao.deleteAll();
                    synchronized (manager.viewedCache) {
                        manager.viewedCache.clear();
                    }
                    success = true;
                } catch (Exception e) {
                    Log.e("ViewedReelsManager", "Error reiniciando estadísticas", e);
                }
                callback.dialog.mainHandler.post(new StatsResetResultTask(callback, success));
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
