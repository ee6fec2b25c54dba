/*
 * Adapts a search event to a call on the target: apply casts the target to su6, calls l on it, and
 * returns null. The event's contents are not used.
 */
package obfuscated;

import io.getstream.chat.android.ui.search.list.SearchResultListView;

public final class SearchResultHandler implements Mapper2, SearchResultListView.b {
    public final Object target;

    public SearchResultHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Throws ClassCastException if the target was not an su6.
        su6 handler = (su6) this.target;
        SearchEvent event = (SearchEvent) obj;
        handler.l();
        return null;
    }
}
