/*
 * Keeps the favoritemovies table through a RoomDatabase. insert and delete run insert-or-replace
 * and delete-by-id adapters inside a transaction. The three existence checks share one EXISTS
 * query run by AnimeDao_Impl.queryExists. getAll returns LiveData that Room recomputes when the
 * table changes, and deleteAll empties the table with one compiled statement.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import android.database.Cursor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdaza.data.local.entity.Media;

/**
 * Written the way Room generates a DAO: the favoritemovies table of EasyPlexDatabase.
 */
public final class FavoriteDao_Impl implements FavoriteDao {
  /**
   * isFavorite, hasFavorite and isInWatchlist all run this one SQL text, so they give the same
   * answer for the same id.
   */
  private static final String EXISTS_SQL = "SELECT EXISTS(SELECT 1 FROM favoritemovies WHERE id = ?)";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

  private final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

  public FavoriteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favoritemovies` (`id`,`tmdbId`,`title`,`name`,`posterPath`,`backdropPath`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Media entity) {
        // All seven columns are bound as text, with null as NULL, in the order of the INSERT
        // column list.
        DownloadDao_Impl.bindString(statement, 1, entity.getId());
        DownloadDao_Impl.bindString(statement, 2, entity.getTmdbId());
        DownloadDao_Impl.bindString(statement, 3, entity.getTitle());
        DownloadDao_Impl.bindString(statement, 4, entity.getName());
        DownloadDao_Impl.bindString(statement, 5, entity.getPosterPath());
        DownloadDao_Impl.bindString(statement, 6, entity.getBackdropPath());
        DownloadDao_Impl.bindString(statement, 7, entity.getType());
      }
    };
    this.__deletionAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `favoritemovies` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Media entity) {
        // Only the id picks the row to delete.
        DownloadDao_Impl.bindString(statement, 1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final Media media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMedia.insert(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Media media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMedia.handle(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isFavorite(final int id) {
    // queryExists binds the int id with bindLong, and the result is false when no row matches.
    return AnimeDao_Impl.queryExists(__db, EXISTS_SQL, id);
  }

  @Override
  public boolean hasFavorite(final int id) {
    return AnimeDao_Impl.queryExists(__db, EXISTS_SQL, id);
  }

  @Override
  public boolean isInWatchlist(final int id) {
    return AnimeDao_Impl.queryExists(__db, EXISTS_SQL, id);
  }

  @Override
  public LiveData<List<Media>> getAll() {
    // Room runs this callable off the main thread while the LiveData is active, and again after
    // each change to favoritemovies; false runs it outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"favoritemovies"}, false, () -> {
      List<Media> result = new ArrayList<>();
      // try-with-resources closes the cursor after the loop, and an empty table gives an empty
      // list. There is no ORDER BY, so rows come in whatever order SQLite returns them.
      try (Cursor cursor = __db.query(RoomSQLiteQuery.acquire("SELECT * FROM favoritemovies", 0))) {
        while (cursor.moveToNext()) {
          Media media = new Media();
          // Each column index is looked up by name inside the loop, once per row, and the lookup
          // throws if the column is missing.
          media.setId(cursor.getString(cursor.getColumnIndexOrThrow("id")));
          media.setTmdbId(cursor.getString(cursor.getColumnIndexOrThrow("tmdbId")));
          media.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
          media.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
          media.setPosterPath(cursor.getString(cursor.getColumnIndexOrThrow("posterPath")));
          media.setBackdropPath(cursor.getString(cursor.getColumnIndexOrThrow("backdropPath")));
          media.setType(cursor.getString(cursor.getColumnIndexOrThrow("type")));
          result.add(media);
        }
      }
      return result;
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is compiled before the transaction and closed in the finally after
    // endTransaction.
    final SupportSQLiteStatement statement = __db.compileStatement("DELETE FROM favoritemovies");
    __db.beginTransaction();
    try {
      // Removes every row. The delete commits only if setTransactionSuccessful is reached;
      // otherwise endTransaction rolls it back.
      statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // An IOException from close is swallowed, so it cannot mask the outcome of the delete.
      try {
        statement.close();
      } catch (IOException ignored) {
      }
    }
  }
}
