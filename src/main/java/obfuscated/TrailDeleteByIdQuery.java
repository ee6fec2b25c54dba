/*
 * Shared Room statement that deletes the trail_model_table rows whose id equals the single
 * argument bound at index 1.
 */
package obfuscated;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TrailDeleteByIdQuery extends SharedSQLiteStatement {
    public TrailDeleteByIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "Delete from trail_model_table where id=?";
    }
}
