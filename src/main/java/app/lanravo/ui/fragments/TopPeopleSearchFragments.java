/*
 * Shows people search results in a paged RecyclerView fed by TalesManager, which answers through
 * the PostPagination callbacks. fetchFirstPage resets paging and requests page 1. onPostsLoaded
 * replaces the list and hands off to onPostsAppended, which appends, stores the next cursor,
 * advances page and switches between the list, progress and empty layouts; showLoading requests
 * the following page. Loads start from onResume, from becoming visible with resultsLoaded false,
 * from pull-to-refresh and from the parent search screen. A broadcast receiver, registered in
 * onAttach and unregistered in onDestroy, patches follow status on loaded user posts.
 */
package app.lanravo.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import app.lanravo.ui.widgets.decoration.TopPaddingItemDecoration;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;

import java.util.ArrayList;

/**
 * People results tab. SearchSelravoFragment writes searchKey, searchType and resultsLoaded directly
 * and calls fetchFirstPage.
 */
public class TopPeopleSearchFragments extends Fragment implements PostPagination {

    public View rootView;
    public FeedAdapter feedAdapter;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout, progressLayout;

    /**
     * One-based page sent with each request. It is reset to 1 for a first page and incremented
     * after every response, so after page 1 it holds 2 for the next showLoading.
     */
    public int page = 1;
    /**
     * Empty for a first page, then the cursor from the latest response.
     */
    public String cursor = "";

    public PostListener postListener;

    /**
     * Created in onViewCreated and null before that; fetchFirstPage replaces it only when it
     * already exists.
     */
    public ArrayList<Post> posts;
    public FragmentActivity hostActivity;
    public TalesManager talesManager;

    /**
     * Sent as the search type; setUserVisibleHint and onResume choose their branch on
     * StringUtils.isValid of it.
     */
    public String searchType = "users";
    public String searchKey;
    /**
     * False until a response arrives; SearchSelravoFragment resets it for every new query.
     */
    public boolean resultsLoaded = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.hostActivity = (FragmentActivity) context;
        // The context must be both a FragmentActivity and a PostListener, or attaching throws
        // ClassCastException.
        postListener = (PostListener) context;
        // Paired with the unregister in onDestroy, so follow updates arrive from attach until
        // destruction.
        NotificationCenter.registerReceiver(NotificationType.UserFollowResponse, followReceiver);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_list, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = rootView.findViewById(R.id.recycle_view);
        progressLayout = rootView.findViewById(app.selravo.R.id.progressBarLL);
        emptyLayout = rootView.findViewById(R.id.emptyDataWrapper);
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setColorSchemeResources(R.color.accent, R.color.primary_dark);
        swipeRefresh.setOnRefreshListener(new TopPeopleRefreshListener(this));
        // TalesManager gets this fragment as its pagination callback; until this line it is null
        // and fetchFirstPage sends nothing.
        talesManager = new TalesManager(hostActivity, this);
        posts = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.addItemDecoration(new TopPaddingItemDecoration(Utils.dpToPx(10)));
        recyclerView.addOnScrollListener(new TopPeopleScrollListener(this));
        Bundle bundle = getArguments();
        // Without a query in the arguments, the list hides and the empty view shows until a
        // response arrives.
        if(bundle != null && !bundle.isEmpty()){
            searchType = "users";
            searchKey = bundle.getString("searchKey");
        }else{
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        FirebaseAnalyticsEvent.logEvent("Search", "SEARCH_USER_VIEW");
    }

    public void fetchFirstPage() {
        // Resets paging to a first page: empty cursor, fresh list and page 1.
        cursor = "";
        if (posts != null) {
            posts = new ArrayList<>();
            posts.clear();
        }
        page = 1;
        // Offline, or before onViewCreated, nothing is requested and the layouts stay as they are.
        if (NetworkManager.isNetworkAvailable(hostActivity) && talesManager != null) {
            talesManager.searchDetailed(searchType, searchKey, cursor,page);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (StringUtils.isValid(searchType)) {
            if (isVisibleToUser) {
                // Becoming visible fetches only when no response has come since the last reset and
                // a key exists. SearchSelravoFragment clears resultsLoaded for each new query, so
                // switching to this tab after typing on the other shows the spinner and reloads.
                if (!resultsLoaded && searchKey != null) {
                    progressLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                    fetchFirstPage();
                }

            }
        } else {
            if (isVisibleToUser && isResumed()) {
                fetchFirstPage();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume with a valid type reloads from page 1.
        if (StringUtils.isValid(searchType)) {
            fetchFirstPage();
        }else{
            if(isVisible()){
                fetchFirstPage();
            }
        }
    }

    @Override
    public void onPostsLoaded(ArrayList<Post> _posts, String cursor) {
        // A first page replaces the list, so a second first-page response (resume and visibility
        // hint both fetch) does not add its posts again.
        posts = new ArrayList<>();
        // Setting page to 1 forces onPostsAppended to build a new adapter over the replaced list.
        page = 1;
        onPostsAppended(_posts, cursor);
    }

    @Override
    public void onPostsAppended(ArrayList<Post> _posts, String cursor) {
        recyclerView.stopScroll();
        posts.addAll(_posts);
        this.cursor = cursor;
        resultsLoaded = true;
        progressLayout.setVisibility(View.GONE);
        if (posts.size() > 0) {
            // A new adapter is built when none exists, a refresh is running or this is page 1;
            // later pages only notify. For example, the first response at page 1 builds the
            // adapter and leaves page at 2, and the next append at page 2 notifies and leaves page
            // at 3.
            if (feedAdapter == null || swipeRefresh.isRefreshing() || page == 1) {
                swipeRefresh.setRefreshing(false);
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);

                feedAdapter = new FeedAdapter(hostActivity, posts, this,postListener);
                recyclerView.setAdapter(feedAdapter);

            } else {
                feedAdapter.notifyDataSetChanged();
            }
        } else {
            onPostsEmpty();
        }
        // The page advances even when the response was empty.
        page++;
    }

    @Override
    public void onPostsRefreshed(ArrayList<Post> posts, String cursor) {
        // DO NOTHING
    }

    @Override
    public void onPostsEmpty() {
        // An empty response still counts as loaded, so becoming visible again does not refetch.
        swipeRefresh.setRefreshing(false);
        resultsLoaded = true;
        progressLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideLoading() {
        if (feedAdapter != null) {
            // When there are no more results, the footer loader is turned off and replaced by a
            // message.
            feedAdapter.footerEnabled = false;
            feedAdapter.showFooterMessage(getString(R.string.no_more_results));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotificationCenter.unregisterReceiver(followReceiver);
    }

    @Override
    public void showLoading() {
        if (NetworkManager.isNetworkAvailable(hostActivity)) {
            // Requests the next page with the stored cursor and page, and only when online.
            talesManager.searchDetailed(searchType, searchKey, cursor,page);
        }
    }

    /**
     * Updates the follow status on cached user posts of type 11 on the UI thread, then
     * refreshes the list.
     */
    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // String.valueOf turns a missing extra into the text null, so the comparison below
            // never gets a null argument.
            final String targetUserId = String.valueOf(intent.getStringExtra("userId"));
            final String followType = String.valueOf(intent.getStringExtra("isFollowing"));

            hostActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (posts != null) {
                        for (int i = 0; i < posts.size(); i++) {
                            Post locationPost = posts.get(i);
                            // Only type 11 posts with a user whose id matches, ignoring case, get
                            // the new follow status.
                            if (locationPost.type == 11 && locationPost.user != null && locationPost.user.getUserId()
                                    .equalsIgnoreCase(targetUserId)) {
                                locationPost.user.setUserStatus(followType);
                            }
                        }
                        hostActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (feedAdapter != null)
                                    feedAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                }
            });
        }
    };

}
