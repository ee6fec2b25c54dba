/*
 * Stores analytics event rows in the analytics_pro_db table through Room and reads them back. The
 * constructor builds two statement adapters on the shared RoomDatabase. One inserts a model by
 * binding its fields in column order, and the other deletes a row by id. insertAnalytics and
 * delete each run one of those adapters inside a transaction, while getAnalyticsEvents runs a
 * plain SELECT and maps each cursor row back into a model.
 */
package app.lanravo.revamp.db.analytics;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsProDao_Impl implements AnalyticsProDao {
  // Shared database handle; every method runs its statements and transactions through it.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AnalyticsProModel> __insertionAdapterOfAnalyticsProModel;

  public final EntityDeletionOrUpdateAdapter<AnalyticsProModel> __deletionAdapterOfAnalyticsProModel;

  public AnalyticsProDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE skips a row whose id already exists without raising an error, and nullif(?,
    // 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid. For example, a model with id
    // 0 gets the next free id, while a model with id 7 is skipped if row 7 exists.
    this.__insertionAdapterOfAnalyticsProModel = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `analytics_pro_db` (`id`,`landing_page`,`card_events`,`app_events`,`user_events`,`e1`,`e2`,`e3`,`e4`,`e5`,`e6`,`device_type`,`os`,`device_name`,`os_version`,`app_version`,`timestamp`,`user_id`,`session_id`,`build_source`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Object object) {
        final AnalyticsProModel value = (AnalyticsProModel) object;
        // Parameter positions follow the column list in the query: id is 1, the fifteen text
        // fields are 2 to 16, timestamp is 17, and user_id, session_id and build_source are 18 to
        // 20. A null string binds SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getLandingPage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLandingPage());
        }
        if (value.getCardEvents() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardEvents());
        }
        if (value.getAppEvents() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppEvents());
        }
        if (value.getUserEvents() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserEvents());
        }
        if (value.getE1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getE1());
        }
        if (value.getE2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getE2());
        }
        if (value.getE3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getE3());
        }
        if (value.getE4() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getE4());
        }
        if (value.getE5() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getE5());
        }
        if (value.getE6() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getE6());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeviceType());
        }
        if (value.getOs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOs());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeviceName());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOsVersion());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAppVersion());
        }
        stmt.bindLong(17, value.getTimestamp());
        if (value.getUserId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSessionId());
        }
        if (value.getBuildSource() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBuildSource());
        }
      }
    };
    this.__deletionAdapterOfAnalyticsProModel = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `analytics_pro_db` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Object object) {
        // Only the id is bound, so a delete matches the row by primary key alone and ignores the
        // other fields.
        stmt.bindLong(1, ((AnalyticsProModel) object).getId());
      }
    };
  }

  @Override
  public void insertAnalytics(final AnalyticsProModel model) {
    // The insert runs in its own transaction. setTransactionSuccessful is reached only if the
    // adapter does not throw, so a failure is rolled back when endTransaction runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnalyticsProModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AnalyticsProModel> getAnalyticsEvents() {
    // Returns at most 20 rows. The query has no ORDER BY, so which rows come back, and in what
    // order, is left to SQLite.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM analytics_pro_db LIMIT 20", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The order of these names fixes the index into t below: t[0] is landing_page, t[10] is
      // device_type and t[14] is app_version, matching the constructor's argument order. Each
      // lookup throws if the column is missing from the result.
      final String[] _names = {"landing_page", "card_events", "app_events", "user_events", "e1", "e2", "e3", "e4", "e5",
          "e6", "device_type", "os", "device_name", "os_version", "app_version"};
      final int[] _text = new int[_names.length];
      for (int i = 0; i < _names.length; i++) {
        _text[i] = CursorUtil.getColumnIndexOrThrow(_cursor, _names[i]);
      }
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _userId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _sessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _buildSource = CursorUtil.getColumnIndexOrThrow(_cursor, "build_source");
      // The list is presized to the row count, so an empty table yields an empty list rather than
      // null.
      final List<AnalyticsProModel> _result = new ArrayList<AnalyticsProModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String[] t = new String[_text.length];
        for (int i = 0; i < _text.length; i++) {
          // NULL columns map to null fields.
          t[i] = _cursor.isNull(_text[i]) ? null : _cursor.getString(_text[i]);
        }
        _result.add(new AnalyticsProModel(_cursor.getLong(_id), t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7], t[8], t[9],
            t[10], t[11], t[12], t[13], t[14], _cursor.getLong(_timestamp),
            _cursor.isNull(_userId) ? null : _cursor.getString(_userId),
            _cursor.isNull(_sessionId) ? null : _cursor.getString(_sessionId), _cursor.getString(_buildSource)));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query object released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final AnalyticsProModel... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given models are deleted in one transaction, one statement per model, matched by id.
      // An empty call deletes nothing, and ids with no matching row are passed over.
      __deletionAdapterOfAnalyticsProModel.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
