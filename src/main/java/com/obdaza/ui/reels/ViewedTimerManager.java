package com.obdaza.ui.reels;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts a reel as viewed once it stayed on screen long enough: each shown position gets a timer
 * (TimerInfo); a check on the main thread marks the reels whose time has passed as viewed.
 */
public final class ViewedTimerManager {
    /** How long a reel must stay on screen to count as viewed. */
    public static final long VIEW_THRESHOLD_MS = 5000L;

    public final ConcurrentHashMap<Integer, TimerInfo> activeTimers = new ConcurrentHashMap<>();
    public final ViewedReelsManager viewedReelsManager;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable check = this::checkTimers;

    public ViewedTimerManager(ViewedReelsManager viewedReelsManager) {
        this.viewedReelsManager = viewedReelsManager;
    }

    /** A reel shown at a position since startTime. */
    public static final class TimerInfo {
        public final int reelId;
        public final int position;
        public final long startTime = SystemClock.elapsedRealtime();

        public TimerInfo(int reelId, int position) {
            this.reelId = reelId;
            this.position = position;
        }
    }

    public void cancelTimer(int position) {
        activeTimers.remove(position);
    }

    /** Keeps only the newest timer: the older ones belong to reels scrolled away from. */
    public void cleanupTimers() {
        TimerInfo newest = null;
        for (TimerInfo info : activeTimers.values()) {
            if (newest == null || info.startTime > newest.startTime) newest = info;
        }
        activeTimers.clear();
        if (newest != null) activeTimers.put(newest.position, newest);
    }

    /** Runs the check once the threshold has passed for the newest timer. */
    public void scheduleTimerCheck() {
        handler.removeCallbacks(check);
        handler.postDelayed(check, VIEW_THRESHOLD_MS);
    }

    void checkTimers() {
        long now = SystemClock.elapsedRealtime();
        Iterator<Map.Entry<Integer, TimerInfo>> iterator = activeTimers.entrySet().iterator();
        while (iterator.hasNext()) {
            TimerInfo info = iterator.next().getValue();
            if (now - info.startTime >= VIEW_THRESHOLD_MS) {
                Log.d("ViewedTimerManager", "Reel " + info.reelId + " visto en posición " + info.position);
                viewedReelsManager.markAsViewed(info.reelId);
                iterator.remove();
            }
        }
        if (!activeTimers.isEmpty()) scheduleTimerCheck();
    }

    /** Stops every timer (the screen goes away). */
    public void release() {
        handler.removeCallbacks(check);
        activeTimers.clear();
    }
}
