package obfuscated;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.search.list.SearchResultListView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The message search view's observer of its search state: the default case of the tree's ChangeObserver4 (which it
 * shared with AddMembersActivity and the invite sheet's suggested page), in its own file. Comes in with the search
 * view.
 */
public final class SearchResultStateObserver implements ValueObserver {
    public final Object target;

    public SearchResultStateObserver(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean z = false;
        SearchResultListView view = (SearchResultListView) this.target;
        SuspendingLoader.State state = (SuspendingLoader.State) obj;
        Intrinsics.checkNotNullParameter(view, "$view");
        // While loading, child 2 is shown and the list is emptied. After loading, child 1
        // means no results and child 0 means results.
        if (state.loading) {
            view.setDisplayedChild(2);
            view.p.submitList(EmptyList.INSTANCE);
            view.q.c = false;
            return;
        }
        String query = state.query;
        List<Message> messages = state.messages;
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(messages, "messages");
        // An empty result shows the empty text with the query. Otherwise the header uses
        // the plural for the count, e.g. "3 results" for three messages.
        if (messages.isEmpty()) {
            z = true;
        }
        view.setDisplayedChild(z ? 1 : 0);
        if (!z) {
            view.a.e.setText(view.getResources().getQuantityString(io.getstream.chat.android.ui.R.plurals.stream_ui_search_results_count, messages.size(), Integer.valueOf(messages.size())));
        } else {
            view.a.c.setText(view.getContext().getString(io.getstream.chat.android.ui.R.string.stream_ui_search_results_empty, query));
        }
        view.p.submitList(messages);
        // Pagination stays enabled only while more pages remain and the current page is
        // non-empty, so an empty page never asks for more.
        view.setPaginationEnabled(!state.endReached && !state.messages.isEmpty());
        return;
    }
}
