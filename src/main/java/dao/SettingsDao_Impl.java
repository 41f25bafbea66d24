/*
 * Writes and reads the resume table. insert stores all nine columns with INSERT OR REPLACE inside
 * a transaction. The four getters share queryResume, which binds their int arguments in order and
 * returns a LiveData of the first matching row, recomputed whenever the resume table changes. The
 * null-aware bind helpers write SQL NULL for null values, and readInt turns such NULLs back into
 * null when a row is read.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdaza.data.model.media.Resume;

/**
 * Written the way Room generates a DAO: the resume table of EasyPlexDatabase.
 */
public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Resume> __insertionAdapterOfResume;

  public SettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResume = new EntityInsertionAdapter<Resume>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The nine placeholders match bind indexes 1 to 9. A row that clashes on a unique key is
        // replaced whole.
        return "INSERT OR REPLACE INTO `resume` (`id`,`mediaId`,`tmdb`,`deviceId`,`resumePosition`,`movieDuration`,`resumeWindow`,`userResumeId`,`profileId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Resume entity) {
        // Ids and counters are boxed, so each goes through bindInt. A null id is written as NULL
        // rather than throwing.
        bindInt(statement, 1, entity.getId());
        bindString(statement, 2, entity.getMediaId());
        bindString(statement, 3, entity.getTmdb());
        bindString(statement, 4, entity.getDeviceId());
        bindInt(statement, 5, entity.getResumePosition());
        bindInt(statement, 6, entity.getMovieDuration());
        bindInt(statement, 7, entity.getResumeWindow());
        bindInt(statement, 8, entity.getUserResumeId());
        bindString(statement, 9, entity.getProfileId());
      }
    };
  }

  /**
   * Null becomes SQL NULL; any other value is bound as text.
   */
  private static void bindString(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * Unboxes the value only after the null check, so a null Integer never throws
   * NullPointerException here.
   */
  private static void bindInt(final SupportSQLiteStatement statement, final int index, final Integer value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  @Override
  public void insert(final Resume resume) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reached only if no exception occurred, which lets endTransaction commit the write.
      __insertionAdapterOfResume.insert(resume);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Checks isNull before getInt, so a NULL column keeps the nullable setters at null.
   */
  private static Integer readInt(final Cursor cursor, final int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  /** A LiveData of the first resume row of the query; it runs again whenever resume changes. */
  private LiveData<Resume> queryResume(final String _sql, final int... args) {
    // Every argument is bound as a long in the order given. getResumeForProfile(12, 3) binds 12 to
    // tmdb at index 1 and 3 to profileId at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    for (int _i = 0; _i < args.length; _i++) {
      _statement.bindLong(_i + 1, args[_i]);
    }
    // Observes only the resume table, outside a transaction, so an insert here makes active
    // observers run this Callable again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"resume"}, false, new java.util.concurrent.Callable<Resume>() {
      @Override
      public Resume call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No matching row gives a null value rather than an exception.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // The constructor takes mediaId; the remaining columns are read by name and set one by
          // one, and a missing column throws.
          final Resume _result = new Resume(DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId")));
          _result.setTmdb(DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb")));
          _result.setDeviceId(DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId")));
          _result.setResumePosition(readInt(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "resumePosition")));
          _result.setMovieDuration(readInt(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "movieDuration")));
          _result.setResumeWindow(readInt(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "resumeWindow")));
          _result.setUserResumeId(readInt(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "userResumeId")));
          _result.setProfileId(DownloadDao_Impl.readString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "profileId")));
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query must outlive every re-run of the LiveData, so it is released only when
        // the Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Resume> getResume(final int id) {
    return queryResume("SELECT * FROM resume WHERE tmdb = ? LIMIT 1", id);
  }

  @Override
  public LiveData<Resume> getResumeForProfile(final int id, final int profileId) {
    return queryResume("SELECT * FROM resume WHERE tmdb = ? AND profileId = ? LIMIT 1", id, profileId);
  }

  @Override
  public LiveData<Resume> getResumeByEpisode(final int episodeId) {
    return queryResume("SELECT * FROM resume WHERE tmdb = ? LIMIT 1", episodeId);
  }

  @Override
  public LiveData<Resume> getResumeByEpisodeAndProfile(final int episodeId, final int profileId) {
    return queryResume("SELECT * FROM resume WHERE tmdb = ? AND profileId = ? LIMIT 1", episodeId, profileId);
  }
}
