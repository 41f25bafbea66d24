package com.obdaza.ui.reels.database;

import java.util.ArrayList;

public interface ViewedReelDao {

    void insert(ViewedReelEntity entity);

    ArrayList<Integer> getRecentReelIds();

    boolean hasViewed(int reelId);

    /**
     * Returns the number of rows removed. The implementation removes at most 100 per call.
     */
    int deleteOlderThan(long beforeTimestamp);

    void deleteAll();

    // DTO para estadísticas
    class ViewedReelStats {
        /** Rows stored, and the first and last viewedTimestamp (0 when empty). */
        public int totalViewed;
        public long firstViewed;
        public long lastViewed;
    }

    /** How many reels are stored as viewed and when the first and last were seen. */
    ViewedReelStats getStats();
}
