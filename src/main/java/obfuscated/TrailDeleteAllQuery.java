package obfuscated;

/**
 * Deletes every row, with no condition. Used by deleteAllTrails.
 */
public final class TrailDeleteAllQuery extends DatabaseHolder {
    public TrailDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM trail_model_table";
    }
}
