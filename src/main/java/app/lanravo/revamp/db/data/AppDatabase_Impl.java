/*
 * Room database implementation that creates, drops, validates and clears six SQLite tables and
 * hands out lazily built DAOs. createOpenHelper wires a RoomOpenHelper delegate into the
 * configured SQLite helper factory, so SQLite's create, open and upgrade events flow into
 * createAllTables, onOpen, the migrate hooks and onValidateSchema. The CREATE statements, the
 * expected columns in onValidateSchema and the identity hash stored in room_master_table all
 * describe the same schema, so a table change touches all three. The DAO getters pass this
 * instance to each DAO and use volatile fields with a lock so that each DAO is built at most once
 * per database object.
 */
package app.lanravo.revamp.db.data;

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
import java.util.Objects;
import java.util.Set;

import obfuscated.CaptionAnimationDao;
import obfuscated.CaptionAnimationDao_Impl;
import obfuscated.ComcaptionAssetDao;
import obfuscated.ComcaptionAssetDao_Impl;
import obfuscated.FilterInfoDao;
import obfuscated.FilterInfoDao_Impl;
import obfuscated.FontDao;
import obfuscated.FontInfoDao;
import obfuscated.TrailDao;
import obfuscated.TrailDaoImpl;

/**
 * Concrete subclass of AppDatabase. Its delegate fills the inherited mDatabase and reads the
 * inherited mCallbacks list, and the getters at the end implement the parent's DAO accessors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {

  // Cached DAO instances, null until first requested. They are volatile so that a thread reading a
  // non-null value outside the lock sees a fully constructed object.
  public volatile ComcaptionAssetDao_Impl comcaptionAssetDao;

  public volatile TrailDaoImpl trailDao;

  // Typed as FontInfoDao itself rather than an _Impl class; locationDao builds this instance and
  // returns it as a FontDao.
  public volatile FontInfoDao fontInfoDao;

  public volatile CaptionAnimationDao_Impl captionAnimationDao;

  public volatile FilterInfoDao_Impl filterInfoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room writes the identity hash into room_master_table and compares it on each open to detect
    // a file whose schema differs from this code. The legacy hash is accepted as a second matching
    // value.
    final String _identityHash = "9a21ecd369082dcdb8290f0b8aacca1e";
    final String _legacyHash = "9eea6eb8604cbbf22e9a6300570c5895";
    // The delegate carries schema version 10. Opening a file with a lower version runs the
    // configured migrations, then onValidateSchema, before the database is used.
    final RoomOpenHelper _roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs for a freshly created file. IF NOT EXISTS leaves any table that is already present
        // untouched. Column types and NOT NULL flags here must agree with the expectations built
        // in onValidateSchema, which are compared against what SQLite reports.
        final SupportSQLiteDatabase _sqlite = _db;
        _sqlite.execSQL("CREATE TABLE IF NOT EXISTS `comcaption_asset` (`name` TEXT NOT NULL, `newName` TEXT NOT NULL, `compoundCaptionUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `selectedImageUrl` TEXT NOT NULL, `fxFileName` TEXT NOT NULL, `fxPackageId` TEXT NOT NULL, `fxLicFileName` TEXT NOT NULL, `imageName` TEXT NOT NULL, `onSelectImageName` TEXT NOT NULL, `fitRatio` TEXT NOT NULL, `comcaptionTextList` TEXT, PRIMARY KEY(`fxPackageId`))");
        // id is INTEGER PRIMARY KEY, an alias of SQLite's rowid, so inserting a null id makes
        // SQLite assign the next value. AUTOINCREMENT stops ids of deleted rows from being reused.
        _sqlite.execSQL("CREATE TABLE IF NOT EXISTS `trail_model_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userDetails` TEXT, `trailDetails` TEXT, `comments` TEXT, `shouldShow` INTEGER, `campaigns` TEXT, `isDownloaded` INTEGER NOT NULL, `seriesId` TEXT, `episodeId` TEXT, `episodeNumber` TEXT)");
        _sqlite.execSQL("CREATE TABLE IF NOT EXISTS `font_info` (`fontName` TEXT NOT NULL, `fontFile` TEXT NOT NULL, `fontSelected` TEXT NOT NULL, `fontUnselected` TEXT NOT NULL, `background_type` INTEGER NOT NULL, `radius` INTEGER, `opacity` INTEGER, `lightBackground` TEXT, `darkBackground` TEXT, PRIMARY KEY(`fontName`))");
        _sqlite.execSQL("CREATE TABLE IF NOT EXISTS `caption_animation_info` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `UUID` TEXT NOT NULL, `link` TEXT NOT NULL, `defaultDuration` REAL NOT NULL, `thumbnailURL` TEXT NOT NULL, PRIMARY KEY(`UUID`))");
        // An insert that omits sortingOrder stores 2147483647, which is Integer.MAX_VALUE. The
        // validation column carries the same default text, so the two must change together.
        _sqlite.execSQL("CREATE TABLE IF NOT EXISTS `trending_channel` (`cid` TEXT NOT NULL, `sortingOrder` INTEGER NOT NULL DEFAULT 2147483647, PRIMARY KEY(`cid`))");
        _sqlite.execSQL("CREATE TABLE IF NOT EXISTS `filter_info` (`UUID` TEXT NOT NULL, `name` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `type` TEXT NOT NULL, `intensity` INTEGER NOT NULL, PRIMARY KEY(`UUID`))");
        // A single row with id 42 holds the identity hash. INSERT OR REPLACE overwrites that row
        // instead of adding a second one.
        _sqlite.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _sqlite.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a21ecd369082dcdb8290f0b8aacca1e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every entity table but keeps room_master_table. Room uses this for destructive
        // recreation, after which createAllTables builds the tables again.
        final SupportSQLiteDatabase _sqlite = _db;
        _sqlite.execSQL("DROP TABLE IF EXISTS `comcaption_asset`");
        _sqlite.execSQL("DROP TABLE IF EXISTS `trail_model_table`");
        _sqlite.execSQL("DROP TABLE IF EXISTS `font_info`");
        _sqlite.execSQL("DROP TABLE IF EXISTS `caption_animation_info`");
        _sqlite.execSQL("DROP TABLE IF EXISTS `trending_channel`");
        _sqlite.execSQL("DROP TABLE IF EXISTS `filter_info`");
        // Callbacks do no work here; each one is only required to be non-null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called once for a newly created file, after its tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker is set up on it before user
        // callbacks run. This way a callback that reads or observes tables finds the tracker
        // ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Runs after the migration steps and removes Room's FTS sync triggers from the migrated
        // file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table, reads the live one with TableInfo.read, and
      // returns at the first mismatch, so tables are checked in the order below. For example, if
      // font_info on disk lacked opacity, comcaption_asset and trail_model_table would pass and
      // the result would carry font_info's expected and found descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsComcaptionAsset = new HashMap<String, TableInfo.Column>(12);
        // Column arguments are the name, the SQLite type, the NOT NULL flag, the position in the
        // primary key (0 for none), the default value text and a source flag. The flag is 1 for
        // every column in this schema.
        _columnsComcaptionAsset.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsComcaptionAsset.put("newName", new TableInfo.Column("newName", "TEXT", true, 0, null, 1));
        _columnsComcaptionAsset.put("compoundCaptionUrl", new TableInfo.Column("compoundCaptionUrl", "TEXT", true, 0, null, 1));
        _columnsComcaptionAsset.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsComcaptionAsset.put("selectedImageUrl", new TableInfo.Column("selectedImageUrl", "TEXT", true, 0, null, 1));
        _columnsComcaptionAsset.put("fxFileName", new TableInfo.Column("fxFileName", "TEXT", true, 0, null, 1));
        // Position 1 marks fxPackageId as the only primary-key column, matching PRIMARY
        // KEY(fxPackageId) in the CREATE statement.
        _columnsComcaptionAsset.put("fxPackageId", new TableInfo.Column("fxPackageId", "TEXT", true, 1, null, 1));
        _columnsComcaptionAsset.put("fxLicFileName", new TableInfo.Column("fxLicFileName", "TEXT", true, 0, null, 1));
        _columnsComcaptionAsset.put("imageName", new TableInfo.Column("imageName", "TEXT", true, 0, null, 1));
        _columnsComcaptionAsset.put("onSelectImageName", new TableInfo.Column("onSelectImageName", "TEXT", true, 0, null, 1));
        _columnsComcaptionAsset.put("fitRatio", new TableInfo.Column("fitRatio", "TEXT", true, 0, null, 1));
        // comcaptionTextList is the one nullable column of this table, matching the CREATE
        // statement that gives it no NOT NULL.
        _columnsComcaptionAsset.put("comcaptionTextList", new TableInfo.Column("comcaptionTextList", "TEXT", false, 0, null, 1));
        // Empty sets mean no foreign keys and no indices are expected. A foreign key or index
        // present on the live table makes equals return false.
        final HashSet _foreignKeysComcaptionAsset = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesComcaptionAsset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComcaptionAsset = new TableInfo("comcaption_asset", _columnsComcaptionAsset, _foreignKeysComcaptionAsset, _indicesComcaptionAsset);
        final TableInfo _existingComcaptionAsset = TableInfo.read(_db, "comcaption_asset");
        if (!_infoComcaptionAsset.equals(_existingComcaptionAsset)) {
          // The message names the table, its entity class and both descriptions. A false result
          // stops the open with an error instead of using a mismatched table.
          return new RoomOpenHelper.ValidationResult(false, "comcaption_asset(app.lanravo.revamp.db.entities.ComcaptionAsset).\n"
                  + " Expected:\n" + _infoComcaptionAsset + "\n"
                  + " Found:\n" + _existingComcaptionAsset);
        }
        final HashMap<String, TableInfo.Column> _columnsTrailModelTable = new HashMap<String, TableInfo.Column>(10);
        // id is checked as nullable because an INTEGER PRIMARY KEY declared without NOT NULL is
        // reported by SQLite as nullable.
        _columnsTrailModelTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTrailModelTable.put("userDetails", new TableInfo.Column("userDetails", "TEXT", false, 0, null, 1));
        _columnsTrailModelTable.put("trailDetails", new TableInfo.Column("trailDetails", "TEXT", false, 0, null, 1));
        _columnsTrailModelTable.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, 1));
        _columnsTrailModelTable.put("shouldShow", new TableInfo.Column("shouldShow", "INTEGER", false, 0, null, 1));
        _columnsTrailModelTable.put("campaigns", new TableInfo.Column("campaigns", "TEXT", false, 0, null, 1));
        // isDownloaded is the only NOT NULL column in this table, so rows must always supply it.
        _columnsTrailModelTable.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
        _columnsTrailModelTable.put("seriesId", new TableInfo.Column("seriesId", "TEXT", false, 0, null, 1));
        _columnsTrailModelTable.put("episodeId", new TableInfo.Column("episodeId", "TEXT", false, 0, null, 1));
        _columnsTrailModelTable.put("episodeNumber", new TableInfo.Column("episodeNumber", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTrailModelTable = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTrailModelTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrailModelTable = new TableInfo("trail_model_table", _columnsTrailModelTable, _foreignKeysTrailModelTable, _indicesTrailModelTable);
        final TableInfo _existingTrailModelTable = TableInfo.read(_db, "trail_model_table");
        if (!_infoTrailModelTable.equals(_existingTrailModelTable)) {
          return new RoomOpenHelper.ValidationResult(false, "trail_model_table(app.lanravo.revamp.watch.model.TrailModel).\n"
                  + " Expected:\n" + _infoTrailModelTable + "\n"
                  + " Found:\n" + _existingTrailModelTable);
        }
        final HashMap<String, TableInfo.Column> _columnsFontInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsFontInfo.put("fontName", new TableInfo.Column("fontName", "TEXT", true, 1, null, 1));
        _columnsFontInfo.put("fontFile", new TableInfo.Column("fontFile", "TEXT", true, 0, null, 1));
        _columnsFontInfo.put("fontSelected", new TableInfo.Column("fontSelected", "TEXT", true, 0, null, 1));
        _columnsFontInfo.put("fontUnselected", new TableInfo.Column("fontUnselected", "TEXT", true, 0, null, 1));
        _columnsFontInfo.put("background_type", new TableInfo.Column("background_type", "INTEGER", true, 0, null, 1));
        _columnsFontInfo.put("radius", new TableInfo.Column("radius", "INTEGER", false, 0, null, 1));
        _columnsFontInfo.put("opacity", new TableInfo.Column("opacity", "INTEGER", false, 0, null, 1));
        _columnsFontInfo.put("lightBackground", new TableInfo.Column("lightBackground", "TEXT", false, 0, null, 1));
        _columnsFontInfo.put("darkBackground", new TableInfo.Column("darkBackground", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFontInfo = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFontInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFontInfo = new TableInfo("font_info", _columnsFontInfo, _foreignKeysFontInfo, _indicesFontInfo);
        final TableInfo _existingFontInfo = TableInfo.read(_db, "font_info");
        if (!_infoFontInfo.equals(_existingFontInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "font_info(app.lanravo.revamp.db.entities.FontInfo).\n"
                  + " Expected:\n" + _infoFontInfo + "\n"
                  + " Found:\n" + _existingFontInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsCaptionAnimationInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsCaptionAnimationInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCaptionAnimationInfo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsCaptionAnimationInfo.put("UUID", new TableInfo.Column("UUID", "TEXT", true, 1, null, 1));
        _columnsCaptionAnimationInfo.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
        // defaultDuration is REAL, the only floating-point column in the schema.
        _columnsCaptionAnimationInfo.put("defaultDuration", new TableInfo.Column("defaultDuration", "REAL", true, 0, null, 1));
        _columnsCaptionAnimationInfo.put("thumbnailURL", new TableInfo.Column("thumbnailURL", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCaptionAnimationInfo = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCaptionAnimationInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaptionAnimationInfo = new TableInfo("caption_animation_info", _columnsCaptionAnimationInfo, _foreignKeysCaptionAnimationInfo, _indicesCaptionAnimationInfo);
        final TableInfo _existingCaptionAnimationInfo = TableInfo.read(_db, "caption_animation_info");
        if (!_infoCaptionAnimationInfo.equals(_existingCaptionAnimationInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "caption_animation_info(app.lanravo.revamp.db.entities.CaptionAnimationInfo).\n"
                  + " Expected:\n" + _infoCaptionAnimationInfo + "\n"
                  + " Found:\n" + _existingCaptionAnimationInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsTrendingChannel = new HashMap<String, TableInfo.Column>(2);
        _columnsTrendingChannel.put("cid", new TableInfo.Column("cid", "TEXT", true, 1, null, 1));
        // The default must be the exact text that SQLite reports for the column, 2147483647.
        // Otherwise the comparison fails even when the value means the same.
        _columnsTrendingChannel.put("sortingOrder", new TableInfo.Column("sortingOrder", "INTEGER", true, 0, "2147483647", 1));
        final HashSet _foreignKeysTrendingChannel = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTrendingChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrendingChannel = new TableInfo("trending_channel", _columnsTrendingChannel, _foreignKeysTrendingChannel, _indicesTrendingChannel);
        final TableInfo _existingTrendingChannel = TableInfo.read(_db, "trending_channel");
        if (!_infoTrendingChannel.equals(_existingTrendingChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "trending_channel(app.lanravo.scene.chat.TrendingChannel).\n"
                  + " Expected:\n" + _infoTrendingChannel + "\n"
                  + " Found:\n" + _existingTrendingChannel);
        }
        final HashMap<String, TableInfo.Column> _columnsFilterInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsFilterInfo.put("UUID", new TableInfo.Column("UUID", "TEXT", true, 1, null, 1));
        _columnsFilterInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFilterInfo.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        _columnsFilterInfo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsFilterInfo.put("intensity", new TableInfo.Column("intensity", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFilterInfo = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFilterInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterInfo = new TableInfo("filter_info", _columnsFilterInfo, _foreignKeysFilterInfo, _indicesFilterInfo);
        final TableInfo _existingFilterInfo = TableInfo.read(_db, "filter_info");
        if (!_infoFilterInfo.equals(_existingFilterInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "filter_info(app.lanravo.revamp.db.entities.FilterInfo).\n"
                  + " Expected:\n" + _infoFilterInfo + "\n"
                  + " Found:\n" + _existingFilterInfo);
        }
        // Reached only after all six tables have matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, _identityHash, _legacyHash);
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The SQLite configuration builder needs a context. This check turns a missing one into an
    // IllegalArgumentException before the builder is called.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // _roomOpenHelper is passed as the callback, so SQLite's create, upgrade and open events reach
    // the delegate above. The name comes straight from the Room configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_roomOpenHelper).build();
    // The factory supplied in the configuration decides which concrete helper opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread. The deletes then run on the writable connection
    // inside one Room transaction, so an exception part-way leaves every table as it was.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `comcaption_asset`");
      _db.execSQL("DELETE FROM `trail_model_table`");
      _db.execSQL("DELETE FROM `font_info`");
      _db.execSQL("DELETE FROM `caption_animation_info`");
      _db.execSQL("DELETE FROM `trending_channel`");
      _db.execSQL("DELETE FROM `filter_info`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended even if a delete fails, so the connection is not left inside an
      // open transaction.
      super.endTransaction();
      // A full checkpoint copies WAL pages into the main database file so that VACUUM can rebuild
      // and shrink it. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so both maps are empty. The six listed names
    // are the tables whose changes the tracker reports to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "comcaption_asset","trail_model_table","font_info","caption_animation_info","trending_channel","filter_info");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to an empty list, so no type converter instance has to be supplied
    // for any of them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ComcaptionAssetDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TrailDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FontDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CaptionAnimationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FilterInfoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no auto-migration spec classes are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so upgrades rely only on the migrations given in the configuration.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public ComcaptionAssetDao comcaptionAssetDao() {
    // Double-checked lazy creation. The unlocked read serves the common case once the DAO exists,
    // and the second check inside the lock stops two racing threads from each building an
    // instance. The DAO is constructed with this database object.
    if (comcaptionAssetDao != null) {
      return comcaptionAssetDao;
    } else {
      synchronized(this) {
        if(comcaptionAssetDao == null) {
          comcaptionAssetDao = new ComcaptionAssetDao_Impl(this);
        }
        return comcaptionAssetDao;
      }
    }
  }

  @Override
  public TrailDao trailDao() {
    // Same locked lazy creation as comcaptionAssetDao, backed by the trailDao field.
    if (trailDao != null) {
      return trailDao;
    } else {
      synchronized(this) {
        if(trailDao == null) {
          trailDao = new TrailDaoImpl(this);
        }
        return trailDao;
      }
    }
  }

  @Override
  public FontDao locationDao() {
    // Builds the FontInfoDao once under the same lock pattern and returns it as a FontDao.
    if (fontInfoDao != null) {
      return fontInfoDao;
    } else {
      synchronized(this) {
        if(fontInfoDao == null) {
          fontInfoDao = new FontInfoDao(this);
        }
        return fontInfoDao;
      }
    }
  }

  @Override
  public CaptionAnimationDao selravoDao() {
    // Same locked lazy creation, backed by captionAnimationDao.
    if (captionAnimationDao != null) {
      return captionAnimationDao;
    } else {
      synchronized(this) {
        if(captionAnimationDao == null) {
          captionAnimationDao = new CaptionAnimationDao_Impl(this);
        }
        return captionAnimationDao;
      }
    }
  }

  @Override
  public FilterInfoDao channelDao() {
    // Same locked lazy creation, backed by filterInfoDao.
    if (filterInfoDao != null) {
      return filterInfoDao;
    } else {
      synchronized(this) {
        if(filterInfoDao == null) {
          filterInfoDao = new FilterInfoDao_Impl(this);
        }
        return filterInfoDao;
      }
    }
  }
}
