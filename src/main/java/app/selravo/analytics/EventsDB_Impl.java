/*
 * Builds and opens the SQLite database behind EventsDB, which holds the single Event table at
 * schema version 1. createOpenHelper gives a RoomOpenHelper a delegate that creates, drops and
 * validates that table. The delegate also forwards create, open and destructive-migration events
 * to each callback in mCallbacks. On open it stores the database in mDatabase and starts
 * invalidation tracking before the callbacks run. eventDao hands out one shared EventDao_Impl per
 * database object, and clearAllTables empties Event and then compacts the file.
 */
package app.selravo.analytics;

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
public final class EventsDB_Impl extends EventsDB {
    public static final int INITIAL_STATE;
    public volatile EventDao _eventDao;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // creates the tables
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names, types and NOT NULL flags here must match the TableInfo built in
                // onValidateSchema, or opening an existing file reports a schema mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `eventParams` TEXT NOT NULL, `paramSize` INTEGER NOT NULL, `time` INTEGER NOT NULL, `uploadStatus` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The same string is passed as the first hash to RoomOpenHelper below; the stored
                // row and that argument must agree for an existing file to open.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11b750b4a3d809a94f310e2895c43a5f')");
            }

            // drops the tables
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Callbacks hear about the destructive migration only after the table is gone.
                _db.execSQL("DROP TABLE IF EXISTS `Event`");
                if (EventsDB_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = EventsDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        EventsDB_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // database created
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (EventsDB_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = EventsDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        EventsDB_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // database opened
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker starts and before the callbacks
                // run, so both already see the open database.
                EventsDB_Impl.this.mDatabase = _db;
                EventsDB_Impl.this.internalInitInvalidationTracker(_db);
                if (EventsDB_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = EventsDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        EventsDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // checks the existing schema against the entity
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(6);
                // The fourth argument is 1 only for id, matching its PRIMARY KEY. Every column is
                // flagged not-null, matching the CREATE TABLE above.
                _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEvent.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0, null, 1));
                _columnsEvent.put("eventParams", new TableInfo.Column("eventParams", "TEXT", true, 0, null, 1));
                _columnsEvent.put("paramSize", new TableInfo.Column("paramSize", "INTEGER", true, 0, null, 1));
                _columnsEvent.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsEvent.put("uploadStatus", new TableInfo.Column("uploadStatus", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
                final TableInfo _existingEvent = TableInfo.read(_db, "Event");
                // A mismatch returns false with both the expected and the found table
                // descriptions, so the error shows which columns differ.
                if (!_infoEvent.equals(_existingEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "Event(app.selravo.analytics.Event).\n"
                            + " Expected:\n" + _infoEvent + "\n"
                            + " Found:\n" + _existingEvent);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "11b750b4a3d809a94f310e2895c43a5f", "7f83d149887c5334a6a8b79b6536813e");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null context fails here, before any helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        // Whichever factory the configuration carries builds the helper, using the name and
        // callback set above.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        // assertNotMainThread refuses the main thread, so this must be called from another thread.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Event`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after the transaction has ended, since SQLite rejects
            // VACUUM inside a transaction. The inTransaction check skips VACUUM if an outer
            // transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no shadow tables and no views, so only Event is watched for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Event");
    }

    @Override
    public EventDao eventDao() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each building a DAO.
        if (_eventDao != null) {
            return _eventDao;
        } else {
            synchronized (this) {
                if (_eventDao == null) {
                    _eventDao = new EventDao_Impl(this);
                }
                return _eventDao;
            }
        }
    }
}
