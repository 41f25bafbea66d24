/*
 * Room database exposing the viewed-reel DAO; INSTANCE is a volatile shared reference.
 */
package com.obdaza.ui.reels.database;

import androidx.room.RoomDatabase;

public abstract class ReelsDatabase extends RoomDatabase {
    public static volatile ReelsDatabase INSTANCE;

    public abstract ViewedReelDao getViewedReelDao();
}
