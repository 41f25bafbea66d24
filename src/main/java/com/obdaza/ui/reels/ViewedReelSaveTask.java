/*
 * Stores one viewed reel in the database. It builds a ViewedReelEntity with the reel id and the
 * current time in milliseconds, inserts it through the manager's DAO and logs any failure with the
 * reel id.
 */
package com.obdaza.ui.reels;

import android.util.Log;

import com.obdaza.ui.reels.database.ViewedReelEntity;

public final class ViewedReelSaveTask implements Runnable {
    public final ViewedReelsManager viewedReelsManager;
    public final int reelId;

    public ViewedReelSaveTask(ViewedReelsManager viewedReelsManager, int reelId) {
        this.viewedReelsManager = viewedReelsManager;
        this.reelId = reelId;
    }

    @Override
    public final void run() {
        int reelId = this.reelId;
        ViewedReelsManager viewedReelsManager = this.viewedReelsManager;
        try {
            // The timestamp is taken when the task runs on the executor, not when it was queued.
            long currentTimeMillis = System.currentTimeMillis();
            ViewedReelEntity entity = new ViewedReelEntity(0);
            entity.reelId = reelId;
            entity.viewedTimestamp = currentTimeMillis;
            viewedReelsManager.dao.insert(entity);
        } catch (Exception e) {
            Log.e("ViewedReelsManager", "Error guardando reel visto: " + reelId, e);
        }
    }
}
