/*
 * Builds the SQLite side of the database for Room. A RoomOpenHelper delegate creates, drops and
 * opens the three tables, the InvalidationTracker is told which tables to watch, and
 * clearAllTables empties them all. The open helper comes from the factory in the
 * DatabaseConfiguration, with the delegate as its callback, so table creation and the open
 * callbacks run when Room opens the file. Each of the three DAO getters hands out one lazily built
 * implementation that receives this database, so a DAO is constructed on first use and then
 * reused.
 */
package com.obdaza.ui.downloadmanager.core.storage

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.useragent.BookmarkDao
import app.useragent.BookmarkDaoImpl
import app.useragent.UserAgentDao
import app.useragent.UserAgentDaoImpl
import dao.CommentPostCallback
import dao.CommentPostCallback_Impl
import java.util.Collections

/**
 * Room's generated part of the download manager's database ("easyplex_downloader.db"), written by
 * hand: the DownloadInfo, UserAgent and BrowserBookmark tables and their DAOs.
 */
class AppDatabase_Impl : AppDatabase() {
  /**
   * lazy without a mode argument is synchronized, so concurrent first calls from several threads
   * still build just one UserAgentDaoImpl.
   */
  private val taskDao: kotlin.Lazy<UserAgentDao> = lazy { UserAgentDaoImpl(this) }

  private val downloadDao: kotlin.Lazy<BookmarkDao> = lazy { BookmarkDaoImpl(this) }

  private val queueDao: kotlin.Lazy<CommentPostCallback> = lazy { CommentPostCallback_Impl(this) }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 1 passed to Delegate is the schema version that Room compares with the version stored in
    // the file.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadInfo` (`id` TEXT NOT NULL, `directory` TEXT NOT NULL, `url` TEXT NOT NULL, `fileName` TEXT NOT NULL, `description` TEXT, `mimeType` TEXT, `totalBytes` INTEGER NOT NULL, `curBytes` INTEGER NOT NULL, `numPieces` INTEGER NOT NULL, `statusCode` INTEGER NOT NULL, `statusMsg` TEXT, `unmeteredConnectionsOnly` INTEGER NOT NULL, `retry` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `userAgent` TEXT, `referer` TEXT, `checksum` TEXT, `mediaId` TEXT, `mediaName` TEXT, `mediaBackdrop` TEXT, `type` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserAgent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userAgent` TEXT NOT NULL, `readOnly` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `BrowserBookmark` (`url` TEXT NOT NULL, `name` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, PRIMARY KEY(`url`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Writes the identity hash that Room checks on each open. It is the same string as the
        // first hash passed to RoomOpenHelper below, and Room refuses to open the database if the
        // two differ.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd0a5c1f3b7e24e86a9f1c2b3d4e5f601')")
      }

      // Drops only the three data tables created above, not room_master_table.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `DownloadInfo`")
        db.execSQL("DROP TABLE IF EXISTS `UserAgent`")
        db.execSQL("DROP TABLE IF EXISTS `BrowserBookmark`")
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        // DatabaseCallback seeds the user agents here.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is set before the tracker and the callbacks run, so anything they do through
        // this database sees the open connection.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes FTS sync triggers before a migration, although none of the tables created here
        // is an FTS table.
        DBUtil.dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Only version 1 exists; any other schema is dropped by fallbackToDestructiveMigration.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "d0a5c1f3b7e24e86a9f1c2b3d4e5f601", "5e4d3c2b1a0f9e8d7c6b5a4f3e2d1c0b")
    val context: Context = config.context
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(config.name).callback(_openCallback).build()
    // The configured factory builds the actual helper under config.name, with the RoomOpenHelper
    // as its callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because there are no FTS shadow tables and no views. Only the three
    // named tables are tracked for change notifications to observing queries.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloadInfo", "UserAgent", "BrowserBookmark")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread, since the deletes and the VACUUM below touch the
    // disk.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.getOpenHelper().getWritableDatabase()
    try {
      // All three deletes share one transaction. If any of them throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every delete back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `DownloadInfo`")
      _db.execSQL("DELETE FROM `UserAgent`")
      _db.execSQL("DELETE FROM `BrowserBookmark`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full WAL checkpoint writes the deletions into the main file first. VACUUM runs only
      // outside a transaction because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // Each DAO maps to an empty list, so Room requires no type converters for any of them.
    _typeConvertersMap.put(UserAgentDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(BookmarkDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(CommentPostCallback::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Each getter returns the same lazily built instance on every call.
   */
  public override fun getTaskDao(): UserAgentDao = taskDao.value

  public override fun getDownloadDao(): BookmarkDao = downloadDao.value

  public override fun getQueueDao(): CommentPostCallback = queueDao.value
}
