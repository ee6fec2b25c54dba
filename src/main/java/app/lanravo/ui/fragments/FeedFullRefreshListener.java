package app.lanravo.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.util.NetworkManager;

public class FeedFullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FeedFullFragment feedFragment;

    public FeedFullRefreshListener(FeedFullFragment feedFullFragment) {
        this.feedFragment = feedFullFragment;
    }

    /**
     * Pull-to-refresh restarts from page 1 through fetchFeed. Offline nothing is fetched and the
     * spinner is stopped.
     */
    @Override
    public void onRefresh() {
        if (NetworkManager.isNetworkAvailable(feedFragment.activity)) {
            feedFragment.fetchFeed();
        } else {
            feedFragment.swipeRefresh.setRefreshing(false);
        }
    }
}
