/*
 * Shows the Discover feed for one filter, chosen by position from a list of filters. When a saved
 * bundle is given, loadData restores that list and position. initViews creates the presenter and
 * requests the feed for the chosen filter's id, but only when the network is up and the id is not
 * -1. onResponse fills the list with every entry except the first and attaches a new vertical
 * adapter. The activity captured in onAttach is used both for the network check and for the
 * adapter.
 */
package app.lanravo.revamp.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.adapter.ExploreDiscoverAdapter;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.model.Discover;
import app.lanravo.revamp.model.DiscoverFilters;
import app.lanravo.revamp.presenter.discover.DiscoverPresenterImpl;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.util.NetworkManager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

public class DiscoverContentFragment extends BaseFragment implements BaseView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ExploreDiscoverAdapter adapter;
    /**
     * Rows handed to the adapter; the list is cleared and refilled in place on each handled
     * response rather than replaced.
     */
    public List<Discover.DiscoverFeedData> feedData = new ArrayList<>();
    public int position;
    public DiscoverPresenterImpl presenter;
    public ArrayList<DiscoverFilters> filters;
    public FragmentActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover_content;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        filters.get(position).getName();

        presenter = new DiscoverPresenterImpl(this);

        // filters must hold an entry at position before this runs. An id of -1 means no request is
        // made, and the list stays empty. The id is turned into text for the presenter, so 12
        // becomes "12".
        if (NetworkManager.isNetworkAvailable(activity) && filters.get(position).getId() != -1) {
            presenter.loadDiscoverDetails(filters.get(position).getId() + "");
        }
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            filters = (ArrayList<DiscoverFilters>) savedInstanceState.getSerializable("DiscoverCityFilter");
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onResponse(Object object, int status, int requestId) {
        // Only request 36 with status 1 and a Discover object is handled; any other response is
        // ignored, so the previous rows and adapter stay in place.
        if (requestId == 36 && status == 1 && object instanceof Discover) {
            Discover discover = (Discover) object;
            if (discover != null) {
                List<Discover.DiscoverFeedData> dataList = discover.getDataList();
                feedData.clear();
                // Skip the first item
                for (int i = 0; i < dataList.size(); i++) {
                    if (i != 0) {
                        feedData.add(dataList.get(i));
                    }
                }
                // For a response of 4 entries, indices 1 to 3 are copied, giving 3 rows. A
                // response of 0 or 1 entries gives no rows, and no adapter is attached.
                if (feedData.size() > 0) {
                    if (recyclerView != null) {
                        // A new layout manager and a new adapter are built on every handled
                        // response instead of the existing adapter being updated.
                        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);

                        recyclerView.setNestedScrollingEnabled(true);
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setFocusable(true);

                        adapter = new ExploreDiscoverAdapter(activity, this, context, feedData);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(layoutManager);

                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the fragment must be hosted in a FragmentActivity or it throws
        // ClassCastException; the inherited context field set next is what the adapter receives.
        this.activity = (FragmentActivity) context;
        this.context = context;
    }
}
