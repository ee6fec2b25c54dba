/*
 * Turns a cursor of dropped-event rows into a FeedItemData report. Each row's key string, reason
 * code and long value are grouped into per-key lists in the shared map, and each map entry then
 * becomes an ItemSection on the builder. It then reads the stored last upload time inside a
 * transaction, computes the database size, adds the label provider's value, and builds the result
 * from the builder's fields. Both the map and the builder are passed in and changed in place, so
 * anything already in them is carried into the result.
 */
package obfuscated;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class EventStoreQueryFunction implements ContentRepository.CursorMapper {
    public final FeedItemData.Builder resultBuilder;
    public final ContentRepository store;
    public final Map eventsByTarget;

    public EventStoreQueryFunction(ContentRepository contentRepository, Map map, FeedItemData.Builder builder) {
        this.store = contentRepository;
        this.eventsByTarget = map;
        this.resultBuilder = builder;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.store;
        Map map = this.eventsByTarget;
        FeedItemData.Builder builder = this.resultBuilder;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(contentRepository);
        // Columns are read by position: 0 is the map key, 1 the reason code, 2 the long stored
        // with it. The query that produces the cursor must keep that order.
        while (cursor.moveToNext()) {
            String string = cursor.getString(0);
            int i = cursor.getInt(1);
            // The chain maps the code to the first ConnectionOptions, in the order listed, whose
            // getNumber matches. A code that matches none is logged at debug level and kept as
            // REASON_UNKNOWN.
            ConnectionHandler.ConnectionOptions reason = ConnectionHandler.ConnectionOptions.REASON_UNKNOWN;
            ConnectionHandler.ConnectionOptions connectionOptions = reason;
            if (i != reason.getNumber()) {
                connectionOptions = ConnectionHandler.ConnectionOptions.MESSAGE_TOO_OLD;
                if (i != connectionOptions.getNumber()) {
                    connectionOptions = ConnectionHandler.ConnectionOptions.CACHE_FULL;
                    if (i != connectionOptions.getNumber()) {
                        connectionOptions = ConnectionHandler.ConnectionOptions.PAYLOAD_TOO_BIG;
                        if (i != connectionOptions.getNumber()) {
                            connectionOptions = ConnectionHandler.ConnectionOptions.MAX_RETRIES_REACHED;
                            if (i != connectionOptions.getNumber()) {
                                connectionOptions = ConnectionHandler.ConnectionOptions.INVALID_PAYLOD;
                                if (i != connectionOptions.getNumber()) {
                                    connectionOptions = ConnectionHandler.ConnectionOptions.SERVER_ERROR;
                                    if (i != connectionOptions.getNumber()) {
                                        connectionOptions = reason;
                                        RuntimeLog.logDebug("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(i));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            long j = cursor.getLong(2);
            // A list is created the first time a key appears, so rows with the same key build up
            // in cursor order.
            if (!map.containsKey(string)) {
                map.put(string, new ArrayList());
            }
            ((List) map.get(string)).add(new ConnectionHandler(j, connectionOptions));
        }
        // Sections are added in the map's own iteration order, which sets their order in the
        // report.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            int defaultValue = ItemSection.DEFAULT_VALUE;
            new ArrayList();
            ItemSection itemSection = new ItemSection((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue()));
            builder.entries.add(itemSection);
        }
        // The time is read once, before the transaction opens, and handed to CursorRowMapper.
        long currentTime = contentRepository.clock.getTime();
        SQLiteDatabase db = contentRepository.getDatabase();
        // endTransaction in the finally block runs even if the query or the mapping throws. Only a
        // completed mapping marks the transaction successful.
        db.beginTransaction();
        LongPair longPair;
        try {
            longPair = (LongPair) ContentRepository.mapCursor(db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new CursorRowMapper(currentTime));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        builder.metadata = longPair;
        // Size in bytes is page_count times page_size; for example, 250 pages of 4096 bytes give
        // 1,024,000. That size is paired with StorageLimits.DEFAULT.maxBytes.
        builder.author = new ModelHolder(new StorageStats(contentRepository.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * contentRepository.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong(), StorageLimits.DEFAULT.maxBytes));
        builder.label = contentRepository.labelProvider.get();
        return new FeedItemData(builder.metadata, Collections.unmodifiableList(builder.entries), builder.author, builder.label);
    }
}
