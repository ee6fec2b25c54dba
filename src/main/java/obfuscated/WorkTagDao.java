/*
 * Reads tags from the worktag table and keeps an insert adapter for writing them. getTags binds
 * the work spec id, checks the thread, runs the query and collects the tags.
 */
package obfuscated;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class WorkTagDao implements PlaceholderDao
{
    public final RoomDatabase database;
    public final WorkTagInsertAdapter insertAdapter;
    public WorkTagDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new WorkTagInsertAdapter(database);
    }

    public List<String> getTags(final String s) {
        // The 1 is the number of bind arguments. The acquired query is handed back with release in
        // the finally block.
        final RoomSqlQuery acquire = RoomSqlQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (s == null) {
            // A null id is bound as SQL NULL, and since = never matches NULL, the result is an
            // empty list.
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        this.database.assertNotMainThread();
        final Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // The list is sized to the row count, and DISTINCT in the query keeps each tag to one
            // entry.
            final ArrayList<String> list = new ArrayList<String>(query.getCount());
            while (query.moveToNext()) {
                list.add(query.getString(0));
            }
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }
}
