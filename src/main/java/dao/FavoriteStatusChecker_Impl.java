/*
 * Stores and reads rows of the history table. Inserts replace a whole row, updates rewrite all 51
 * columns of the row matching id and type, and the favorite calls either set userMainId on one row
 * or delete the row owned by a given userMainId. All reads go through queryHistory, which binds
 * the arguments and returns a LiveData that queries again when the history table changes;
 * readHistory turns each cursor row into a History. bindHistory serves both the insert and the
 * update adapter, so COLUMNS, the SQL placeholders and the bind offsets must all change together.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdaza.data.local.entity.History;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written the way Room generates a DAO: the history table of EasyPlexDatabase, keyed by id and
 * type.
 */
public final class FavoriteStatusChecker_Impl implements FavoriteStatusChecker {
  /** The history columns, in the order bindHistory binds them. */
  static final String COLUMNS = "`id`,`type`,`tmdbId`,`posterPath`,`title`,`backdropPath`,`filePath`,`fileName`,`videoUrl`,`subtitleUrl`,`description`,`language`,`genre`,`localPath`,`rating`,`year`,`duration`,`country`,`releaseDate`,`season`,`quality`,`watchedAt`,`mediaId`,`movieId`,`seasonId`,`seasonNumber`,`episodeNumber`,`episodeName`,`mediaName`,`nextEpisode`,`episodeId`,`episodeTmdb`,`resumeMediaId`,`titleName`,`stillPath`,`serieId`,`currentSeasonId`,`seasonName`,`deviceId`,`profileKey`,`substype`,`userMainId`,`episode`,`progressSeconds`,`position`,`userId`,`skipIntroEnabled`,`skipIntroTime`,`sourcePosition`,`seasonIndex`,`profileId`";

  private final RoomDatabase __db;

  /**
   * Compiled once per instance. Each insert binds a History through bindHistory and runs the
   * INSERT OR REPLACE below.
   */
  private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;

  /**
   * Its UPDATE needs 53 arguments: 51 for the SET list and two for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<History> __updateAdapterOfHistory;

  /**
   * The shared statements are acquired and released around each use in execute, so one compiled
   * statement serves repeated calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfAddFavorite;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFavorite;

  public FavoriteStatusChecker_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There are 51 placeholders, one for each name in COLUMNS. OR REPLACE means a row that
        // clashes on a unique key is deleted and the new row written in its place.
        return "INSERT OR REPLACE INTO `history` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final History entity) {
        bindHistory(statement, entity, 1);
      }
    };
    this.__updateAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The WHERE clause picks the row by id and type. OR ABORT makes a constraint violation
        // fail this statement, and the exception leaves update() before the transaction is marked
        // successful.
        return "UPDATE OR ABORT `history` SET `id` = ?,`type` = ?,`tmdbId` = ?,`posterPath` = ?,`title` = ?,`backdropPath` = ?,`filePath` = ?,`fileName` = ?,`videoUrl` = ?,`subtitleUrl` = ?,`description` = ?,`language` = ?,`genre` = ?,`localPath` = ?,`rating` = ?,`year` = ?,`duration` = ?,`country` = ?,`releaseDate` = ?,`season` = ?,`quality` = ?,`watchedAt` = ?,`mediaId` = ?,`movieId` = ?,`seasonId` = ?,`seasonNumber` = ?,`episodeNumber` = ?,`episodeName` = ?,`mediaName` = ?,`nextEpisode` = ?,`episodeId` = ?,`episodeTmdb` = ?,`resumeMediaId` = ?,`titleName` = ?,`stillPath` = ?,`serieId` = ?,`currentSeasonId` = ?,`seasonName` = ?,`deviceId` = ?,`profileKey` = ?,`substype` = ?,`userMainId` = ?,`episode` = ?,`progressSeconds` = ?,`position` = ?,`userId` = ?,`skipIntroEnabled` = ?,`skipIntroTime` = ?,`sourcePosition` = ?,`seasonIndex` = ?,`profileId` = ? WHERE `id` = ? AND `type` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final History entity) {
        // Fills indexes 1 to 51 in COLUMNS order, so the key columns are also rewritten with their
        // current values.
        bindHistory(statement, entity, 1);
        // The WHERE arguments follow the 51 SET arguments.
        DownloadDao_Impl.bindString(statement, 52, entity.getId());
        DownloadDao_Impl.bindString(statement, 53, entity.getType());
      }
    };
    this.__preparedStmtOfAddFavorite = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes no row when none matches id and type, so it only marks rows that already exist.
        return "UPDATE history SET userMainId = ? WHERE id = ? AND type = ?";
      }
    };
    this.__preparedStmtOfRemoveFavorite = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The userMainId condition limits the delete to a row owned by that account. For example,
        // (5, "42", "movie") leaves a row for id 42 with userMainId 7 in place.
        return "DELETE FROM history WHERE userMainId = ? AND id = ? AND type = ?";
      }
    };
  }

  /** Binds every column of COLUMNS, the first one at index offset. */
  static void bindHistory(final SupportSQLiteStatement statement, final History entity, final int offset) {
    // Index is offset plus position in COLUMNS. With offset 1, id goes to 1, substype to 41,
    // userMainId to 42 and profileId to 51; any other offset shifts them all.
    DownloadDao_Impl.bindString(statement, offset + 0, entity.getId());
    DownloadDao_Impl.bindString(statement, offset + 1, entity.getType());
    DownloadDao_Impl.bindString(statement, offset + 2, entity.getTmdbId());
    DownloadDao_Impl.bindString(statement, offset + 3, entity.getPosterPath());
    DownloadDao_Impl.bindString(statement, offset + 4, entity.getTitle());
    DownloadDao_Impl.bindString(statement, offset + 5, entity.getBackdropPath());
    DownloadDao_Impl.bindString(statement, offset + 6, entity.getFilePath());
    DownloadDao_Impl.bindString(statement, offset + 7, entity.fileName);
    DownloadDao_Impl.bindString(statement, offset + 8, entity.videoUrl);
    DownloadDao_Impl.bindString(statement, offset + 9, entity.subtitleUrl);
    DownloadDao_Impl.bindString(statement, offset + 10, entity.description);
    DownloadDao_Impl.bindString(statement, offset + 11, entity.language);
    DownloadDao_Impl.bindString(statement, offset + 12, entity.genre);
    DownloadDao_Impl.bindString(statement, offset + 13, entity.localPath);
    DownloadDao_Impl.bindString(statement, offset + 14, entity.rating);
    DownloadDao_Impl.bindString(statement, offset + 15, entity.year);
    DownloadDao_Impl.bindString(statement, offset + 16, entity.duration);
    DownloadDao_Impl.bindString(statement, offset + 17, entity.country);
    DownloadDao_Impl.bindString(statement, offset + 18, entity.releaseDate);
    DownloadDao_Impl.bindString(statement, offset + 19, entity.season);
    DownloadDao_Impl.bindString(statement, offset + 20, entity.quality);
    DownloadDao_Impl.bindString(statement, offset + 21, entity.watchedAt);
    DownloadDao_Impl.bindString(statement, offset + 22, entity.mediaId);
    DownloadDao_Impl.bindString(statement, offset + 23, entity.movieId);
    DownloadDao_Impl.bindString(statement, offset + 24, entity.seasonId);
    DownloadDao_Impl.bindString(statement, offset + 25, entity.seasonNumber);
    DownloadDao_Impl.bindString(statement, offset + 26, entity.episodeNumber);
    DownloadDao_Impl.bindString(statement, offset + 27, entity.episodeName);
    DownloadDao_Impl.bindString(statement, offset + 28, entity.mediaName);
    DownloadDao_Impl.bindString(statement, offset + 29, entity.nextEpisode);
    DownloadDao_Impl.bindString(statement, offset + 30, entity.episodeId);
    DownloadDao_Impl.bindString(statement, offset + 31, entity.episodeTmdb);
    DownloadDao_Impl.bindString(statement, offset + 32, entity.resumeMediaId);
    DownloadDao_Impl.bindString(statement, offset + 33, entity.titleName);
    DownloadDao_Impl.bindString(statement, offset + 34, entity.stillPath);
    DownloadDao_Impl.bindString(statement, offset + 35, entity.serieId);
    DownloadDao_Impl.bindString(statement, offset + 36, entity.currentSeasonId);
    DownloadDao_Impl.bindString(statement, offset + 37, entity.seasonName);
    DownloadDao_Impl.bindString(statement, offset + 38, entity.deviceId);
    DownloadDao_Impl.bindString(statement, offset + 39, entity.profileKey);
    DownloadDao_Impl.bindString(statement, offset + 40, entity.substype);
    // These seven fields are primitive ints bound with bindLong and cannot be stored as NULL.
    statement.bindLong(offset + 41, entity.getUserMainId());
    statement.bindLong(offset + 42, entity.episode);
    statement.bindLong(offset + 43, entity.progressSeconds);
    statement.bindLong(offset + 44, entity.position);
    statement.bindLong(offset + 45, entity.userId);
    statement.bindLong(offset + 46, entity.skipIntroEnabled);
    statement.bindLong(offset + 47, entity.skipIntroTime);
    // The last three fields are boxed. Null becomes SQL NULL, and readInteger turns that NULL back
    // into null on read.
    if (entity.sourcePosition == null) {
      statement.bindNull(offset + 48);
    } else {
      statement.bindLong(offset + 48, entity.sourcePosition);
    }
    if (entity.seasonIndex == null) {
      statement.bindNull(offset + 49);
    } else {
      statement.bindLong(offset + 49, entity.seasonIndex);
    }
    if (entity.profileId == null) {
      statement.bindNull(offset + 50);
    } else {
      statement.bindLong(offset + 50, entity.profileId);
    }
  }

  /**
   * Checks isNull first, so a stored NULL comes back as null rather than as whatever getInt yields
   * for it.
   */
  private static Integer readInteger(final Cursor _cursor, final int index) {
    return _cursor.isNull(index) ? null : _cursor.getInt(index);
  }

  /** The History of the cursor's current row. */
  static History readHistory(final Cursor _cursor) {
    // Finds every column by name with getColumnIndexOrThrow, so a query lacking any of them throws
    // IllegalArgumentException. The constructor takes id, tmdbId, posterPath, title, backdropPath
    // and filePath; every other field is set after it.
    final History _item = new History(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId")),
        DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "posterPath")),
        DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
        DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath")),
        DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "filePath")));
    _item.type = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "type"));
    _item.fileName = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "fileName"));
    _item.videoUrl = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl"));
    _item.subtitleUrl = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleUrl"));
    _item.description = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "description"));
    _item.language = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "language"));
    _item.genre = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "genre"));
    _item.localPath = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "localPath"));
    _item.rating = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "rating"));
    _item.year = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "year"));
    _item.duration = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "duration"));
    _item.country = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "country"));
    _item.releaseDate = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate"));
    _item.season = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "season"));
    _item.quality = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "quality"));
    _item.watchedAt = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "watchedAt"));
    _item.mediaId = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId"));
    _item.movieId = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "movieId"));
    _item.seasonId = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId"));
    _item.seasonNumber = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNumber"));
    _item.episodeNumber = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber"));
    _item.episodeName = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "episodeName"));
    _item.mediaName = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "mediaName"));
    _item.nextEpisode = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisode"));
    _item.episodeId = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId"));
    _item.episodeTmdb = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTmdb"));
    _item.resumeMediaId = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "resumeMediaId"));
    _item.titleName = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "titleName"));
    _item.stillPath = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "stillPath"));
    _item.serieId = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "serieId"));
    _item.currentSeasonId = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "currentSeasonId"));
    _item.seasonName = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "seasonName"));
    _item.deviceId = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId"));
    _item.profileKey = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "profileKey"));
    _item.substype = DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "substype"));
    // The primitive fields are read with getInt and no null check, which mirrors how bindHistory
    // writes them.
    _item.setUserMainId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "userMainId")));
    _item.episode = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "episode"));
    _item.progressSeconds = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "progressSeconds"));
    _item.position = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "position"));
    _item.userId = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "userId"));
    _item.skipIntroEnabled = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "skipIntroEnabled"));
    _item.skipIntroTime = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "skipIntroTime"));
    // These match the three nullable columns that bindHistory may write as NULL.
    _item.sourcePosition = readInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "sourcePosition"));
    _item.seasonIndex = readInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "seasonIndex"));
    _item.profileId = readInteger(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "profileId"));
    return _item;
  }

  /** A LiveData of the rows of the query; it runs again whenever history changes. */
  private <T> LiveData<T> queryHistory(final boolean single, final String _sql, final Object... args) {
    // Sizes the pooled query for the number of arguments. getAllHistory passes none;
    // getHistoryForProfile passes one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    for (int _i = 0; _i < args.length; _i++) {
      // Picks the bind call by runtime type: Integer goes to bindLong and null to bindNull.
      // Anything else is cast to String, so another type throws ClassCastException. For
      // getHistoryItem(42, "movie"), index 1 gets long 42 and index 2 gets "movie".
      if (args[_i] instanceof Integer) {
        _statement.bindLong(_i + 1, (Integer) args[_i]);
      } else if (args[_i] == null) {
        _statement.bindNull(_i + 1);
      } else {
        _statement.bindString(_i + 1, (String) args[_i]);
      }
    }
    // Watches the history table only, outside a transaction. The Callable runs again each time
    // that table is invalidated while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"history"}, false, new Callable<T>() {
      @Override
      @SuppressWarnings("unchecked")
      public T call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // In single mode the result is the first row or null. Otherwise it is a list, empty when
          // nothing matches, cast to the caller's T.
          if (single) {
            return _cursor.moveToFirst() ? (T) readHistory(_cursor) : null;
          }
          final List<History> _result = new ArrayList<History>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readHistory(_cursor));
          }
          return (T) _result;
        } finally {
          // Closing in finally frees the cursor even when readHistory throws on a missing column.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must stay acquired while the LiveData may still run the query again, so it
        // goes back to the pool only when the Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final History history) {
    // Blocking writes are refused inside a suspending transaction, since this thread could
    // otherwise block on it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistory.insert(history);
      // Reached only if the insert did not throw. endTransaction in finally then commits, or rolls
      // back when this line was skipped.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final History history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this History. When no row has its id and type, nothing changes
      // and no error is raised.
      __updateAdapterOfHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<History> getHistoryItem(final int id, final String type) {
    // LIMIT 1 together with single mode yields the first row for the pair, or null when there is
    // none.
    return queryHistory(true, "SELECT * FROM history WHERE id = ? AND type = ? LIMIT 1", id, type);
  }

  @Override
  public LiveData<History> getHistory(final int id, final String type) {
    return queryHistory(true, "SELECT * FROM history WHERE id = ? AND type = ? LIMIT 1", id, type);
  }

  @Override
  public LiveData<List<History>> getAllHistory() {
    // Emits a list of every history row, refreshed on each change to the table.
    return queryHistory(false, "SELECT * FROM history");
  }

  @Override
  public LiveData<List<History>> getHistoryForProfile(final int userId) {
    // The argument is matched against the userMainId column.
    return queryHistory(false, "SELECT * FROM history WHERE userMainId = ?", userId);
  }

  @Override
  public boolean existsForMainAccount(final int id, final String type, final int userId) {
    // The inner EXISTS yields 1 only when one row matches id, type and userMainId together, and 0
    // otherwise.
    return AnimeDao_Impl.queryExists(__db, "SELECT EXISTS(SELECT 1 FROM history WHERE id = ? AND type = ? AND userMainId = ?)", id, type, userId);
  }

  @Override
  public boolean existsForProfile(final int id, final String type, final int profileId) {
    // Rows whose profileId is NULL never satisfy profileId = ?, so they always count as absent
    // here.
    return AnimeDao_Impl.queryExists(__db, "SELECT EXISTS(SELECT 1 FROM history WHERE id = ? AND type = ? AND profileId = ?)", id, type, profileId);
  }


  /** Runs a shared UPDATE or DELETE statement with (userId, id, type). */
  private void execute(final SharedSQLiteStatement adapter, final int userId, final String id, final String type) {
    __db.assertNotSuspendingTransaction();
    // Binding order fits both shared SQL texts: userMainId first, then id and type. addFavorite(5,
    // "42", "movie") sets userMainId to 5 on the row with id "42" and type "movie".
    final SupportSQLiteStatement _stmt = adapter.acquire();
    _stmt.bindLong(1, userId);
    DownloadDao_Impl.bindString(_stmt, 2, id);
    DownloadDao_Impl.bindString(_stmt, 3, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction and inside finally returns the shared statement to the
      // adapter even when the update throws.
      adapter.release(_stmt);
    }
  }

  @Override
  public void addFavorite(final int userId, final String id, final String type) {
    // The UPDATE leaves the table unchanged if the history row does not exist yet.
    execute(__preparedStmtOfAddFavorite, userId, id, type);
  }

  @Override
  public void removeFavorite(final int userId, final String id, final String type) {
    execute(__preparedStmtOfRemoveFavorite, userId, id, type);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs raw SQL on the writable database, bypassing the adapters. It stays inside the
      // transaction opened above, so a failure leaves every row in place.
      __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM history");
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
