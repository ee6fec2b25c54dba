/*
 * Room implementation of AnalyticsDao for the Analytics table. The constructor builds three
 * statement adapters on the shared RoomDatabase: an insert that replaces on an id conflict, a
 * delete by id, and an update by id. Each DAO method wraps one adapter call in its own
 * transaction, so the binding code in the adapters decides which columns each statement writes.
 */
package app.lanravo.revamp.db.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.lanravo.revamp.model.analyticsmodel.Analytics;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsDao_Impl implements AnalyticsDao {
  // Database whose transactions wrap each call; the adapters compile their statements against it.
  public final RoomDatabase __db;

  // Insert adapter; its bind order must match the column list in its query, or values land in the
  // wrong columns.
  public final EntityInsertionAdapter<Analytics> __insertionAdapterOfAnalytics;

  public final EntityDeletionOrUpdateAdapter<Analytics> __deletionAdapterOfAnalytics;

  // Update adapter; binds the same 23 values as the insert, plus the id again for the WHERE
  // clause.
  public final EntityDeletionOrUpdateAdapter<Analytics> __updateAdapterOfAnalytics;

  public AnalyticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalytics = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row with the same id and writes the new one.
        // nullif(?, 0) turns an id of 0 into NULL so AUTOINCREMENT assigns the next id. A model
        // with id 0 therefore adds a new row, while a model with id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `Analytics` (`id`,`user_id`,`session_id`,`device_type`,`os`,`device_name`,`os_version`,`epoch`,`app_version`,`latitude`,`longitude`,`landing_page`,`card_events`,`app_events`,`user_events`,`e1`,`e2`,`e3`,`e4`,`e5`,`e6`,`timestamp`,`sync_pending`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object object) {
        final Analytics value = (Analytics) object;
        // Positions follow the query: id is 1, user_id through e6 are bound as text at 2 to 21,
        // timestamp is 22 and sync_pending is 23. Null strings bind SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionId());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceType());
        }
        if (value.getOs() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOs());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceName());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOsVersion());
        }
        // epoch is bound as a string because its column is TEXT, unlike the INTEGER timestamp.
        if (value.getEpoch() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEpoch());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAppVersion());
        }
        // Latitude and longitude are kept as text, so no numeric conversion happens here.
        if (value.getLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLongitude());
        }
        if (value.getLandingPage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLandingPage());
        }
        if (value.getCardEvents() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCardEvents());
        }
        if (value.getAppEvents() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAppEvents());
        }
        if (value.getUserEvents() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserEvents());
        }
        if (value.getE1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getE1());
        }
        if (value.getE2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getE2());
        }
        if (value.getE3() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getE3());
        }
        if (value.getE4() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getE4());
        }
        if (value.getE5() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getE5());
        }
        if (value.getE6() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getE6());
        }
        stmt.bindLong(22, value.getTimestamp());
        // SQLite has no boolean type, so the flag is stored in the NOT NULL sync_pending column as
        // 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.isSyncPending() ? 1 : 0;
        stmt.bindLong(23, _tmp);
      }
    };
    this.__deletionAdapterOfAnalytics = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Analytics` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object object) {
        // Binds only the id, so the row is matched by primary key whatever the other field values
        // are.
        stmt.bindLong(1, ((Analytics) object).getId());
      }
    };
    this.__updateAdapterOfAnalytics = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT cancels the statement on a constraint violation. It sets id to the same
        // value it matches on, so the key does not change, and a model whose id has no row updates
        // nothing.
        return "UPDATE OR ABORT `Analytics` SET `id` = ?,`user_id` = ?,`session_id` = ?,`device_type` = ?,`os` = ?,`device_name` = ?,`os_version` = ?,`epoch` = ?,`app_version` = ?,`latitude` = ?,`longitude` = ?,`landing_page` = ?,`card_events` = ?,`app_events` = ?,`user_events` = ?,`e1` = ?,`e2` = ?,`e3` = ?,`e4` = ?,`e5` = ?,`e6` = ?,`timestamp` = ?,`sync_pending` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object object) {
        final Analytics value = (Analytics) object;
        // These are the same 23 bindings as in the insert adapter, in the same positions; a change
        // to one list must be made to both.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionId());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceType());
        }
        if (value.getOs() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOs());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceName());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOsVersion());
        }
        if (value.getEpoch() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEpoch());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAppVersion());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLongitude());
        }
        if (value.getLandingPage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLandingPage());
        }
        if (value.getCardEvents() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCardEvents());
        }
        if (value.getAppEvents() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAppEvents());
        }
        if (value.getUserEvents() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserEvents());
        }
        if (value.getE1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getE1());
        }
        if (value.getE2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getE2());
        }
        if (value.getE3() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getE3());
        }
        if (value.getE4() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getE4());
        }
        if (value.getE5() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getE5());
        }
        if (value.getE6() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getE6());
        }
        stmt.bindLong(22, value.getTimestamp());
        final int _tmp;
        _tmp = value.isSyncPending() ? 1 : 0;
        stmt.bindLong(23, _tmp);
        // Parameter 24 is the WHERE id, bound from the same getter as parameter 1.
        stmt.bindLong(24, value.getId());
      }
    };
  }

  @Override
  public long insert(Analytics analytics) {
    // endTransaction() sits in finally, so it runs even when the adapter throws. In that case
    // setTransactionSuccessful() is skipped.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row: the new id when the model's id was 0, or the given
      // id when it replaced an existing row.
      final long _result = __insertionAdapterOfAnalytics.insertAndReturnId(analytics);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Analytics analytics) {
    // This uses the same order as insert: setTransactionSuccessful() runs only after the adapter call
    // succeeds, and endTransaction() always runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id equals the model's id; if none matches, nothing changes and no
      // error is raised.
      __deletionAdapterOfAnalytics.handle(analytics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Analytics analytics) {
    // This uses the same order as insert: setTransactionSuccessful() runs only after the adapter call
    // succeeds, and endTransaction() always runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes every column of the model over the row with the same id, including fields left null
      // in the model.
      __updateAdapterOfAnalytics.handle(analytics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
