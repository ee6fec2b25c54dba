/*
 * Forwards each bind and close call unchanged to the wrapped SQLiteProgram, so code written
 * against the binder interface works on Android statements and queries. Bind indexes start at 1,
 * as in SQLite.
 */
package obfuscated;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramWrapper implements SqliteProgramBinder {
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void bindDouble(int i, double d) {
        this.program.bindDouble(i, d);
    }

    @Override
    public final void bindLong(int i, long value) {
        this.program.bindLong(i, value);
    }

    @Override
    public final void bindBlob(int i, byte[] bytes) {
        this.program.bindBlob(i, bytes);
    }

    @Override
    public final void close() {
        this.program.close();
    }

    @Override
    public final void bindNull(int i) {
        this.program.bindNull(i);
    }

    @Override
    public final void bindString(int i, String str) {
        this.program.bindString(i, str);
    }
}
