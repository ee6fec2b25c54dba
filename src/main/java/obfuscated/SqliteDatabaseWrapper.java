/*
 * Adapts an Android SQLiteDatabase to the program's SearchResult interface. Compiled statements
 * are returned wrapped in SqliteStatement, and queries return cursors whose arguments are bound by
 * QueryCursorFactory. Transactions follow the platform order: begin, then
 * setTransactionSuccessful, then endTransaction, and the end commits only if the transaction was
 * marked successful.
 */
package obfuscated;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.util.List;

/* Delegates every database operation to the wrapped SQLiteDatabase. */
public final class SqliteDatabaseWrapper implements SearchResult {

    /**
     * Passed as the selection arguments of every query, since the query object binds its own
     * values.
     */
    public static final String[] EMPTY_SELECTION_ARGS = new String[0];

    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final WriteStatement compileStatement(String sql) {
        return new SqliteStatement(this.database.compileStatement(sql));
    }

    @Override
    public final void execSQL(String sql) throws SQLException {
        this.database.execSQL(sql);
    }

    @Override
    public final void beginTransactionNonExclusive() {
        // Unlike beginTransaction, a non-exclusive transaction lets readers proceed alongside the
        // writer when write-ahead logging is on.
        this.database.beginTransactionNonExclusive();
    }

    @Override
    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    @Override
    @RequiresApi
    public final boolean isWriteAheadLoggingEnabled() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    @Override
    public final boolean inTransaction() {
        return this.database.inTransaction();
    }

    @Override
    public final void endTransaction() {
        this.database.endTransaction();
    }

    @Override
    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    public final List<Pair<String, String>> getAttachedDbs() {
        return this.database.getAttachedDbs();
    }

    public final String getPath() {
        return this.database.getPath();
    }

    @Override
    public final void close() throws IOException {
        this.database.close();
    }

    @Override
    public final boolean isOpen() {
        return this.database.isOpen();
    }

    @Override
    public final Cursor rawQuery(AttachmentType2 destinationDirectory) {
        // The SQL comes from the query object, and the factory binds that query's arguments before
        // the cursor is built. The edit table is null.
        return this.database.rawQueryWithFactory(new QueryCursorFactory(destinationDirectory), destinationDirectory.getSql(), EMPTY_SELECTION_ARGS, (String) null);
    }

    @Override
    public final Cursor rawQuery(String sql) {
        // A plain SQL string is wrapped in SimpleQuery, so it takes the same factory path as a
        // prepared query.
        return rawQuery(new SimpleQuery(sql));
    }

    @Override
    public final void execSQL(String sql, Object[] bindArgs) throws SQLException {
        // Runs a statement that returns no rows, with positional bind arguments.
        this.database.execSQL(sql, bindArgs);
    }
}
