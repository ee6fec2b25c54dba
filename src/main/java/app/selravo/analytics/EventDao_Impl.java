/*
 * Reads and writes rows of the Event table, with upload status kept as text through typeConverter.
 * Insert, both status updates and the batch delete each wrap their statement in a transaction:
 * setTransactionSuccessful runs only if the statement returns, and endTransaction in finally
 * either commits or rolls back. Every method first asserts that no suspending transaction is open
 * on the database. getDraftEvents returns events carrying their stored ids, which can then be
 * passed to the id-based status update or to deleteMany.
 */
package app.selravo.analytics;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<Event> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<Event> deletionAdapter;

    public final SharedSQLiteStatement updateStatement;

    // Converts EventStatus to its stored text and back. getDraftEvents matches rows by that text,
    // so convert must give the same string for a given status on every call.
    public final AnalyticsTypeConverter typeConverter = new AnalyticsTypeConverter();

    public EventDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Event>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an eventId of 0 into NULL, so SQLite assigns the next
                // AUTOINCREMENT id. Any other id is inserted as given, and INSERT OR ABORT fails
                // the insert if that id already exists.
                return "INSERT OR ABORT INTO `Event` (`id`,`eventName`,`eventParams`,`paramSize`,`time`,`uploadStatus`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Event value) {
                stmt.bindLong(1, value.getEventId());
                // The table declares every column NOT NULL. Binding NULL here for name, params or
                // a null converted status therefore makes the insert fail and the surrounding
                // transaction roll back.
                if (value.getEventName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEventName());
                }
                if (value.getEventParams() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEventParams());
                }
                stmt.bindLong(4, value.getParamSize());
                stmt.bindLong(5, value.getTime());
                final String _tmp;
                _tmp = typeConverter.convert(value.getUploadStatus());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Event>(database) {
            @Override
            public String createQuery() {
                // Only the id picks the row to delete; the other fields of the passed Event are
                // not read.
                return "DELETE FROM `Event` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Event o) {
                stmt.bindLong(1, o.getEventId());
            }
        };
        new AtomicBoolean(false);
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so this sets the status on every row in the table.
                final String _query = "UPDATE event SET uploadStatus = ?";
                return _query;
            }
        };
    }

    public void insert(Event event) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(event);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void updateUploadStatus(EventStatus uploadStatus) {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired for this call and released in finally, so the next
        // caller can reuse it even if the update throws.
        final SupportSQLiteStatement _stmt = updateStatement.acquire();
        final String _tmp;
        _tmp = typeConverter.convert(uploadStatus);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, _tmp);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateStatement.release(_stmt);
        }
    }

    public void updateUploadStatus(EventStatus uploadStatus, List<Integer> ids) {
        database.assertNotSuspendingTransaction();
        StringBuilder _sql = StringUtil.newStringBuilder();
        // There is one placeholder per id. For ids [4, 7] the SQL ends "IN (?,?)", the status
        // binds at index 1, 4 at index 2 and 7 at index 3.
        _sql.append("UPDATE event SET uploadStatus = ? WHERE id IN (");
        StringUtil.appendPlaceholders(_sql, ids.size());
        _sql.append(")");
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql.toString());
        _stmt.bindString(1, typeConverter.convert(uploadStatus));
        int _argIndex = 2;
        for (Integer id : ids) {
            _stmt.bindLong(_argIndex++, id);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public List<Event> getDraftEvents(EventStatus uploadStatus, int limit) {
        // Rows come back in ascending id order, at most limit of them. With limit 50 and 120
        // matching rows, the 50 with the lowest ids are returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM event WHERE uploadStatus = ? ORDER BY id LIMIT ?", 2);
        _statement.bindString(1, typeConverter.convert(uploadStatus));
        _statement.bindLong(2, limit);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each lookup throws if the column is absent from the cursor, so a table lacking one
            // of these six columns fails here instead of reading wrong data.
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
            final int _params = CursorUtil.getColumnIndexOrThrow(_cursor, "eventParams");
            final int _size = CursorUtil.getColumnIndexOrThrow(_cursor, "paramSize");
            final int _time = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _status = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
            final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Event _item = new Event(_cursor.getString(_name), _cursor.getString(_params), _cursor.getInt(_size),
                        _cursor.getLong(_time), typeConverter.revert(_cursor.getString(_status)));
                // The Event constructor takes no id, so the stored id is set afterwards.
                // deleteMany relies on it, since it deletes by id alone.
                _item.setEventId(_cursor.getInt(_id));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    public void deleteMany(List<Event> events) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each listed event is bound by its id and deleted in turn, all inside one
            // transaction. Either every listed row goes or, on an exception, none do.
            deletionAdapter.handleMultiple(events);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
