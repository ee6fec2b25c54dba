/*
 * Hides the soft keyboard through the owner's activity as soon as the user starts dragging the
 * people results list; other scroll states are ignored.
 */
package app.lanravo.ui.fragments;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.util.KeyboardUtils;

public class TopPeopleScrollListener extends RecyclerView.OnScrollListener {
    public final TopPeopleSearchFragments owner;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            KeyboardUtils.hideKeyboard(owner.hostActivity);
        }
    }

    public TopPeopleScrollListener(TopPeopleSearchFragments owner) {
        this.owner = owner;
    }

}
