package app.useragent;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import work.WorkNameEntry;

/**
 * Room DAO for the `UserAgent` table. Each write runs in its own transaction, so a write that
 * throws leaves the table unchanged.
 */
public final class UserAgentDaoImpl implements UserAgentDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<WorkNameEntry> __insertionAdapterOfUserAgentEntity;

  public final EntityDeletionOrUpdateAdapter<WorkNameEntry> __deletionAdapterOfUserAgentEntity;

  public UserAgentDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAgentEntity = new EntityInsertionAdapter<WorkNameEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a rowId of 0 into NULL, so SQLite assigns a new id. Any other id
        // replaces the existing row with that id because of OR REPLACE.
        return "INSERT OR REPLACE INTO `UserAgent` (`id`,`userAgent`,`readOnly`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, WorkNameEntry value) {
        stmt.bindLong(1, value.rowId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        // readOnly is stored as 0 or 1. The reader maps any non-zero value back to true.
        stmt.bindLong(3, value.isDeleted ? 1 : 0);
      }
    };
    this.__deletionAdapterOfUserAgentEntity = new EntityDeletionOrUpdateAdapter<WorkNameEntry>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched on id only; the other fields of the passed entry are ignored.
        return "DELETE FROM `UserAgent` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, WorkNameEntry value) {
        stmt.bindLong(1, value.rowId);
      }
    };
  }

  @Override
  public final void insert(final WorkNameEntry userAgentEntity) {
    // This is a blocking call and must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserAgentEntity.insert(userAgentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void insertAll(final WorkNameEntry[] userAgentEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array shares one transaction, so either every entry is written or none is.
      __insertionAdapterOfUserAgentEntity.insert(userAgentEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void delete(final WorkNameEntry userAgentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserAgentEntity.handle(userAgentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final LiveData<List<WorkNameEntry>> getAll() {
    final String _sql = "SELECT * FROM UserAgent";
    // The query takes no bind arguments. The statement is released in finalize rather than after
    // each query, because call() runs again on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the query whenever the UserAgent table changes, without wrapping it in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserAgent"}, false, new Callable<List<WorkNameEntry>>() {
      @Override
      public List<WorkNameEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnly");
          final List<WorkNameEntry> _result = new ArrayList<WorkNameEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkNameEntry _item;
            _item = new WorkNameEntry();
            // The id is read as an int.
            _item.rowId = _cursor.getInt(_cursorIndexOfRowId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item.isDeleted = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
