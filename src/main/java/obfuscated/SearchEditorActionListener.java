/*
 * Forwards editor actions from a text field to SearchInputView.b with the action id; the key event
 * and source view are not passed on.
 */
package obfuscated;

import android.view.KeyEvent;
import android.widget.TextView;

import io.getstream.chat.android.ui.search.SearchInputView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchInputView searchInput;

    public SearchEditorActionListener(SearchInputView searchInputView) {
        this.searchInput = searchInputView;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // A true result marks the action as consumed, per the TextView contract.
        return SearchInputView.b(this.searchInput, actionId);
    }
}
