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
    }
}
