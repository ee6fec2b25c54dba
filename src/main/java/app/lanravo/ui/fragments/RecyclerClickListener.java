/*
 * Forwards a click on FeedFragment's list view to the host's onFeedClick, and does nothing while
 * no listener has been set on attach.
 */
package app.lanravo.ui.fragments;

import android.view.View;

public class RecyclerClickListener implements View.OnClickListener {
    private final FeedFragment feedFragment;

    public RecyclerClickListener(FeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override
    public void onClick(View v) {
        if (feedFragment.postListener != null) {
            feedFragment.postListener.onFeedClick();
        }
    }
}
