/*
 * Runs a Room query inside a transaction and turns each row into a WorkRecord.Status with its id,
 * state, output, attempt count, tags and progress. A first pass over the cursor adds every
 * non-null id as a key with an empty list to two maps, which fetchTags and fetchProgress then
 * receive. A second pass builds the results and attaches those lists. The transaction is marked
 * successful only after all rows are built, and the cursor is closed before the transaction ends.
 */
package obfuscated;

import android.database.Cursor;

import androidx.work.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkInfoLoader implements Callable<List<WorkRecord.Status>> {
    public final WorkDatabase2 database;
    public final RoomSqlQuery query;

    public WorkInfoLoader(WorkDatabase2 database, RoomSqlQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final List<WorkRecord.Status> call() throws Exception {
        ArrayList workInfoList;
        database.db.beginTransaction();
        try {
            Cursor cursor = ee1.b(database.db, query, true);
            try {
                // The values xb1.b returns for these column names serve as cursor column indexes
                // in both passes.
                int idIndex = xb1.b(cursor, "id");
                int stateIndex = xb1.b(cursor, "state");
                int outputIndex = xb1.b(cursor, "output");
                int attemptIndex = xb1.b(cursor, "run_attempt_count");
                ArrayMap2<String, ArrayList<String>> tagsMap = new ArrayMap2();
                ArrayMap2<String, ArrayList<Data>> progressMap = new ArrayMap2();
                // Collect the ids so that tags and progress can be fetched for them.
                while (cursor.moveToNext()) {
                    ArrayList tags;
                    String key;
                    if (!cursor.isNull(idIndex)) {
                        key = cursor.getString(idIndex);
                        tags = tagsMap.getOrDefault(key, null);
                        if (tags == null) {
                            tags = new ArrayList();
                            tagsMap.put(key, tags);
                        }
                    }
                    if (!cursor.isNull(idIndex)) {
                        key = cursor.getString(idIndex);
                        ArrayList<Data> progress = progressMap.getOrDefault(key, null);
                        if (progress == null) {
                            progress = new ArrayList();
                            progressMap.put(key, progress);
                        }
                    }
                }
                // Rewinding to before the first row lets the second moveToNext loop start again at
                // row 0.
                cursor.moveToPosition(-1);
                database.fetchTags(tagsMap);
                database.fetchProgress(progressMap);
                workInfoList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList<String> tags;
                    ArrayList progress;
                    if (!cursor.isNull(idIndex)) {
                        tags = tagsMap.getOrDefault(cursor.getString(idIndex), null);
                    } else {
                        tags = null;
                    }
                    // A null id, or an id with no map entry, gets a fresh empty list, so tags and
                    // progress are never null.
                    if (tags == null) {
                        tags = new ArrayList();
                    }
                    if (!cursor.isNull(idIndex)) {
                        progress = progressMap.getOrDefault(cursor.getString(idIndex), null);
                    } else {
                        progress = null;
                    }
                    if (progress == null) {
                        progress = new ArrayList();
                    }
                    WorkRecord.Status mutation = new WorkRecord.Status();
                    mutation.id = cursor.getString(idIndex);
                    mutation.state = WorkStates.fromInt(cursor.getInt(stateIndex));
                    mutation.output = Data.fromByteArray(cursor.getBlob(outputIndex));
                    mutation.runAttemptCount = cursor.getInt(attemptIndex);
                    mutation.tags = tags;
                    mutation.progress = progress;
                    workInfoList.add(mutation);
                }
                // This is reached only if every row was read; after an exception it is skipped, so
                // endTransaction rolls the transaction back.
                database.db.setTransactionSuccessful();
            } finally {
                cursor.close();
            }
        } finally {
            database.db.endTransaction();
        }
        return workInfoList;
    }

    @Override
    public final void finalize() {
        // The query is released when the garbage collector finalizes this object, not when call
        // returns.
        query.release();
    }
}
