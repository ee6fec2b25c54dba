package app.lanravo.revamp.db.analytics;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsProDao_Impl implements AnalyticsProDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AnalyticsProModel> __insertionAdapterOfAnalyticsProModel;

  public final EntityDeletionOrUpdateAdapter<AnalyticsProModel> __deletionAdapterOfAnalyticsProModel;

  public AnalyticsProDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalyticsProModel = new EntityInsertionAdapter(__db) {
      @Override
      public String b() {
        // INSERT OR IGNORE skips a row that breaks a table constraint instead of failing. nullif
        // turns a rowId of 0 into NULL, so a model that was never saved does not write id 0.
        return "INSERT OR IGNORE INTO `analytics_pro_db` (`id`,`landing_page`,`card_events`,`app_events`,`user_events`,`e1`,`e2`,`e3`,`e4`,`e5`,`e6`,`device_type`,`os`,`device_name`,`os_version`,`app_version`,`timestamp`,`user_id`,`session_id`,`build_source`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(final FrameworkSQLiteStatement stmt, final Object object) {
        final AnalyticsProModel value = (AnalyticsProModel) object;
        // Parameter 1 is the id placeholder wrapped in nullif.
        stmt.a.bindLong(1, value.rowId);
        // bindString rejects null, so each nullable string is bound through bindNull instead.
        if (value.landingPage == null) {
          stmt.a.bindNull(2);
        } else {
          stmt.a.bindString(2, value.landingPage);
        }
        if (value.cardEvents == null) {
          stmt.a.bindNull(3);
        } else {
          stmt.a.bindString(3, value.cardEvents);
        }
        if (value.appEvents == null) {
          stmt.a.bindNull(4);
        } else {
          stmt.a.bindString(4, value.appEvents);
        }
        if (value.userEvents == null) {
          stmt.a.bindNull(5);
        } else {
          stmt.a.bindString(5, value.userEvents);
        }
        if (value.e1 == null) {
          stmt.a.bindNull(6);
        } else {
          stmt.a.bindString(6, value.e1);
        }
        if (value.e2 == null) {
          stmt.a.bindNull(7);
        } else {
          stmt.a.bindString(7, value.e2);
        }
        if (value.e3 == null) {
          stmt.a.bindNull(8);
        } else {
          stmt.a.bindString(8, value.e3);
        }
        if (value.e4 == null) {
          stmt.a.bindNull(9);
        } else {
          stmt.a.bindString(9, value.e4);
        }
        if (value.e5 == null) {
          stmt.a.bindNull(10);
        } else {
          stmt.a.bindString(10, value.e5);
        }
        if (value.e6 == null) {
          stmt.a.bindNull(11);
        } else {
          stmt.a.bindString(11, value.e6);
        }
        if (value.deviceType == null) {
          stmt.a.bindNull(12);
        } else {
          stmt.a.bindString(12, value.deviceType);
        }
        if (value.os == null) {
          stmt.a.bindNull(13);
        } else {
          stmt.a.bindString(13, value.os);
        }
        if (value.deviceName == null) {
          stmt.a.bindNull(14);
        } else {
          stmt.a.bindString(14, value.deviceName);
        }
        if (value.osVersion == null) {
          stmt.a.bindNull(15);
        } else {
          stmt.a.bindString(15, value.osVersion);
        }
        if (value.appVersion == null) {
          stmt.a.bindNull(16);
        } else {
          stmt.a.bindString(16, value.appVersion);
        }
        // timestamp is a primitive and always bound, so it needs no null branch.
        stmt.a.bindLong(17, value.timestamp);
        if (value.userId == null) {
          stmt.a.bindNull(18);
        } else {
          stmt.a.bindString(18, value.userId);
        }
        if (value.sessionId == null) {
          stmt.a.bindNull(19);
        } else {
          stmt.a.bindString(19, value.sessionId);
        }
        if (value.buildSource == null) {
          stmt.a.bindNull(20);
        } else {
          stmt.a.bindString(20, value.buildSource);
        }
      }
    };
    this.__deletionAdapterOfAnalyticsProModel = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String b() {
        // Only the id is bound. A model whose rowId is still 0 deletes nothing unless some row has
        // id 0.
        return "DELETE FROM `analytics_pro_db` WHERE `id` = ?";
      }

      @Override
      public void d(final FrameworkSQLiteStatement stmt, final Object object) {
        stmt.a.bindLong(1, ((AnalyticsProModel) object).rowId);
      }
    };
  }
}
