/*
 * Room database implementation for a single table, analytics_pro_db, at schema version 2.
 * createOpenHelper builds a RoomOpenHelper delegate that creates the table, drops it on a
 * destructive migration, checks the live columns against the expected ones and gives the open
 * database to the base class. The SupportSQLiteOpenHelper built from the configuration then drives
 * those callbacks when the database is first opened. The DAO is created lazily, once, and shared.
 * clearAllTables empties the table in a transaction, then checkpoints and vacuums the file.
 */
package app.lanravo.revamp.db.analytics;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnalyticsProDatabase_Impl extends AnalyticsProDatabase {
  /**
   * Volatile, so the unlocked first check in analyticsDao sees an instance fully published by the
   * synchronized branch.
   */
  public volatile AnalyticsProDao_Impl _analyticsDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version, which RoomOpenHelper compares with the stored version to choose
    // between create, migrate or destructive reset. The two strings passed after the delegate are
    // the identity hash and a legacy hash, which are checked against room_master_table to detect a
    // schema that does not match.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and nullness here must match onValidateSchema exactly, or validation fails
        // on open. timestamp and build_source are NOT NULL; every other data column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `analytics_pro_db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `landing_page` TEXT, `card_events` TEXT, `app_events` TEXT, `user_events` TEXT, `e1` TEXT, `e2` TEXT, `e3` TEXT, `e4` TEXT, `e5` TEXT, `e6` TEXT, `device_type` TEXT, `os` TEXT, `device_name` TEXT, `os_version` TEXT, `app_version` TEXT, `timestamp` INTEGER NOT NULL, `user_id` TEXT, `session_id` TEXT, `build_source` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash must equal the identity hash given to RoomOpenHelper below, or opening
        // reports a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81f01cb7b08432d766df74647374da0d')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // On a destructive migration, the table is dropped and each registered callback is told;
        // createAllTables then rebuilds it empty.
        _db.execSQL("DROP TABLE IF EXISTS `analytics_pro_db`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the database file is newly created, after createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before internalInitInvalidationTracker and the callbacks, so both see
        // the open database.
        mDatabase = _db;
        // Sets up invalidation tracking on this connection, so observers of analytics_pro_db hear
        // about writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
        // Drops any leftover FTS sync triggers; this database declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of the table, sized for its twenty columns. Each Column gives name, type,
        // NOT NULL flag, primary-key position (1 for id, 0 for the rest) and default value.
        final HashMap<String, TableInfo.Column> _columnsAnalyticsProDb = new HashMap<String, TableInfo.Column>(20);
        _columnsAnalyticsProDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAnalyticsProDb.put("landing_page", new TableInfo.Column("landing_page", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("card_events", new TableInfo.Column("card_events", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("app_events", new TableInfo.Column("app_events", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("user_events", new TableInfo.Column("user_events", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("e1", new TableInfo.Column("e1", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("e2", new TableInfo.Column("e2", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("e3", new TableInfo.Column("e3", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("e4", new TableInfo.Column("e4", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("e5", new TableInfo.Column("e5", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("e6", new TableInfo.Column("e6", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("os", new TableInfo.Column("os", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("os_version", new TableInfo.Column("os_version", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsAnalyticsProDb.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("session_id", new TableInfo.Column("session_id", "TEXT", false, 0, null, 1));
        _columnsAnalyticsProDb.put("build_source", new TableInfo.Column("build_source", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnalyticsProDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnalyticsProDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnalyticsProDb = new TableInfo("analytics_pro_db", _columnsAnalyticsProDb, _foreignKeysAnalyticsProDb, _indicesAnalyticsProDb);
        // Reads the live table. Any difference in columns, foreign keys or indices makes equals
        // false, and Room refuses to open with the expected-versus-found text.
        final TableInfo _existingAnalyticsProDb = TableInfo.read(_db, "analytics_pro_db");
        if (! _infoAnalyticsProDb.equals(_existingAnalyticsProDb)) {
          return new RoomOpenHelper.ValidationResult(false, "analytics_pro_db(app.lanravo.revamp.db.analytics.AnalyticsProModel).\n Expected:\n"
                  + _infoAnalyticsProDb + "\n Found:\n" + _existingAnalyticsProDb);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "81f01cb7b08432d766df74647374da0d", "c4bf5b721ffb6d14de2820d9e7017800");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The configured factory builds the helper. None of the delegate callbacks above run until the
    // database is first opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final void clearAllTables() {
    // Throws on the main thread unless main-thread queries are allowed, because the delete,
    // checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The delete commits in its own transaction. The checkpoint then moves WAL contents into the
    // main file so VACUUM can shrink it; VACUUM cannot run inside a transaction, so it is skipped
    // while an outer one is open.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `analytics_pro_db`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches only analytics_pro_db.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "analytics_pro_db");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, hence the empty list.
    _typeConvertersMap.put(AnalyticsProDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so this set and the list below are
    // both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final AnalyticsProDao analyticsDao() {
    // Double-checked creation: the unlocked read returns the cached DAO quickly, and the
    // synchronized re-check makes concurrent first calls share a single instance.
    if (_analyticsDao != null) {
      return _analyticsDao;
    } else {
      synchronized(this) {
        if(_analyticsDao == null) {
          _analyticsDao = new AnalyticsProDao_Impl(this);
        }
        return _analyticsDao;
      }
    }
  }
}
