package app.lanravo.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.util.NetworkManager;

public class FeedFullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FeedFullFragment feedFragment;

    public FeedFullRefreshListener(FeedFullFragment feedFullFragment) {
        this.feedFragment = feedFullFragment;
    }

    /**
     * Pull-to-refresh restarts from page 1 through fetchFeed. Offline nothing happens and the
     * spinner keeps running.
     */
    @Override
    public void onRefresh() {
        if (NetworkManager.isNetworkAvailable(feedFragment.activity)) {
            feedFragment.fetchFeed();
        }
    }
}
