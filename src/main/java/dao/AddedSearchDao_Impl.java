package dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

/**
 * Written the way Room generates a DAO; AddedSearchDao declares no query yet.
 */
public final class AddedSearchDao_Impl implements AddedSearchDao {
  private final RoomDatabase __db;

  public AddedSearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }
}
