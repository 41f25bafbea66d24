/*
 * Looks one reel id up in the viewed-reels database on the executor thread. When the id is found,
 * it is added to the shared viewedCache under that cache's lock, and the cache is trimmed once it
 * exceeds 100 entries.
 */
package com.obdaza.ui.reels;

import android.util.Log;

public final class ViewedReelDbCheckTask implements Runnable {
    public final ViewedReelsManager viewedReelsManager;
    public final int reelId;

    public ViewedReelDbCheckTask(ViewedReelsManager viewedReelsManager, int reelId) {
        this.viewedReelsManager = viewedReelsManager;
        this.reelId = reelId;
    }

    @Override
    public final void run() {
        ViewedReelsManager viewedReelsManager = this.viewedReelsManager;
        int reelId = this.reelId;
        try {
            // An id that is not found leaves the cache unchanged; DAO errors are logged.
            if (viewedReelsManager.dao.hasViewed(reelId)) {
                synchronized (viewedReelsManager.viewedCache) {
                    viewedReelsManager.viewedCache.add(reelId);
                    if (viewedReelsManager.viewedCache.size() > 100) {
                        viewedReelsManager.trimCache();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("ViewedReelsManager", "Error verificando reel en DB", e);
        }
    }
}
