/*
 * An SQL operation that sets next_request_ms for one backend and priority in transport_contexts,
 * and inserts the row when none exists.
 */
package obfuscated;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class UpsertTransportContext implements SqlStore.Operation {
    public final long nextRequestMs;
    public final TaskItem backendContext;

    public UpsertTransportContext(long nextRequestMs, TaskItem backendContext) {
        this.nextRequestMs = nextRequestMs;
        this.backendContext = backendContext;
    }

    @Override
    public final Object apply(Object object) {
        long nextRequestMs = this.nextRequestMs;
        TaskItem context = this.backendContext;
        SQLiteDatabase database = (SQLiteDatabase)object;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextRequestMs);
        // The update matches the backend name from b() and the priority that
        // PriorityMapping.toValue derives from d(). Only when no row changes is a new row inserted
        // with those keys and the time.
        if(database.update("transport_contexts", values, "backend_name = ? and priority = ?", new String[]{context.b(), String.valueOf(PriorityMapping.toValue(context.d()))}) < 1) {
            values.put("backend_name", context.b());
            values.put("priority", PriorityMapping.toValue(context.d()));
            database.insert("transport_contexts", null, values);
        }
        return null;
    }
}
