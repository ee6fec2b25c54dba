package obfuscated;

import android.database.sqlite.SQLiteDatabase;
import androidx.arch.core.util.Function;

import java.util.Objects;

/**
 * The event store's cleanup function that shared WatchMapper under its modes other than 0: deletes
 * the dropped-event rows and stamps the last upload time on a ContentRepository's database.
 */
public final class EventStoreCleanupFunction implements Function {
    public final Object target;

    public EventStoreCleanupFunction(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository this$02 = (ContentRepository) this.target;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        EventEncoding encoding = ContentRepository.ENCODING;
        Objects.requireNonNull(this$02);
        // Deletes the dropped-event rows, then stamps the last upload time with the
        // current clock. The two statements run separately, and the method returns null.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + this$02.clock.getTime())
                .execute();
        return null;
    }
}
