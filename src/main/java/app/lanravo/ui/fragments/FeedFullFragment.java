package app.lanravo.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.dump.managers.TalesManager;
import app.lanravo.revamp.model.beans.Post;
import app.lanravo.ui.adapters.FeedAdapter;
import app.lanravo.ui.interfaces.PostListener;
import app.lanravo.ui.interfaces.PostPagination;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import java.util.ArrayList;

/**
 * Paged list from fetchPeopleYouMayFollow. Here feedType is an int read from the "type" argument
 * and passed straight to that request.
 */
public class FeedFullFragment extends Fragment implements PostPagination {

    public View rootView;
    public RecyclerView recyclerView;

    public SwipeRefreshLayout swipeRefresh;
    public FragmentActivity activity;
    public TalesManager talesManager;
    public ArrayList<Post> posts;

    public int feedType;
    public int page = 1;
    public String lastId = "";
    public String category;

    public LinearLayout progressLayout;
    public FeedAdapter feedAdapter;
    public PostListener postListener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
        postListener = (PostListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_list, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle_view);
        progressLayout = (LinearLayout) rootView.findViewById(app.selravo.R.id.progressBarLL);

        swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setColorSchemeResources(R.color.accent, R.color.primary_dark);
        swipeRefresh.setOnRefreshListener(new FeedFullRefreshListener(this));

        //Init TalesManager.
        talesManager = new TalesManager(activity, this);
        //Init Post ArrayList.
        posts = new ArrayList<>();
        //Set Layout Manager
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        if (getArguments() != null) {
            // getInt gives 0 when "type" is absent; category may stay null.
            feedType = getArguments().getInt("type");
            category = getArguments().getString("category");
        }


        // Type 8 loads as soon as its view exists. Other types wait until setUserVisibleHint
        // reports them visible while resumed.
        if (feedType == 8) {
            //Fetch People You May Follow On Load.
            fetchFeed();
        }


    }


    /**
     * Restarts paging at page 1 with an empty lastId, then logs the category. Offline, it logs but
     * requests nothing.
     */
    public void fetchFeed() {
        lastId = "";
        //Clear existing posts.
        if (posts != null)
            posts = new ArrayList<>();
        page = 1;
        // A null category is logged as "USER_TYPE_null".
        FirebaseAnalyticsEvent.logEvent("CATEGORY_USER", "USER_TYPE_" + category);
        //Fetch People You May Follow
        if (NetworkManager.isNetworkAvailable(activity))
            talesManager.fetchPeopleYouMayFollow(lastId, feedType, page);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Type 8 is skipped here since it already fetched in onViewCreated. For other types, each
        // visible-and-resumed hint refetches from page 1.
        if (feedType != 8) {
            if (isVisibleToUser && isResumed()) {
                //Fetch People You May Follow On Load.
                fetchFeed();
            }
        }
    }

    /**
     * An empty first page stops the loading and refresh spinners and hides the posts of the list
     * that fetchFeed replaced. The next non-empty first page shows the list again.
     */
    @Override
    public void onPostsEmpty() {
        progressLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Refresh results are dropped here (this feed never asks for a refresh). Only onPostsLoaded and
     * onPostsAppended update the list.
     */
    @Override
    public void onPostsRefreshed(ArrayList<Post> posts, String lastId) {
    }

    @Override
    public void onPostsLoaded(ArrayList<Post> posts, String lastId) {
        //Fetch on Scroll
        //Add posts to ArrayList.
        this.posts.addAll(posts);
        this.lastId = lastId;
        //Hide Progress.
        progressLayout.setVisibility(View.GONE);
        if (this.posts.size() > 0) {
            // On page 1, or while refreshing, a new adapter is built and attached. Later pages
            // only notify the existing one.
            if (feedAdapter != null && !swipeRefresh.isRefreshing() && page != 1) {
                //Notify Data Set Change.
                feedAdapter.notifyDataSetChanged();
            } else {
                //Hide Swipe Refresh Progress
                swipeRefresh.setRefreshing(false);
                //Show RecyclerView.
                recyclerView.setVisibility(View.VISIBLE);
                //Initialise FeedAdapter
                feedAdapter = new FeedAdapter(activity, this.posts, this, postListener);
                //Set Adapter to RecyclerView.
                recyclerView.setAdapter(feedAdapter);
            }
        }
        // Page advances after display. Example: the first batch arrives at page 1 and creates the
        // adapter, then page becomes 2 for showLoading.
        page += 1;
    }

    @Override
    public void showLoading() {
        //Trigger from FeedAdapter on load more item.
        //Fetch Next Page.
        if (NetworkManager.isNetworkAvailable(activity))
            talesManager.fetchPeopleYouMayFollow(lastId, feedType, page);
    }

    @Override
    public void hideLoading() {
        //Hide Footer Progress.
        if (feedAdapter != null) {
            feedAdapter.footerEnabled = false;
            feedAdapter.showFooterMessage("");
        }
    }

    @Override
    public void onPostsAppended(ArrayList<Post> posts, String lastId) {
        //Refresh Response from server.
        onPostsLoaded(posts, lastId);
    }

}
