package app.lanravo.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.util.NetworkManager;

/**
 * Pull-to-refresh reloads the first page, but only when a network is available.
 */
public class TopPeopleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TopPeopleSearchFragments owner;

    public TopPeopleRefreshListener(TopPeopleSearchFragments owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        // When offline, nothing is requested and this listener leaves the refresh indicator as it
        // is.
        if (NetworkManager.isNetworkAvailable(this.owner.hostActivity)) {
            this.owner.fetchFirstPage();
        }
    }

}
