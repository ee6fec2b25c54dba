/*
 * Used by SqliteDatabaseWrapper.rawQuery so that an AttachmentType2 query supplies its own bind
 * values through a SqliteProgramWrapper, instead of passing them as selection strings.
 */
package obfuscated;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/* Binds the query's arguments before the cursor is created. */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {

    public final AttachmentType2 query;

    public QueryCursorFactory(AttachmentType2 destinationDirectory) {
        this.query = destinationDirectory;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
        // Binding has to happen here, before the cursor runs the query, because
        // rawQueryWithFactory receives no selection arguments.
        this.query.bindTo(new SqliteProgramWrapper(sqliteQuery));
        return new SQLiteCursor(driver, editTable, sqliteQuery);
    }
}
