/*
 * Keeps the stream table: insert writes all six columns with INSERT OR REPLACE, delete removes by
 * id, and isInWatchlist reports whether a row with a given id exists. Each write runs in its own
 * transaction, which endTransaction commits only when the adapter call returned without throwing.
 */
package dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdaza.data.local.entity.Stream;

/**
 * Written the way Room generates a DAO: the stream table of EasyPlexDatabase.
 */
public final class GenreDao_Impl implements GenreDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Stream> __insertionAdapterOfStream;

  private final EntityDeletionOrUpdateAdapter<Stream> __deletionAdapterOfStream;

  public GenreDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStream = new EntityInsertionAdapter<Stream>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholders follow the column order used by bind at indexes 1 to 6. A clash on a
        // unique key replaces the stored row.
        return "INSERT OR REPLACE INTO `stream` (`id`,`tmdbId`,`posterPath`,`name`,`backdropPath`,`link`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Stream entity) {
        DownloadDao_Impl.bindString(statement, 1, entity.getId());
        DownloadDao_Impl.bindString(statement, 2, entity.getTmdbId());
        DownloadDao_Impl.bindString(statement, 3, entity.getPosterPath());
        DownloadDao_Impl.bindString(statement, 4, entity.getName());
        DownloadDao_Impl.bindString(statement, 5, entity.getBackdropPath());
        DownloadDao_Impl.bindString(statement, 6, entity.getLink());
      }
    };
    this.__deletionAdapterOfStream = new EntityDeletionOrUpdateAdapter<Stream>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is matched, so the other fields of the passed Stream play no part in which
        // row goes.
        return "DELETE FROM `stream` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Stream entity) {
        DownloadDao_Impl.bindString(statement, 1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final Stream stream) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStream.insert(stream);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Stream stream) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the row with that id. If none exists, nothing changes and no error is
      // raised.
      __deletionAdapterOfStream.handle(stream);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean isInWatchlist(final int id) {
    // The EXISTS subquery yields 1 when any stream row has this id, otherwise 0.
    return AnimeDao_Impl.queryExists(__db, "SELECT EXISTS(SELECT 1 FROM stream WHERE id = ?)", id);
  }
}
