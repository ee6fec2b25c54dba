/*
 * Data access for the WorkName table; the code here sets up only an insert adapter. Its statement
 * inserts a name and a work spec id, and bind fills the two parameters from a key-value entity.
 */
package obfuscated;

public final class WorkNameDao implements WorkNameQueries {
    public final RoomDatabase __db;
    public final WorkNameInsertAdapter __insertionAdapterOfKeyValueEntity;

    public static final class WorkNameInsertAdapter extends EntityInsertionAdapter {
        public WorkNameInsertAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            // OR IGNORE makes SQLite skip a row that would break a table constraint instead of
            // failing the insert.
            return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
        }

        /**
         * Parameters are numbered from 1. The key fills name and the value fills work_spec_id, and
         * a null is bound as SQL NULL.
         */
        @Override
        public final void bind(TimedCounter timedCounter, Object entity) {
            KeyValueEntity keyValueEntity = (KeyValueEntity) entity;
            String str = keyValueEntity.key;
            if (str == null) {
                timedCounter.bindNull(1);
            } else {
                timedCounter.bindString(1, str);
            }
            String str2 = keyValueEntity.value;
            if (str2 == null) {
                timedCounter.bindNull(2);
            } else {
                timedCounter.bindString(2, str2);
            }
        }
    }

    public WorkNameDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfKeyValueEntity = new WorkNameInsertAdapter(roomDatabase);
    }
}
