/*
 * Shows the "recent" tryout feed as a two-column grid, with TalesManager fetching pages and
 * calling back through TalePagination. onViewCreated prepares the grid, the manager and the list.
 * onResume resets the cursor to empty and the page to 1, clears the list and fetches again.
 * addTales appends each batch, stores its cursor, creates the adapter on page 1 and only refreshes
 * it afterwards; loadNextPage requests the following page while the network is available.
 */
package app.lanravo.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.TalesManager;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.ui.adapters.TryOutAdapter;
import app.lanravo.ui.interfaces.PostListener;
import app.lanravo.ui.interfaces.TalePagination;
import app.lanravo.ui.widgets.decoration.TryoutSpacingItemDecoration;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.Utils;

import java.util.ArrayList;

public class RecentTryOutFragment extends Fragment implements TalePagination {
    public RecyclerView recyclerView;
    public LinearLayout progressLayout;

    public ArrayList<LanraVo> geoChats;
    public TryOutAdapter adapter;
    public TalesManager talesManager;
    public FragmentActivity activity;
    public PostListener postListener;
    public String cursor = "";
    public int page = 1;
    public View rootView;
    /**
     * Passed as the feed type on each fetchMyTryouts call.
     */
    public String feedType="recent";
    @Override
    public void addTales(ArrayList<LanraVo> geoChats, String cursor) {
        this.geoChats.addAll(geoChats);
        this.cursor = cursor;
        // Tested after appending, so an empty first batch shows the empty view and an empty later
        // batch leaves the grid as it is.
        if(this.geoChats.size()>0) {
            // Example: after onResume, page 1 and a batch of 10 give a new adapter over 10 items
            // and page 2; a second batch of 10 refreshes it to 20 items and page 3.
            if (adapter != null && page != 1) {
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                Utils.hideEmptyData(rootView);
                adapter = new TryOutAdapter(activity, this.geoChats, this);
                recyclerView.setAdapter(adapter);
            }
        }else{
            recyclerView.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            Utils.showEmptyData(rootView);
        }
        // Also raised when the batch is empty.
        page++;

    }

    @Override
    public void onNoMoreTales() {
        // Before any batch has built an adapter there is nothing to stop.
        if (adapter != null) {
            adapter.hasMore = false;
            adapter.setFooterMessage("");
        }
    }

    @Override
    public void loadNextPage() {
        // Offline, nothing is requested, and cursor and page are kept for a later call.
        if (NetworkManager.isNetworkAvailable(activity)) {
            talesManager.fetchMyTryouts(cursor,feedType, page);

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
        // Attach fails with ClassCastException unless the host implements PostListener.
        postListener = (PostListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tryout_list, container, false);
        return rootView;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every options item leads to back navigation.
        activity.onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        cursor = "";
        if(this.geoChats!=null){
            // The adapter reads this same list, so clearing and notifying empties the grid until
            // the new page 1 arrives.
            this.geoChats.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        page = 1;
        if (NetworkManager.isNetworkAvailable(activity)) {
            talesManager.fetchMyTryouts(cursor,feedType, page);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = rootView.findViewById(R.id.recycle_view);
        recyclerView.addItemDecoration(new TryoutSpacingItemDecoration(2, Utils.dpToPx(20), false));
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        progressLayout = (LinearLayout) rootView.findViewById(app.selravo.R.id.progressBarLL);
        talesManager = new TalesManager(activity, this);
        geoChats = new ArrayList<>();
    }

    @Override
    public void setTales(ArrayList<LanraVo> geoChats, String cursor, boolean hasMore) {
        addTales(geoChats, cursor);
    }

    @Override
    public void showEmptyTales(boolean hasContent) {
        recyclerView.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        Utils.showEmptyData(rootView);
    }


}
