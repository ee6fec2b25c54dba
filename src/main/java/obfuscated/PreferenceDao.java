/*
 * Data access for the Preference table. insert writes one entity through the insert adapter, and
 * getLongValue reads the long_value column for a single key.
 */
package obfuscated;

import android.database.Cursor;

public final class PreferenceDao implements PlaceholderDao2 {
    public final su6 __db;
    public final PreferenceInsertAdapter __insertAdapterOfPreference;

    public PreferenceDao(su6 database) {
        this.__db = database;
        this.__insertAdapterOfPreference = new PreferenceInsertAdapter(database);
    }

    public final void insert(Preference preference) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertAdapterOfPreference.f(preference);
            this.__db.q();
        } finally {
            // m runs in finally, so it follows c even when f or q throws; q is reached only when f
            // returns normally.
            this.__db.m();
        }
    }

    public final Long getLongValue(String key) {
        RoomSqlQuery query = RoomSqlQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(1, key);
        this.__db.b();
        Long result = null;
        Cursor cursor = ee1.b(this.__db, query, false);
        try {
            // A missing row and a NULL column both give null, so callers cannot tell the two cases
            // apart.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return Long.valueOf(cursor.getLong(0));
            }
            return result;
        } finally {
            cursor.close();
            // The cursor is closed and the query released on every path, including the early
            // return.
            query.release();
        }
    }
}
