/*
 * Turns the rows of an event query cursor into EventEnvelope objects added to a list supplied by
 * the caller. Each row builds an EventRecord from fixed column positions. The payload comes from
 * the row's blob column when the row is inline. Otherwise the code queries event_payloads for that
 * event id, ordered by sequence_num, and joins the bytes with BlobConcatMapper. apply always
 * returns null, so results arrive only through the list.
 */
package obfuscated;

import android.database.Cursor;

import java.util.List;
import java.util.Objects;

public final class EventCursorMapper implements ContentRepository.CursorMapper {
    public final ContentRepository storage;
    public final List output;
    public final TaskItem serializer;

    public EventCursorMapper(ContentRepository storage, List output, TaskItem serializer) {
        this.storage = storage;
        this.output = output;
        this.serializer = serializer;
    }

    @Override
    public final Object apply(Object cursorObject) {
        ContentRepository repository = this.storage;
        List events = this.output;
        TaskItem context = this.serializer;
        Cursor cursor = (Cursor) cursorObject;
        Objects.requireNonNull(repository);
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // Column 7 is nonzero when the payload bytes are stored in the row itself, in column
            // 5.
            boolean isInline = cursor.getInt(7) != 0;
            EventRecord.Builder builder = EventRecord.builder();
            builder.setTransportName(cursor.getString(1));
            builder.setEventMillis(cursor.getLong(2));
            builder.setUptimeMillis(cursor.getLong(3));
            if (isInline) {
                String encodingName = cursor.getString(4);
                // A null encoding name in column 4 falls back to
                // ContentRepository.DEFAULT_ENCODING.
                EncodingInfo encodingInfo = new EncodingInfo(encodingName == null ? ContentRepository.DEFAULT_ENCODING : new PayloadEncoding(encodingName), cursor.getBlob(5));
                ((EventRecordImpl.ProtoAppendingEventMessageBuilder) builder).payload = encodingInfo;
            } else {
                // The payload is stored in chunks in a separate table and joined back together.
                String encodingName = cursor.getString(4);
                EncodingInfo encodingInfo = new EncodingInfo(encodingName == null ? ContentRepository.DEFAULT_ENCODING : new PayloadEncoding(encodingName),
                        (byte[]) ContentRepository.withCursor(repository.getDatabase()
                        .query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)},
                        null, null, "sequence_num"), BlobConcatMapper.INSTANCE));
                ((EventRecordImpl.ProtoAppendingEventMessageBuilder) builder).payload = encodingInfo;
            }
            // Column 6 is optional; the code is set only when the column is not SQL NULL, and is
            // otherwise left unset on the builder.
            if (!cursor.isNull(6)) {
                Integer code = cursor.getInt(6);
                ((EventRecordImpl.ProtoAppendingEventMessageBuilder) builder).code = code;
            }
            EventRecord event = builder.build();
            // Each envelope carries the row id from column 0 and the same TaskItem given at
            // construction, so every event from one cursor shares it.
            events.add(new EventEnvelope(eventId, context, event));
        }
        return null;
    }
}
