/*
 * Schema migration that adds an extras column to transport_contexts and replaces the backend and
 * priority index with a unique index that also covers extras.
 */
package obfuscated;

import android.database.sqlite.SQLiteDatabase;

public final class ContextsIndexMigration implements j07.a_2 {
    public static final ContextsIndexMigration INSTANCE = new ContextsIndexMigration();

    @Override
    public final void a(SQLiteDatabase database) {
        String ignored = j07.p;
        database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        // Rows that share backend and priority can now coexist when their extras differ.
        database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        database.execSQL("DROP INDEX contexts_backend_priority");
    }
}
