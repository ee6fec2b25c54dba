/*
 * Schema migration that adds a nullable TEXT column payload_encoding to the events table, so
 * existing rows read NULL there.
 */
package obfuscated;

import android.database.sqlite.SQLiteDatabase;

public final class AddPayloadEncodingColumn
implements EventSchema.Migration {
    public static final AddPayloadEncodingColumn INSTANCE = new AddPayloadEncodingColumn();

    @Override
    public final void upgrade(SQLiteDatabase database) {
        String schemaSql = EventSchema.SCHEMA_SQL;
        database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
