package dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

/**
 * Written the way Room generates a DAO: the stream table of EasyPlexDatabase.
 */
public final class GenreDao_Impl implements GenreDao {
  private final RoomDatabase __db;

  public GenreDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public boolean isInWatchlist(final int id) {
    return AnimeDao_Impl.queryExists(__db, "SELECT EXISTS(SELECT 1 FROM stream WHERE id = ?)", id);
  }
}
