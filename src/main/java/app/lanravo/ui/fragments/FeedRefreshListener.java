package app.lanravo.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.util.NetworkManager;

public class FeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FeedFragment feedFragment;

    public FeedRefreshListener(FeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    /**
     * Offline, nothing is fetched, and the refresh spinner is not stopped by this listener.
     */
    @Override
    public void onRefresh() {
        if (NetworkManager.isNetworkAvailable(feedFragment.activity)) {
            feedFragment.resetFeed();
        }

    }
}
