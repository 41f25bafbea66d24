/*
 * Implements the viewed-reels DAO on a Room database, using hand-written SQL against the
 * viewed_reels table. Each write (insert, bulk delete) runs in its own transaction. The two delete
 * statements are reused SharedSQLiteStatement objects, acquired and released on every call. Reads
 * build a RoomSQLiteQuery, run it through DBUtil.query, and close the cursor and release the query
 * in finally, so pooled objects are returned even when reading throws. Every method first asserts
 * that it is not inside a suspending transaction.
 */
package com.obdaza.ui.reels.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class ViewedReelDao_Impl implements ViewedReelDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<ViewedReelEntity> insertionAdapter;

  public final SharedSQLiteStatement deleteOlderAdapter;

  public final SharedSQLiteStatement deleteAllAdapter;

  public ViewedReelDao_Impl(@NonNull final ReelsDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ViewedReelEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint is replaced instead of
        // raising an error.
        return "INSERT OR REPLACE INTO `viewed_reels` (`reelId`,`viewedTimestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ViewedReelEntity entity) {
        // Bind positions are 1-based and follow the column list: reelId first, then
        // viewedTimestamp.
        statement.bindLong(1, entity.reelId);
        statement.bindLong(2, entity.viewedTimestamp);
      }
    };
    this.deleteOlderAdapter = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The subquery caps each call at 100 matched reelIds, so clearing a large backlog takes
        // repeated calls until the returned count is 0.
        final String _query = "DELETE FROM viewed_reels WHERE reelId IN (SELECT reelId FROM viewed_reels WHERE viewedTimestamp < ? LIMIT 100)";
        return _query;
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM viewed_reels";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ViewedReelEntity entity) {
    this.database.assertNotSuspendingTransaction();
    // The insert commits only after setTransactionSuccessful; if insert throws, endTransaction
    // rolls it back.
    this.database.beginTransaction();
    try {
      insertionAdapter.insert(entity);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public ArrayList<Integer> getRecentReelIds() {
    // Returns the newest views first, at most 100 ids.
    final String _sql = "SELECT reelId FROM viewed_reels ORDER BY viewedTimestamp DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      final ArrayList<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL reelId becomes a null element instead of 0, so callers unboxing the list must
        // allow for it.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean hasViewed(final int reelId) {
    // SQLite yields the comparison as 1 or 0, and it is read back as true or false; COUNT still
    // returns one row when nothing matches.
    final String _sql = "SELECT COUNT(*) > 0 FROM viewed_reels WHERE reelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reelId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteOlderThan(final long beforeTimestamp) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteOlderAdapter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, beforeTimestamp);
    try {
      this.database.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which the caller receives and
        // can use to decide whether to call again.
        final int _result = _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        this.database.endTransaction();
      }
    } finally {
      // The shared statement is released in the outer finally, so it returns to its owner even
      // when the transaction fails.
      deleteOlderAdapter.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      deleteAllAdapter.release(_stmt);
    }
  }

  @Override
  public ViewedReelDao.ViewedReelStats getStats() {
    // An aggregate without GROUP BY returns exactly one row; on an empty table COUNT is 0 and MIN
    // and MAX are NULL, which are mapped to 0 below.
    final String _sql = "SELECT COUNT(*), MIN(viewedTimestamp), MAX(viewedTimestamp) FROM viewed_reels";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      final ViewedReelDao.ViewedReelStats _result = new ViewedReelDao.ViewedReelStats();
      if (_cursor.moveToFirst()) {
        _result.totalViewed = _cursor.getInt(0);
        _result.firstViewed = _cursor.isNull(1) ? 0L : _cursor.getLong(1);
        _result.lastViewed = _cursor.isNull(2) ? 0L : _cursor.getLong(2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
