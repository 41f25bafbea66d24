package com.obdaza.ui.reels;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;

import com.obdaza.ui.reels.database.ReelsDatabase;
import com.obdaza.ui.reels.database.ViewedReelDao;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The reels the user has already seen: kept in the reels database (ViewedReelDao) and, for the
 * most recent ones, in an in-memory cache the feed filters with. Database work runs on executor.
 * Callers lock viewedCache while they read or change it.
 */
public final class ViewedReelsManager {
    /** The cache holds at most this many ids; older ones are then checked in the database. */
    static final int MAX_CACHE = 100;

    public final ViewedReelDao dao;
    public final Set<Integer> viewedCache = new LinkedHashSet<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ViewedReelsManager(Context context) {
        ReelsDatabase database = ReelsDatabase.INSTANCE;
        if (database == null) {
            synchronized (ReelsDatabase.class) {
                if (ReelsDatabase.INSTANCE == null) {
                    ReelsDatabase.INSTANCE = Room.databaseBuilder(context.getApplicationContext(), ReelsDatabase.class, "reels_database").build();
                }
                database = ReelsDatabase.INSTANCE;
            }
        }
        this.dao = database.getViewedReelDao();
        // The most recent viewed ids fill the cache in the background.
        executor.execute(() -> {
            try {
                java.util.List<Integer> ids = dao.getRecentReelIds();
                synchronized (viewedCache) {
                    viewedCache.addAll(ids);
                    trimCache();
                }
            } catch (Exception e) {
                Log.e("ViewedReelsManager", "Error cargando reels vistos", e);
            }
        });
    }

    /** Records the reel as viewed: in the cache now, in the database in the background. */
    public void markAsViewed(int reelId) {
        synchronized (viewedCache) {
            viewedCache.add(reelId);
            trimCache();
        }
        executor.execute(new ViewedReelSaveTask(this, reelId));
    }

    /** Drops the oldest ids until the cache holds MAX_CACHE. Call with viewedCache locked. */
    public void trimCache() {
        Iterator<Integer> iterator = viewedCache.iterator();
        while (viewedCache.size() > MAX_CACHE && iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }
}
