package dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

/**
 * Written the way Room generates a DAO; SeasonDao declares no query yet.
 */
public final class SeasonDao_Impl implements SeasonDao {
  private final RoomDatabase __db;

  public SeasonDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }
}
