/*
 * Stores and checks rows of the animes table through a RoomDatabase. The constructor builds an
 * insert-or-replace adapter and a delete-by-id adapter, and insert and delete run them inside a
 * transaction. hasAnime runs an EXISTS query through the static queryExists helper, which
 * FavoriteDao_Impl also calls.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdaza.data.local.entity.Animes;

/**
 * Written the way Room generates a DAO: the animes table of EasyPlexDatabase.
 */
public final class AnimeDao_Impl implements AnimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Animes> __insertionAdapterOfAnimes;

  private final EntityDeletionOrUpdateAdapter<Animes> __deletionAdapterOfAnimes;

  public AnimeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimes = new EntityInsertionAdapter<Animes>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `animes` (`id`,`tmdbId`,`posterPath`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Animes entity) {
        // Every field, id included, is bound as text through DownloadDao_Impl.bindString, which
        // writes NULL for a null value; indexes follow the column order of the INSERT text.
        DownloadDao_Impl.bindString(statement, 1, entity.getId());
        DownloadDao_Impl.bindString(statement, 2, entity.getTmdbId());
        DownloadDao_Impl.bindString(statement, 3, entity.getPosterPath());
        DownloadDao_Impl.bindString(statement, 4, entity.getName());
      }
    };
    this.__deletionAdapterOfAnimes = new EntityDeletionOrUpdateAdapter<Animes>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `animes` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Animes entity) {
        // The delete matches on id alone, so the other fields of the passed Animes make no
        // difference.
        DownloadDao_Impl.bindString(statement, 1, entity.getId());
      }
    };
  }

  /** Runs a one-row EXISTS query whose arguments (ints, or strings) are bound in order. */
  static boolean queryExists(final RoomDatabase __db, final String _sql, final Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    // Binding is 1-based, so args[0] fills the first ?. An Integer binds as a long and null as
    // NULL; any other value is cast to String, which throws ClassCastException if it is not one.
    for (int _i = 0; _i < args.length; _i++) {
      if (args[_i] instanceof Integer) {
        _statement.bindLong(_i + 1, (Integer) args[_i]);
      } else if (args[_i] == null) {
        _statement.bindNull(_i + 1);
      } else {
        _statement.bindString(_i + 1, (String) args[_i]);
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // EXISTS yields one row holding 0 or 1, and the moveToFirst guard gives false if the cursor
      // is empty. The finally closes the cursor and returns the query to Room's pool even when the
      // read throws.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final Animes anime) {
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the adapter has run; if the adapter throws,
    // endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnimes.insert(anime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Animes anime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAnimes.handle(anime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean hasAnime(final int id) {
    return queryExists(__db, "SELECT EXISTS(SELECT 1 FROM animes WHERE id = ?)", id);
  }
}
