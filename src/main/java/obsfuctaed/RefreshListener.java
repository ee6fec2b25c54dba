package obsfuctaed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.ui.fragments.HomeFollowingFragment;
import app.lanravo.util.NetworkManager;

/**
 * Pull to refresh of the following feed: reloads it from page 1. Offline nothing is fetched.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFollowingFragment fragment;

    public RefreshListener(HomeFollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (NetworkManager.isNetworkAvailable(fragment.activity)) {
            fragment.reloadFeed();
        } else {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
