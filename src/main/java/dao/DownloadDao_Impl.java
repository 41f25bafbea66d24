/*
 * Writes and watches rows of the download table through a RoomDatabase. insert binds all 22
 * columns into an insert-or-replace statement inside a transaction. getAll builds a Flowable that
 * rereads the whole table and maps each row to a Download, then turns it into an Observable. The
 * static bindString and readString helpers carry null to SQL NULL and back, and AnimeDao_Impl and
 * FavoriteDao_Impl also call bindString.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdaza.data.local.entity.Download;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Written the way Room generates a DAO: the download table of EasyPlexDatabase.
 */
public final class DownloadDao_Impl implements DownloadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Download> __insertionAdapterOfDownload;

  public DownloadDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownload = new EntityInsertionAdapter<Download>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There are 22 columns and 22 marks. Under SQLite's OR REPLACE, a row that clashes on a
        // unique key is removed and the new row is written in its place.
        return "INSERT OR REPLACE INTO `download` (`id`,`tmdbId`,`type`,`title`,`backdropPath`,`filePath`,`fileName`,`videoUrl`,`subtitleUrl`,`fileSize`,`localPath`,`language`,`description`,`rating`,`year`,`duration`,`country`,`releaseDate`,`season`,`episode`,`quality`,`progress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Download entity) {
        // Indexes are 1-based and follow the column order in the INSERT text.
        bindString(statement, 1, entity.getId());
        bindString(statement, 2, entity.getTmdbId());
        bindString(statement, 3, entity.getType());
        bindString(statement, 4, entity.getTitle());
        bindString(statement, 5, entity.getBackdropPath());
        bindString(statement, 6, entity.getFilePath());
        // From here on the fields are read directly instead of through getters. Every text value,
        // null included, still goes through bindString.
        bindString(statement, 7, entity.fileName);
        bindString(statement, 8, entity.videoUrl);
        bindString(statement, 9, entity.subtitleUrl);
        bindString(statement, 10, entity.fileSize);
        bindString(statement, 11, entity.localPath);
        bindString(statement, 12, entity.language);
        bindString(statement, 13, entity.description);
        bindString(statement, 14, entity.rating);
        bindString(statement, 15, entity.year);
        bindString(statement, 16, entity.duration);
        bindString(statement, 17, entity.country);
        bindString(statement, 18, entity.releaseDate);
        bindString(statement, 19, entity.season);
        bindString(statement, 20, entity.episode);
        bindString(statement, 21, entity.quality);
        // progress is the only numeric column; it is bound with bindLong, and getAll reads it back
        // with getInt.
        statement.bindLong(22, entity.progress);
      }
    };
  }

  /**
   * A null value is written as NULL. For example, a Download with a null subtitleUrl leaves column
   * 9 NULL instead of passing null to bindString.
   */
  static void bindString(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * isNull is checked first, so a NULL column comes back as null whatever getString would give for
   * it.
   */
  static String readString(final Cursor cursor, final int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  @Override
  public void insert(final Download download) {
    // The write runs in its own transaction, and endTransaction in the finally rolls it back if
    // the adapter threw before setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownload.insert(download);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<Download>> getAll() {
    // The same SQL text is acquired afresh on every rerun, because the pooled query is released
    // when each run ends.
    final String _sql = "SELECT * FROM download";
    // The query runs again (on Room's query executor) every time the download table changes.
    return RxRoom.createFlowable(__db, false, new String[]{"download"}, () -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // false tells Room not to copy the cursor into memory first, and null means there is no
      // cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Indexes are resolved once per run, before the loop. getColumnIndexOrThrow throws
        // IllegalArgumentException if the table lacks a column.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
        final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
        final int _cursorIndexOfSubtitleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleUrl");
        final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
        final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
        final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
        final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
        // Sized from the row count. An empty table yields an empty list, which is still emitted.
        final List<Download> _result = new ArrayList<Download>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // The constructor's argument order is id, tmdbId, backdropPath, title, filePath, which
          // differs from the table order, so each argument uses its named index. id is read with
          // getString directly, without the NULL check the others get.
          final Download _item = new Download(_cursor.getString(_cursorIndexOfId),
              readString(_cursor, _cursorIndexOfTmdbId), readString(_cursor, _cursorIndexOfBackdropPath),
              readString(_cursor, _cursorIndexOfTitle), readString(_cursor, _cursorIndexOfFilePath));
          // Download.setType is not supported; the type column goes to its public field.
          _item.type = readString(_cursor, _cursorIndexOfType);
          // The remaining text columns go onto public fields, each through readString so that NULL
          // stays null.
          _item.fileName = readString(_cursor, _cursorIndexOfFileName);
          _item.videoUrl = readString(_cursor, _cursorIndexOfVideoUrl);
          _item.subtitleUrl = readString(_cursor, _cursorIndexOfSubtitleUrl);
          _item.fileSize = readString(_cursor, _cursorIndexOfFileSize);
          _item.localPath = readString(_cursor, _cursorIndexOfLocalPath);
          _item.language = readString(_cursor, _cursorIndexOfLanguage);
          _item.description = readString(_cursor, _cursorIndexOfDescription);
          _item.rating = readString(_cursor, _cursorIndexOfRating);
          _item.year = readString(_cursor, _cursorIndexOfYear);
          _item.duration = readString(_cursor, _cursorIndexOfDuration);
          _item.country = readString(_cursor, _cursorIndexOfCountry);
          _item.releaseDate = readString(_cursor, _cursorIndexOfReleaseDate);
          _item.season = readString(_cursor, _cursorIndexOfSeason);
          _item.episode = readString(_cursor, _cursorIndexOfEpisode);
          _item.quality = readString(_cursor, _cursorIndexOfQuality);
          // A NULL progress reads back as 0.
          _item.progress = _cursor.getInt(_cursorIndexOfProgress);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        // Closing the cursor and releasing the pooled query in finally keeps both from leaking
        // when a row fails to map.
        _statement.release();
      }
    }).toObservable();
  }
}
