/*
 * Pull-to-refresh handler for FeedFragment that restarts the feed through resetFeed when the
 * device is online.
 */
package app.lanravo.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.util.NetworkManager;

public class FeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FeedFragment feedFragment;

    public FeedRefreshListener(FeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    /**
     * Offline, nothing is fetched, and the refresh spinner is stopped.
     */
    @Override
    public void onRefresh() {
        if (NetworkManager.isNetworkAvailable(feedFragment.activity)) {
            // For the nearby feed without a saved location, resetFeed fetches nothing and shows
            // the permission layout instead.
            feedFragment.resetFeed();
        } else {
            feedFragment.swipeRefresh.setRefreshing(false);
        }

    }
}
