/*
 * Reads the stored events for one transport context from an SQLite database and attaches their
 * metadata. apply looks up the context id and loads up to the repository's configured limit of
 * rows from the events table through EventCursorMapper. It then queries event_metadata for all
 * loaded ids through MetadataCursorMapper into a map keyed by event id. Each event that has
 * metadata is replaced by an envelope rebuilt with those name-value pairs, and the list is
 * returned.
 */
package obfuscated;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

public final class EventsLoader implements ContentRepository.CursorMapper {
    public final TaskItem transportContext;

    public final ContentRepository repository;

    @Override
    public final Object apply(Object obj) {
        ContentRepository repository = this.repository;
        TaskItem transportContext = this.transportContext;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Objects.requireNonNull(repository);
        ArrayList arrayList = new ArrayList();
        Long findContextId = repository.findContextId(database, transportContext);
        // An unknown context leaves the event list empty.
        if (findContextId != null) {
            ContentRepository.readCursor(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{findContextId.toString()}, null, null, null, String.valueOf(repository.queryOptions.getLimit())), new EventCursorMapper(repository, arrayList, transportContext));
        }
        HashMap hashMap = new HashMap();
        // For events with ids 4 and 7, the clause becomes event_id IN (4,7).
        StringBuilder sb = new StringBuilder("event_id IN (");

        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((StoredEvent) arrayList.get(i)).getId());
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');

        ContentRepository.readCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new MetadataCursorMapper(hashMap));
        // Attach the loaded metadata to each event
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            if (hashMap.containsKey(Long.valueOf(storedEvent.getId()))) {
                EventMessage.EventMessageBuilderHelper builder = storedEvent.getEvent().toBuilder();
                for (ContentRepository.Metadata metadata : (Set<ContentRepository.Metadata>) hashMap.get(Long.valueOf(storedEvent.getId()))) {
                    builder.add(metadata.name, metadata.value);
                }
                // The replacement goes through the iterator, so the list keeps its order. Events
                // without metadata stay unchanged.
                listIterator.set(new EventEnvelope(storedEvent.getId(), storedEvent.getTaskItem(), builder.build()));
            }
        }
        return arrayList;
    }

    public EventsLoader(ContentRepository repository, TaskItem transportContext) {
        this.repository = repository;
        this.transportContext = transportContext;
    }
}
