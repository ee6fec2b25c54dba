/*
 * Cursor-mapping function that answers whether a task item has any recorded event. It first
 * resolves the item's context id through the repository, then checks the events table for a row
 * with that id.
 */
package obfuscated;

import android.database.sqlite.SQLiteDatabase;

import io.getstream.chat.android.ui.search.SearchInputView;

public final class EventContextQuery implements ContentRepository.CursorMapper, SearchInputView.b {

    public final Object repository;
    public final Object taskItem;

    public EventContextQuery(final Object repository, final Object taskItem) {
        this.repository = repository;
        this.taskItem = taskItem;
    }

    @Override
    public final Object apply(final Object database) {
        final ContentRepository repository = (ContentRepository) this.repository;
        final TaskItem taskItem = (TaskItem) this.taskItem;
        final Long contextId = repository.getContextId((SQLiteDatabase) database, taskItem);
        // Without a context id no events can match, so the query is skipped and FALSE is returned.
        if (contextId == null) {
            return Boolean.FALSE;
        }
        final String s = "SELECT 1 FROM events WHERE context_id = ? LIMIT 1";
        // LIMIT 1 stops at the first hit, and HAS_ROW turns the cursor into true when a row came
        // back.
        return (Boolean) ContentRepository.mapCursor(repository.getDatabase().rawQuery(s, new String[] { contextId.toString() }), CursorMappers.HAS_ROW);
    }
}
