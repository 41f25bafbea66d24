/*
 * Room database implementation for one table, viewed_reels, which holds one row per reel id along
 * with the time it was viewed. createOpenHelper gives Room a delegate that creates, drops, opens
 * and validates this schema at version 1. The same method also supplies the identity hashes that
 * Room checks against the stored one. createInvalidationTracker tells Room which table to watch
 * for changes. The DAO is built lazily on the first getViewedReelDao call and reused afterwards.
 */
package com.obdaza.ui.reels.database

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

class ReelsDatabase_Impl : ReelsDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still create a single DAO.
   */
  private val viewedReelDao: kotlin.Lazy<ViewedReelDao> = lazy {
    ViewedReelDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 1 passed to Delegate is the schema version; a stored database with a different version
    // goes through Room's migration handling.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // reelId is the primary key, so the table holds at most one row per reel.
        db.execSQL("CREATE TABLE IF NOT EXISTS `viewed_reels` (`reelId` INTEGER NOT NULL, `viewedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`reelId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This fixed row stores the identity hash, the same value passed to RoomOpenHelper below,
        // and Room compares it on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ba95f83ee803079e95b8b08c44d60d7')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `viewed_reels`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            // Callbacks take no action on a destructive migration
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is set first so that invalidation tracking and the open callbacks all work
        // with this connection.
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
        // Room removes FTS sync triggers before migrating; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected description of viewed_reels and compares it with what SQLite reports.
      // Any difference in column name, type, nullability or primary-key position fails validation,
      // and the message includes both descriptions.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsViewedReels: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        // A primary-key position of 1 makes reelId the key column, and 0 leaves viewedTimestamp
        // out of the key.
        _columnsViewedReels.put("reelId", TableInfo.Column("reelId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsViewedReels.put("viewedTimestamp", TableInfo.Column("viewedTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The table is expected to have no foreign keys and no indices.
        val _infoViewedReels: TableInfo = TableInfo("viewed_reels", _columnsViewedReels, HashSet(0),
            HashSet(0))
        val _existingViewedReels: TableInfo = TableInfo.read(db, "viewed_reels")
        if (!_infoViewedReels.equals(_existingViewedReels)) {
          return RoomOpenHelper.ValidationResult(false,
              "viewed_reels(com.obdaza.ui.reels.database.ViewedReelEntity).\n Expected:\n" +
              _infoViewedReels + "\n Found:\n" + _existingViewedReels)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "6ba95f83ee803079e95b8b08c44d60d7", "72a1810f6c84ebf80832487e304c69bd")
    val context: Context = config.context
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(config.name).callback(_openCallback).build()
    // The factory in the configuration creates the helper, so the SQLite backend is whatever the
    // database builder chose.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only viewed_reels is watched, and there are no shadow or view tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "viewed_reels")
  }

  public override fun clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed in the configuration.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.getOpenHelper().getWritableDatabase()
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `viewed_reels`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full WAL checkpoint moves the committed delete into the main file. VACUUM then runs only
      // outside a transaction, because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // The DAO needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(ViewedReelDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> {
    val _autoMigrationSpecsSet: HashSet<Class<Any>> = HashSet<Class<Any>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations exist, so both the spec set and this list stay empty.
   */
  public fun getAutoMigrations(autoMigrationSpecs: Map<Class<Any>, Any>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getViewedReelDao(): ViewedReelDao = viewedReelDao.value
}
