/*
 * Turns a query cursor into a LongPair holding the first column of the cursor's next row, paired
 * with the row id fixed at construction.
 */
package obfuscated;

import android.database.Cursor;

public final class CursorRowMapper implements EventDatabase.CursorMapper {
    public final long rowId;

    public CursorRowMapper(long rowId) {
        this.rowId = rowId;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        return new LongPair(cursor.getLong(0), this.rowId);
    }
}
