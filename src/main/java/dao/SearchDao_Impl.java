package dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

/**
 * Written the way Room generates a DAO; SearchDao declares no query yet.
 */
public final class SearchDao_Impl implements SearchDao {
  private final RoomDatabase __db;

  public SearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }
}
