/*
 * Shared Room statement that deletes every row of trail_model_table; it binds no arguments.
 */
package obfuscated;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TrailDeleteAllQuery extends SharedSQLiteStatement {
    public TrailDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM trail_model_table";
    }
}
