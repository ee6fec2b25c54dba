/*
 * Room implementation of AnalyticsDatabase that creates, opens and checks the single Analytics
 * table. createOpenHelper wraps a delegate in a RoomOpenHelper. On first open the delegate creates
 * the table and records an identity hash. On each open it checks the live table layout against the
 * expected columns, and it forwards create, open and destructive-migration events to registered
 * callbacks. clearAllTables empties the table, and getAnalyticsDao lazily builds one shared DAO.
 */
package app.lanravo.revamp.db.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
  // Cached DAO; volatile so the unlocked read in getAnalyticsDao sees a fully built object set by
  // another thread.
  public volatile AnalyticsDao _analyticsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the @Database version. The first hash passed at the end must
    // equal the one written into room_master_table in createAllTables().
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        final SupportSQLiteDatabase _db = db;
        // Column types and NOT NULL flags here must agree with the expected columns in onValidateSchema(), or
        // validation fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Analytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `session_id` TEXT, `device_type` TEXT, `os` TEXT, `device_name` TEXT, `os_version` TEXT, `epoch` TEXT, `app_version` TEXT, `latitude` TEXT, `longitude` TEXT, `landing_page` TEXT, `card_events` TEXT, `app_events` TEXT, `user_events` TEXT, `e1` TEXT, `e2` TEXT, `e3` TEXT, `e4` TEXT, `e5` TEXT, `e6` TEXT, `timestamp` INTEGER NOT NULL, `sync_pending` INTEGER NOT NULL)");
        final SupportSQLiteDatabase _db_1 = db;
        // room_master_table keeps one row, with id 42, holding the schema's identity hash, which
        // Room compares with the hash passed to RoomOpenHelper when it opens an existing file.
        _db_1.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db_1.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10c7fc8c78bdc393fbbbd1db6413f2c9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        final SupportSQLiteDatabase _db = db;
        // This drops all data in the table. mCallbacks is checked for null before its entries are called.
        _db.execSQL("DROP TABLE IF EXISTS `Analytics`");
        if (AnalyticsDatabase_Impl.this.mCallbacks != null) {
          final int _size = AnalyticsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AnalyticsDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs after createAllTables, when the database file is new.
        if (AnalyticsDatabase_Impl.this.mCallbacks != null) {
          final int _size = AnalyticsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AnalyticsDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker init and the loop, so both run with it pointing at db.
        AnalyticsDatabase_Impl.this.mDatabase = db;
        AnalyticsDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AnalyticsDatabase_Impl.this.mCallbacks != null) {
          final int _size = AnalyticsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AnalyticsDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // After a migration, removes FTS sync triggers that Room may have created.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity of 23 matches the column count. Each Column gives the name, declared type,
        // NOT NULL flag, primary key position (1 for id, 0 for columns outside the key), default
        // value (none here) and a createdFrom flag.
        final HashMap<String, TableInfo.Column> _columnsAnalytics = new HashMap<String, TableInfo.Column>(23);
        _columnsAnalytics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAnalytics.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("session_id", new TableInfo.Column("session_id", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("os", new TableInfo.Column("os", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("os_version", new TableInfo.Column("os_version", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("epoch", new TableInfo.Column("epoch", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("landing_page", new TableInfo.Column("landing_page", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("card_events", new TableInfo.Column("card_events", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("app_events", new TableInfo.Column("app_events", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("user_events", new TableInfo.Column("user_events", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("e1", new TableInfo.Column("e1", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("e2", new TableInfo.Column("e2", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("e3", new TableInfo.Column("e3", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("e4", new TableInfo.Column("e4", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("e5", new TableInfo.Column("e5", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("e6", new TableInfo.Column("e6", "TEXT", false, 0, null, 1));
        _columnsAnalytics.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsAnalytics.put("sync_pending", new TableInfo.Column("sync_pending", "INTEGER", true, 0, null, 1));
        // The expected table has no foreign keys or indices, so an existing table that has any
        // would fail the equality check below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnalytics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnalytics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnalytics = new TableInfo("Analytics", _columnsAnalytics, _foreignKeysAnalytics, _indicesAnalytics);
        // Reads the live columns, keys and indices from SQLite so they can be compared with the
        // expected layout.
        final TableInfo _existingAnalytics = TableInfo.read(db, "Analytics");
        // On a mismatch the result is invalid, and its message lists the expected and found
        // layouts, which Room reports as an error while opening.
        if (! _infoAnalytics.equals(_existingAnalytics)) {
          return new RoomOpenHelper.ValidationResult(false, "Analytics(app.lanravo.revamp.model.analyticsmodel.Analytics).\n"
                  + " Expected:\n" + _infoAnalytics + "\n"
                  + " Found:\n" + _existingAnalytics);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "10c7fc8c78bdc393fbbbd1db6413f2c9", "3175e10350958d8bf56b8f4799e73fed");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The open helper cannot be built without a context, so a null one fails here before any file
    // is touched.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The configured factory builds the helper; the database file is opened later, when a readable
    // or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed in the configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // beginTransaction sits inside try, so the endTransaction in finally closes it.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Analytics`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log into the main file, and VACUUM then rebuilds
      // the file to reclaim space. VACUUM runs only outside a transaction because SQLite rejects
      // it inside one, for example when clearAllTables is called within an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so the tracker watches only the Analytics table for
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Analytics");
  }

  @Override
  public AnalyticsDao getAnalyticsDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_analyticsDao != null) {
      return _analyticsDao;
    } else {
      synchronized(this) {
        if(_analyticsDao == null) {
          _analyticsDao = new AnalyticsDao_Impl(this);
        }
        return _analyticsDao;
      }
    }
  }
}
