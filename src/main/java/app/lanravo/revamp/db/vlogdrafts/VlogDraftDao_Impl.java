/*
 * Implements VlogDraftDao over a RoomDatabase. insertDraft writes one VlogDraft row through a
 * prepared INSERT OR REPLACE statement inside a transaction. getAllDrafts reads every vlogDraft
 * row and rebuilds each draft, decoding the two list columns from JSON. On the way out,
 * mLanraVoList goes through LanraVoConverter and customTags through StringConverter. On the way
 * back, mLanraVoList is parsed with Gson inline and customTags goes through
 * StringConverter.fromJson. In both directions a NULL list column reads back as an empty list.
 */
package app.lanravo.revamp.db.vlogdrafts;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.utils.GsonUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The unchecked warning covers the casts from fromJsonType to typed lists in getAllDrafts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VlogDraftDao_Impl implements VlogDraftDao {
  // The one database handle used by both insertion adapters and by both DAO methods.
  public final RoomDatabase database;

  public final EntityInsertionAdapter<VlogDraft> draftInsertionAdapter;

  public final EntityInsertionAdapter<VlogPost> postInsertionAdapter;

  public VlogDraftDao_Impl(RoomDatabase database) {
    this.database = database;
    // Binds a VlogDraft to the eight placeholders in the column order of createQuery. Because of
    // OR REPLACE, inserting a draft whose draftId already exists overwrites that row instead of
    // failing.
    this.draftInsertionAdapter = new EntityInsertionAdapter<VlogDraft>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vlogDraft` (`draftId`,`mLanraVoList`,`trailName`,`languageId`,`languageName`,`firstCharacter`,`tabCategoryId`,`customTags`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VlogDraft value) {
        // Index 1 is draftId. Every nullable string field after it is bound as SQL NULL when null,
        // since bindString does not accept null.
        stmt.bindLong(1, value.draftId);
        final String _tmp;
        // The LanraVo list is stored as JSON text. If the converter returns null, the column is
        // NULL, and getAllDrafts turns that back into an empty list.
        _tmp = LanraVoConverter.toJson(value.mLanraVoList);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.trailName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.trailName);
        }
        if (value.languageId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.languageId);
        }
        if (value.languageName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.languageName);
        }
        if (value.firstCharacter == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.firstCharacter);
        }
        if (value.tabCategoryId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.tabCategoryId);
        }
        final String _tmp_1;
        // customTags is encoded with StringConverter.toJson so that getAllDrafts can decode it
        // with the matching StringConverter.fromJson.
        _tmp_1 = StringConverter.toJson(value.customTags);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
    // Binds a VlogPost to the eight vlogPost columns in createQuery order, with the same
    // null-to-NULL handling as the draft adapter.
    this.postInsertionAdapter = new EntityInsertionAdapter<VlogPost>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vlogPost` (`draftId`,`trailName`,`customTags`,`languageId`,`categoryId`,`isFromVlog`,`isAlreadyCompiled`,`coverFilePath`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VlogPost value) {
        stmt.bindLong(1, value.draftId);
        if (value.trailName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.trailName);
        }
        final String _tmp;
        _tmp = StringConverter.toJson(value.customTags);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.languageId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.languageId);
        }
        if (value.categoryId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.categoryId);
        }
        final int _tmp_1;
        // SQLite has no boolean column type, so each flag is stored as 1 for true and 0 for false.
        _tmp_1 = value.isFromVlog ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAlreadyCompiled ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.coverFilePath == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.coverFilePath);
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  // The finally block ends the transaction whether or not the insert throws. It is marked
  // successful only after the insert returns.
  public long insertDraft(VlogDraft draft) {
    long _result;
    // Checks that the call is not being made from inside a suspending transaction before a
    // blocking one is opened here.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the written row. When OR REPLACE removes an
      // existing row first, the id returned is that of the newly written row.
      _result = this.draftInsertionAdapter.insertAndReturnId(draft);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  public List<VlogDraft> getAllDrafts() {
    final String _sql = "SELECT `vlogDraft`.`draftId` AS `draftId`, `vlogDraft`.`mLanraVoList` AS `mLanraVoList`, `vlogDraft`.`trailName` AS `trailName`, `vlogDraft`.`languageId` AS `languageId`, `vlogDraft`.`languageName` AS `languageName`, `vlogDraft`.`firstCharacter` AS `firstCharacter`, `vlogDraft`.`tabCategoryId` AS `tabCategoryId`, `vlogDraft`.`customTags` AS `customTags` FROM vlogDraft";
    // The query is acquired with zero bind arguments and must be returned to the pool, which the
    // finally block does with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor into memory, so rows are read straight
    // from the open cursor.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the query lacks a column, which would mean the SQL and these
      // names no longer match.
      final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftId");
      final int _cursorIndexOfMLanraVoList = CursorUtil.getColumnIndexOrThrow(_cursor, "mLanraVoList");
      final int _cursorIndexOfTrailName = CursorUtil.getColumnIndexOrThrow(_cursor, "trailName");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
      final int _cursorIndexOfFirstCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCharacter");
      final int _cursorIndexOfTabCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "tabCategoryId");
      final int _cursorIndexOfCustomTags = CursorUtil.getColumnIndexOrThrow(_cursor, "customTags");
      // The list is presized to the row count, so an empty table returns an empty list rather than
      // null.
      final List<VlogDraft> _result = new ArrayList<VlogDraft>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VlogDraft _item;
        final int _tmpDraftId;
        _tmpDraftId = _cursor.getInt(_cursorIndexOfDraftId);
        final List<LanraVo> _tmpMLanraVoList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMLanraVoList);
        if (_tmp == null) {
          _tmpMLanraVoList = Collections.emptyList();
        }
        else {
          // The TypeToken keeps the LanraVo element type so Gson builds LanraVo objects instead of
          // generic maps.
          final Type type = new TypeToken<List<LanraVo>>() {
          }.getType();
          _tmpMLanraVoList = (List<LanraVo>) GsonUtils.INSTANCE.fromJsonType(_tmp, type);
        }
        final String _tmpTrailName;
        _tmpTrailName = _cursor.getString(_cursorIndexOfTrailName);
        final String _tmpLanguageId;
        _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
        final String _tmpLanguageName;
        _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
        final String _tmpFirstCharacter;
        _tmpFirstCharacter = _cursor.getString(_cursorIndexOfFirstCharacter);
        final String _tmpTabCategoryId;
        _tmpTabCategoryId = _cursor.getString(_cursorIndexOfTabCategoryId);
        final List<String> _tmpCustomTags;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCustomTags);
        // The same rule as mLanraVoList applies: a NULL customTags column becomes an empty list
        // through StringConverter.
        _tmpCustomTags = StringConverter.fromJson(_tmp_1);
        _item = new VlogDraft(_tmpDraftId,_tmpMLanraVoList,_tmpTrailName,_tmpLanguageId,_tmpLanguageName,_tmpFirstCharacter,_tmpTabCategoryId,_tmpCustomTags);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a row fails to parse, so neither
      // leaks on error.
      _cursor.close();
      _statement.release();
    }
  }
}
