/*
 * Pull-to-refresh handler for the people tab: when online it reloads from the first page through
 * fetchFirstPage, and the owner's response callbacks later stop the spinner.
 */
package app.lanravo.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.util.NetworkManager;

public class TopPeopleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TopPeopleSearchFragments owner;

    public TopPeopleRefreshListener(TopPeopleSearchFragments owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        // When offline, nothing is requested and the refresh indicator is stopped.
        if (NetworkManager.isNetworkAvailable(this.owner.hostActivity)) {
            this.owner.fetchFirstPage();
        } else {
            this.owner.swipeRefresh.setRefreshing(false);
        }
    }

}
