package com.obdaza.ui.reels.database;

/**
 * Entidad para persistir los reels que el usuario ya visitó.
 */
public class ViewedReelEntity {
    /**
     * Bound as the first INSERT parameter, and viewedTimestamp as the second.
     */
    public int reelId;
    
    public long viewedTimestamp;

    public ViewedReelEntity() {
    }

    public ViewedReelEntity(int reelId) {
    }
}
