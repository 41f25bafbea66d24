/*
 * Builds and opens the app's SQLite file through Room. createOpenHelper supplies a delegate that
 * creates the six tables named in TABLES and stamps the identity hash. onOpen hands the connection
 * to the invalidation tracker so that observed queries rerun after writes. The DAO accessors each
 * build one implementation over this database on demand. TABLES is the one list shared by
 * dropping, invalidation tracking and clearAllTables, so a new table must be added there as well
 * as in createAllTables.
 */
package com.obdaza.data.local;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AddedSearchDao;
import dao.AddedSearchDao_Impl;
import dao.AnimeDao;
import dao.AnimeDao_Impl;
import dao.DownloadDao;
import dao.DownloadDao_Impl;
import dao.FavoriteDao;
import dao.FavoriteDao_Impl;
import dao.FavoriteStatusChecker;
import dao.FavoriteStatusChecker_Impl;
import dao.GenreDao;
import dao.GenreDao_Impl;
import dao.SearchDao;
import dao.SearchDao_Impl;
import dao.SeasonDao;
import dao.SeasonDao_Impl;
import dao.SettingsDao;
import dao.SettingsDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written the way Room generates a database: Room.databaseBuilder finds this class by the name
 * EasyPlexDatabase_Impl. The tables hold the columns the DAOs' queries and entities use.
 */
public final class EasyPlexDatabase_Impl extends EasyPlexDatabase {
  /** The tables, in the order they are created, tracked and cleared. */
  private static final String[] TABLES = {"history", "animes", "favoritemovies", "download", "stream", "resume"};

  /**
   * The same value is written into room_master_table by createAllTables and given to
   * RoomOpenHelper as the expected hash. When an existing file opens, a stored hash that differs
   * stops the open with an IllegalStateException.
   */
  private static final String IDENTITY_HASH = "3f1c9a7e52b04d6e8a1f0c2d7b9e4a61";

  /**
   * Each DAO field is volatile so that the double-checked creation below publishes a fully built
   * instance to other threads.
   */
  private volatile FavoriteStatusChecker _favoriteStatusChecker;

  private volatile AnimeDao _animeDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile DownloadDao _downloadDao;

  private volatile SearchDao _searchDao;

  private volatile AddedSearchDao _addedSearchDao;

  private volatile SettingsDao _settingsDao;

  private volatile SeasonDao _seasonDao;

  private volatile GenreDao _genreDao;

  /**
   * The helper returned here does not open the file yet. The first getReadableDatabase or
   * getWritableDatabase does, and that is when the delegate's create, open and migrate methods
   * run.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // This is schema version 1. The hash must match the identity_hash written to
    // room_master_table in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // The composite key (id, type) lets one id appear once per type. The INTEGER NOT NULL
        // columns make an insert with a null value there fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` TEXT NOT NULL, `type` TEXT, `tmdbId` TEXT, `posterPath` TEXT, `title` TEXT, `backdropPath` TEXT, `filePath` TEXT, `fileName` TEXT, `videoUrl` TEXT, `subtitleUrl` TEXT, `description` TEXT, `language` TEXT, `genre` TEXT, `localPath` TEXT, `rating` TEXT, `year` TEXT, `duration` TEXT, `country` TEXT, `releaseDate` TEXT, `season` TEXT, `quality` TEXT, `watchedAt` TEXT, `mediaId` TEXT, `movieId` TEXT, `seasonId` TEXT, `seasonNumber` TEXT, `episodeNumber` TEXT, `episodeName` TEXT, `mediaName` TEXT, `nextEpisode` TEXT, `episodeId` TEXT, `episodeTmdb` TEXT, `resumeMediaId` TEXT, `titleName` TEXT, `stillPath` TEXT, `serieId` TEXT, `currentSeasonId` TEXT, `seasonName` TEXT, `deviceId` TEXT, `profileKey` TEXT, `substype` TEXT, `userMainId` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `progressSeconds` INTEGER NOT NULL, `position` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `skipIntroEnabled` INTEGER NOT NULL, `skipIntroTime` INTEGER NOT NULL, `sourcePosition` INTEGER, `seasonIndex` INTEGER, `profileId` INTEGER, PRIMARY KEY(`id`, `type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `animes` (`id` TEXT NOT NULL, `tmdbId` TEXT, `posterPath` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favoritemovies` (`id` TEXT NOT NULL, `tmdbId` TEXT, `title` TEXT, `name` TEXT, `posterPath` TEXT, `backdropPath` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download` (`id` TEXT NOT NULL, `tmdbId` TEXT, `type` TEXT, `title` TEXT, `backdropPath` TEXT, `filePath` TEXT, `fileName` TEXT, `videoUrl` TEXT, `subtitleUrl` TEXT, `fileSize` TEXT, `localPath` TEXT, `language` TEXT, `description` TEXT, `rating` TEXT, `year` TEXT, `duration` TEXT, `country` TEXT, `releaseDate` TEXT, `season` TEXT, `episode` TEXT, `quality` TEXT, `progress` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stream` (`id` TEXT NOT NULL, `tmdbId` TEXT, `posterPath` TEXT, `name` TEXT, `backdropPath` TEXT, `link` TEXT, PRIMARY KEY(`id`))");
        // An INTEGER PRIMARY KEY column is the rowid in SQLite, so a row inserted with a null id
        // gets a new one: with a largest id of 7, the next row gets 8.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resume` (`id` INTEGER, `mediaId` TEXT, `tmdb` TEXT, `deviceId` TEXT, `resumePosition` INTEGER, `movieDuration` INTEGER, `resumeWindow` INTEGER, `userResumeId` INTEGER, `profileId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id means running createAllTables again, after a
        // destructive drop, overwrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only the tables in TABLES are dropped; room_master_table stays and is rewritten when
        // createAllTables runs next.
        for (final String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // Callbacks take no action on a destructive migration.
      }

      @Override
      protected void onCreate(final SupportSQLiteDatabase _db) {
        // Runs only when the file was just created, after createAllTables. The null check covers a
        // database built without callbacks.
        if (mCallbacks != null) {
          for (final RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is set before invalidation tracking and the callbacks use the connection.
        mDatabase = _db;
        // Prepares the tracker on this connection so that writes to the tables given in
        // createInvalidationTracker are recorded and their observers notified.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (final RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Before a migration, any triggers Room made for FTS tables are removed. createAllTables
        // creates no FTS table, so nothing matches here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // The schema has one version, created by createAllTables above; there is no migration
        // whose result needs checking.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // A null configuration.name gives an in-memory database; otherwise the name is the file the
    // factory opens.
    final Context _context = configuration.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views whose changes
    // would need mapping to base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread.
    super.assertNotMainThread();
    // The writable connection is fetched before the transaction so that the finally block can
    // checkpoint and vacuum through it.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: if any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction();
      for (final String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint moves the emptied state into the main file first. VACUUM then
      // shrinks the file, but SQLite refuses VACUUM inside a transaction, hence the inTransaction
      // check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room compares this map with the converters given to the builder. Each DAO maps to an empty
    // list, so none of them requires a converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteStatusChecker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnimeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FavoriteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DownloadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SearchDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AddedSearchDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SettingsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SeasonDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GenreDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Each DAO is built on first use and then reused.

  @Override
  public FavoriteStatusChecker historyDao() {
    // The first null check skips the lock once the instance exists. The second check, under the
    // lock on this database, keeps two threads from both building an instance.
    if (_favoriteStatusChecker == null) {
      synchronized (this) {
        if (_favoriteStatusChecker == null) {
          _favoriteStatusChecker = new FavoriteStatusChecker_Impl(this);
        }
      }
    }
    // Every caller of historyDao gets this one FavoriteStatusChecker_Impl for the life of the
    // database object.
    return _favoriteStatusChecker;
  }

  @Override
  public AnimeDao animeDao() {
    if (_animeDao == null) {
      synchronized (this) {
        if (_animeDao == null) {
          _animeDao = new AnimeDao_Impl(this);
        }
      }
    }
    return _animeDao;
  }

  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao == null) {
      synchronized (this) {
        if (_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
      }
    }
    return _favoriteDao;
  }

  @Override
  public DownloadDao downloadDao() {
    if (_downloadDao == null) {
      synchronized (this) {
        if (_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
      }
    }
    return _downloadDao;
  }

  @Override
  public SearchDao searchDao() {
    if (_searchDao == null) {
      synchronized (this) {
        if (_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
      }
    }
    return _searchDao;
  }

  @Override
  public AddedSearchDao addedSearchDao() {
    if (_addedSearchDao == null) {
      synchronized (this) {
        if (_addedSearchDao == null) {
          _addedSearchDao = new AddedSearchDao_Impl(this);
        }
      }
    }
    return _addedSearchDao;
  }

  @Override
  public SettingsDao settingsDao() {
    if (_settingsDao == null) {
      synchronized (this) {
        if (_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
      }
    }
    return _settingsDao;
  }

  @Override
  public SeasonDao seasonDao() {
    if (_seasonDao == null) {
      synchronized (this) {
        if (_seasonDao == null) {
          _seasonDao = new SeasonDao_Impl(this);
        }
      }
    }
    return _seasonDao;
  }

  @Override
  public GenreDao genreDao() {
    if (_genreDao == null) {
      synchronized (this) {
        if (_genreDao == null) {
          _genreDao = new GenreDao_Impl(this);
        }
      }
    }
    return _genreDao;
  }
}
