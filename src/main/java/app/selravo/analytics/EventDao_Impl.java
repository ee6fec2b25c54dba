package app.selravo.analytics;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<Event> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<Event> deletionAdapter;

    public final SharedSQLiteStatement updateStatement;

    public final AnalyticsTypeConverter typeConverter = new AnalyticsTypeConverter();

    public EventDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an eventId of 0 into NULL so SQLite assigns the next
                // AUTOINCREMENT id. A nonzero id is inserted as given, and OR ABORT fails the
                // insert if that id already exists.
                return "INSERT OR ABORT INTO `Event` (`id`,`eventName`,`eventParams`,`paramSize`,`time`,`uploadStatus`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(FrameworkSQLiteStatement stmt, Object o) {
                Event value = (Event) o;
                stmt.a.bindLong(1, value.eventId);
                // Null fields are bound as NULL, but every Event column is declared NOT NULL, so
                // such a row makes the insert fail.
                if (value.eventName == null) {
                    stmt.a.bindNull(2);
                } else {
                    stmt.a.bindString(2, value.eventName);
                }
                if (value.eventParams == null) {
                    stmt.a.bindNull(3);
                } else {
                    stmt.a.bindString(3, value.eventParams);
                }
                stmt.a.bindLong(4, value.paramSize);
                stmt.a.bindLong(5, value.time);
                final String _tmp;
                _tmp = typeConverter.convert(value.uploadStatus);
                if (_tmp == null) {
                    stmt.a.bindNull(6);
                } else {
                    stmt.a.bindString(6, _tmp);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Event` WHERE `id` = ?";
            }

            @Override
            public void bind(FrameworkSQLiteStatement stmt, Object o) {
                stmt.a.bindLong(1, ((Event) o).eventId);
            }
        };
        new AtomicBoolean(false);
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in Event gets the new status.
                final String _query = "UPDATE event SET uploadStatus = ?";
                return _query;
            }
        };
    }

    public long insert(Event event) {
        database.b();
        database.c();
        // The finally call runs whether the insert succeeds or throws.
        try {
            long _result = insertionAdapter.f(event);
            database.m();
            return _result;
        } finally {
            database.h();
        }
    }

    public void updateUploadStatus(EventStatus uploadStatus) {
        database.b();
        final FrameworkSQLiteStatement _stmt = updateStatement.a();
        final String _tmp;
        _tmp = typeConverter.convert(uploadStatus);
        // A null converter result binds NULL into a NOT NULL column, so the update fails.
        if (_tmp == null) {
            _stmt.a.bindNull(1);
        } else {
            _stmt.a.bindString(1, _tmp);
        }
        database.c();
        try {
            // The shared statement taken above is handed back in the finally block even when
            // execution throws.
            _stmt.d();
            database.m();
        } finally {
            database.h();
            updateStatement.c(_stmt);
        }
    }
}
