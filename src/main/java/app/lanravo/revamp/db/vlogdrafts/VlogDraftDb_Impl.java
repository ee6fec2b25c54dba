/*
 * Concrete Room database behind VlogDraftDb. createOpenHelper wires a RoomOpenHelper delegate that
 * creates the vlogDraft and vlogPost tables, stores the schema identity hash and, when a file is
 * opened, checks its live schema against the expected columns. createInvalidationTracker watches
 * the same two tables so observers hear of changes. clearAllTables wipes both tables in one
 * transaction, and getVlogDraftDao hands out one lazily built DAO that all callers share.
 */
package app.lanravo.revamp.db.vlogdrafts;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class VlogDraftDb_Impl extends VlogDraftDb {
  /**
   * Cached DAO; volatile so that the unlocked read in getVlogDraftDao sees an instance fully built
   * by another thread.
   */
  public volatile VlogDraftDao _vlogDraftDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 3 passed here matches @Database(version = 3); the open helper uses it to decide
    // between creating the file and migrating it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // These column definitions must agree with onValidateSchema below, or validation of the
        // file fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vlogDraft` (`draftId` INTEGER NOT NULL, `mLanraVoList` TEXT, `trailName` TEXT, `languageId` TEXT, `languageName` TEXT, `firstCharacter` TEXT, `tabCategoryId` TEXT, `customTags` TEXT, PRIMARY KEY(`draftId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vlogPost` (`draftId` INTEGER NOT NULL, `trailName` TEXT, `customTags` TEXT, `languageId` TEXT, `categoryId` TEXT, `isFromVlog` INTEGER NOT NULL, `isAlreadyCompiled` INTEGER NOT NULL, `coverFilePath` TEXT, `userIdArray` TEXT, PRIMARY KEY(`draftId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash is read back on later opens to confirm that the file matches
        // this schema; INSERT OR REPLACE lets a recreate overwrite the old row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e9997d2f62e4fec3ef3dba718237e81')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Used by the destructive fallback before createAllTables runs again; it drops only the
        // two entity tables and leaves room_master_table for the recreate step to overwrite.
        db.execSQL("DROP TABLE IF EXISTS `vlogDraft`");
        db.execSQL("DROP TABLE IF EXISTS `vlogPost`");
        // The loop only checks that each registered callback is non-null; no callback method is
        // invoked here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Same non-null check as in dropAllTables; no callback runs on create.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker set up before user callbacks run, so
        // onOpen callbacks can already query and observe.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with TableInfo.read from the
        // open file. The Column arguments are name, SQL type, not-null flag, primary-key position
        // (0 means not in the key) and default value; for example, draftId is INTEGER, not null,
        // and the first key column.
        final HashMap<String, TableInfo.Column> _columnsVlogDraft = new HashMap<String, TableInfo.Column>(8);
        _columnsVlogDraft.put("draftId", new TableInfo.Column("draftId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVlogDraft.put("mLanraVoList", new TableInfo.Column("mLanraVoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVlogDraft.put("trailName", new TableInfo.Column("trailName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVlogDraft.put("languageId", new TableInfo.Column("languageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVlogDraft.put("languageName", new TableInfo.Column("languageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVlogDraft.put("firstCharacter", new TableInfo.Column("firstCharacter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVlogDraft.put("tabCategoryId", new TableInfo.Column("tabCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVlogDraft.put("customTags", new TableInfo.Column("customTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVlogDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVlogDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVlogDraft = new TableInfo("vlogDraft", _columnsVlogDraft, _foreignKeysVlogDraft, _indicesVlogDraft);
        final TableInfo _existingVlogDraft = TableInfo.read(db, "vlogDraft");
        // Any difference in columns, keys or indices returns a failed result whose message prints
        // both shapes, and the helper raises an error instead of using the file.
        if (! _infoVlogDraft.equals(_existingVlogDraft)) {
          return new RoomOpenHelper.ValidationResult(false, "vlogDraft(app.lanravo.revamp.db.vlogdrafts.VlogDraft).\n"
                  + " Expected:\n" + _infoVlogDraft + "\n"
                  + " Found:\n" + _existingVlogDraft);
        }
        // vlogPost is checked only after vlogDraft passes, so a report names the first table that
        // mismatches.
        final HashMap<String, TableInfo.Column> _columnsVlogPost = new HashMap<String, TableInfo.Column>(9);
        _columnsVlogPost.put("draftId", new TableInfo.Column("draftId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVlogPost.put("trailName", new TableInfo.Column("trailName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVlogPost.put("customTags", new TableInfo.Column("customTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVlogPost.put("languageId", new TableInfo.Column("languageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVlogPost.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Besides draftId, isFromVlog and isAlreadyCompiled are the only not-null columns,
        // matching their INTEGER NOT NULL definitions in createAllTables.
        _columnsVlogPost.put("isFromVlog", new TableInfo.Column("isFromVlog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVlogPost.put("isAlreadyCompiled", new TableInfo.Column("isAlreadyCompiled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVlogPost.put("coverFilePath", new TableInfo.Column("coverFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVlogPost.put("userIdArray", new TableInfo.Column("userIdArray", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVlogPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVlogPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVlogPost = new TableInfo("vlogPost", _columnsVlogPost, _foreignKeysVlogPost, _indicesVlogPost);
        final TableInfo _existingVlogPost = TableInfo.read(db, "vlogPost");
        if (! _infoVlogPost.equals(_existingVlogPost)) {
          return new RoomOpenHelper.ValidationResult(false, "vlogPost(app.lanravo.revamp.db.vlogdrafts.VlogPost).\n"
                  + " Expected:\n" + _infoVlogPost + "\n"
                  + " Found:\n" + _existingVlogPost);
        }
        // Both tables matched, so the file is accepted as it is.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e9997d2f62e4fec3ef3dba718237e81", "edefb080d628298be14e4be07808282f");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A context is required; without one, creation stops here with IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The configured factory builds the actual SQLite helper, with the Room delegate as its
    // callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches only the two entity tables by
    // name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vlogDraft","vlogPost");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, which
    // VlogDraftDb.getInstance does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if a statement
      // throws, endTransaction rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vlogDraft`");
      _db.execSQL("DELETE FROM `vlogPost`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint moves the changes into the main file and
      // VACUUM then reclaims the freed pages. VACUUM is skipped while an outer transaction is
      // still open, because SQLite refuses to run it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAO needs no type converters supplied at build time, so its list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VlogDraftDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and getAutoMigrations are both empty, and
    // version changes rely on the destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public VlogDraftDao getVlogDraftDao() {
    // Double-checked locking: once the DAO is built, the fast path skips the lock, and the second
    // null check inside the lock stops two threads from each creating a DAO.
    if (_vlogDraftDao != null) {
      return _vlogDraftDao;
    } else {
      synchronized(this) {
        if(_vlogDraftDao == null) {
          _vlogDraftDao = new VlogDraftDao_Impl(this);
        }
        return _vlogDraftDao;
      }
    }
  }
}
