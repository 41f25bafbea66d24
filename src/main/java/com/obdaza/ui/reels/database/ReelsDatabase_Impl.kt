package com.obdaza.ui.reels.database

import android.content.Context
import androidx.room.c_2
import androidx.room.l_2
import androidx.room.o_2
import androidx.room.p_2
import migrations.SchemaMigration
import roomutil.SchemaUtil
import roomutil.TableSchema
import sqlite.SqlDatabase
import sqlite.SqlOpenHelper
import java.util.Collections

class ReelsDatabase_Impl : ReelsDatabase() {
  private val viewedReelDao: kotlin.Lazy<ViewedReelDao> = lazy {
    ViewedReelDao_Impl(this)
  }

  public override fun createOpenHelper(config: c_2): SqlOpenHelper {
    // This is schema version 1. The first hash must match the identity_hash written to
    // room_master_table in createAllTables.
    val _openCallback: p_2 = p_2(config, object : p_2.a_2(1) {
      public override fun createAllTables(db: SqlDatabase) {
        db.execSql("CREATE TABLE IF NOT EXISTS `viewed_reels` (`reelId` INTEGER NOT NULL, `viewedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`reelId`))")
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites the same row, so running this again still leaves one
        // identity hash.
        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ba95f83ee803079e95b8b08c44d60d7')")
      }

      public override fun dropAllTables(db: SqlDatabase) {
        db.execSql("DROP TABLE IF EXISTS `viewed_reels`")
        val _callbacks: List<o_2.b_2>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: o_2.b_2 in _callbacks) {
            // Callbacks take no action on a destructive migration
          }
        }
      }

      public override fun onCreate(db: SqlDatabase) {
        val _callbacks: List<o_2.b_2>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: o_2.b_2 in _callbacks) {
            _callback.a(db)
          }
        }
      }

      public override fun onOpen(db: SqlDatabase) {
        // mDatabase is set before invalidation tracking and the callbacks use the connection.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<o_2.b_2>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: o_2.b_2 in _callbacks) {
            _callback.b(db)
          }
        }
      }

      public override fun onPreMigrate(db: SqlDatabase) {
        SchemaUtil.beforeMigration(db)
      }

      public override fun onPostMigrate(db: SqlDatabase) {
      }

      public override fun onValidateSchema(db: SqlDatabase): p_2.b_2 {
        val _columnsViewedReels: HashMap<String, TableSchema.Column> = HashMap<String, TableSchema.Column>(2)
        _columnsViewedReels.put("reelId", TableSchema.Column(1, "reelId", "INTEGER", null, true, 1))
        _columnsViewedReels.put("viewedTimestamp", TableSchema.Column(0, "viewedTimestamp", "INTEGER", null, true, 1))
        val _infoViewedReels: TableSchema = TableSchema("viewed_reels", _columnsViewedReels, HashSet(0),
            HashSet(0))
        val _existingViewedReels: TableSchema = TableSchema.read(db, "viewed_reels")
        // Any difference from the table on disk fails validation, and the message shows the
        // expected and found schemas.
        if (!_infoViewedReels.equals(_existingViewedReels)) {
          return p_2.b_2(false,
              "viewed_reels(com.obdaza.ui.reels.database.ViewedReelEntity).\n Expected:\n" +
              _infoViewedReels + "\n Found:\n" + _existingViewedReels)
        }
        return p_2.b_2(true, null)
      }
    }, "6ba95f83ee803079e95b8b08c44d60d7", "72a1810f6c84ebf80832487e304c69bd")
    val context: Context = config.a
    val _sqliteConfig: SqlOpenHelper.Configuration = SqlOpenHelper.Configuration(context, config.b,
        _openCallback, false)
    val _helper: SqlOpenHelper = config.c.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): l_2 {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only viewed_reels is tracked for invalidation. There are no views or shadow tables.
    return l_2(this, _shadowTablesMap, _viewTables, "viewed_reels")
  }

  public override fun clearAllTables() {
    // This throws when called on the main thread.
    super.assertNotMainThread()
    val _db: SqlDatabase = super.getOpenHelper().getWritableDatabase()
    try {
      super.beginTransaction()
      _db.execSql("DELETE FROM `viewed_reels`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint runs after the transaction ends, so the deletions are written from the WAL
      // into the database file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSql("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(ViewedReelDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> {
    val _autoMigrationSpecsSet: HashSet<Class<Any>> = HashSet<Class<Any>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<Any>, Any>): List<SchemaMigration> {
    val _autoMigrations: MutableList<SchemaMigration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The DAO is built on first use and then reused.
   */
  public override fun getViewedReelDao(): ViewedReelDao = viewedReelDao.getValue()
}
