/*
 * Shows trail search results for the key passed in the arguments, loading them in pages through
 * TalesManager and listing them with a FeedAdapter under pull-to-refresh. The first load starts
 * from setUserVisibleHint once the fragment becomes visible. refresh resets paging and asks for
 * page 1, and showLoading asks for the next page with the stored token. Results come back through
 * the PostPagination callbacks this fragment implements, mainly onPostsAppended, which extends the
 * shared posts list and advances page. Three receivers, registered in onAttach and removed in
 * onDestroy, patch follow, like and comment data in posts and redraw the list.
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
import app.lanravo.util.KeyboardUtils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;

import java.util.ArrayList;

/**
 * Fragment responsible for showing search results for trails
 */
public class TopTrailsSearchFragment extends Fragment implements PostPagination {

    /**
     * Read from the "searchKey" argument; without arguments it stays null, which keeps
     * setUserVisibleHint from starting a load.
     */
    public String searchKey;
    /**
     * Backing list for the adapter and the receivers. refresh assigns a new list instead of
     * clearing this one, and onPostsAppended then builds a new adapter because page is back to 1.
     */
    public ArrayList<Post> posts;
    public LinearLayout progressLayout;
    public LinearLayout emptyLayout;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public View rootView;
    /**
     * Page number sent with each request. refresh sets it to 1, and it goes up by one after every
     * appended batch, empty ones included.
     */
    public int page = 1;
    public TalesManager talesManager;
    /**
     * Continuation token from the last response, sent back with the next request; refresh resets
     * it to empty.
     */
    public String pageToken = "";
    /**
     * Search category passed to searchDetailed; it starts as "trails" and is set to the same value
     * again when arguments exist.
     */
    public String trailsType = "trails";
    public FragmentActivity activity;
    public FeedAdapter adapter;
    /**
     * Set once any response arrives, with data or empty, so that becoming visible again does not
     * reload.
     */
    public boolean loaded = false;
    public PostListener postListener;

    /**
     * The host activity must implement PostListener; the cast throws ClassCastException otherwise.
     */
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        this.activity = (FragmentActivity) context;
        postListener = ((PostListener) context);
        NotificationCenter.registerReceiver(NotificationType.UserFollowResponse, followReceiver);
        NotificationCenter.registerReceiver(NotificationType.TrailLikeResponse, trailLikeReceiver);
        NotificationCenter.registerReceiver(NotificationType.CommentResponse, commentReceiver);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,   @Nullable Bundle savedInstanceState) {

        // Only inflates here; onViewCreated looks up the child views through rootView.
        rootView = inflater.inflate(R.layout.fragment_list, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotificationCenter.unregisterReceiver(followReceiver);
        NotificationCenter.unregisterReceiver(trailLikeReceiver);
        NotificationCenter.unregisterReceiver(commentReceiver);
    }

    /**
     * Wires the list views, builds the TalesManager with this fragment as its callback and reads
     * the search key. It sends no request itself; the first one comes from setUserVisibleHint.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = rootView.findViewById(R.id.recycle_view);
        progressLayout = rootView.findViewById(app.selravo.R.id.progressBarLL);
        emptyLayout = rootView.findViewById(R.id.emptyDataWrapper);
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setColorSchemeResources(R.color.accent, R.color.primary_dark);
        // Swipe refresh reloads only when a network is available; otherwise the spinner is stopped
        // at once so it does not keep spinning.
        swipeRefresh.setOnRefreshListener(() -> {

            if (NetworkManager.isNetworkAvailable(activity)) {
                refresh();
            } else {
                swipeRefresh.setRefreshing(false);
            }
        });

        talesManager = new TalesManager(activity, this);

        posts = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        TopPaddingItemDecoration topPaddingItemDecoration = new TopPaddingItemDecoration(Utils.dpToPx(10));
        recyclerView.addItemDecoration(topPaddingItemDecoration);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                             int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideKeyboard(activity); // Hide keyboard only when user is dragging the RecyclerView
                }
            }
        });
        final Bundle bundle = this.getArguments();
        // Without arguments the empty state shows, and because searchKey stays null
        // setUserVisibleHint never loads.
        if (bundle != null && !bundle.isEmpty()) {
            trailsType = "trails";
            searchKey = bundle.getString("searchKey");
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        // Logged each time the view is created, not once per fragment instance.
        FirebaseAnalyticsEvent.logEvent("Search", "SEARCH_TRAIL_VIEW");
    }

    /**
     * Lazy first load: when visible, not yet loaded and a key exists, it shows the progress view
     * and calls refresh. trailsType is set to "trails" in this class, so the else branch, which
     * refreshes on every resumed visibility change, is taken only if other code sets a value
     * StringUtils.isValid rejects.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (StringUtils.isValid(trailsType)) {
            if (visible && !loaded && searchKey != null) {
                progressLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
                refresh();
            }
        } else {
            if (visible && isResumed()) {
                refresh();
            }
        }
    }

    /**
     * Also reached from onPostsAppended when the whole list is empty. Setting loaded stops later
     * visibility changes from retrying the search.
     */
    @Override
    public void onPostsEmpty() {
        loaded = true;
        swipeRefresh.setRefreshing(false);
        progressLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the token, the list and page, then requests page 1 when a network is available.
     * Offline it sends nothing and leaves the current views as they are.
     */
    public void refresh() {

        pageToken = "";
        if (posts != null) {
            posts = new ArrayList<Post>();
        }
        page = 1;
        if (NetworkManager.isNetworkAvailable(activity)) {
            if (talesManager != null) {
                talesManager.searchDetailed(trailsType, searchKey, pageToken, page);
            }
        }
    }

    /**
     * Refreshed results get no handling here; every batch that is shown goes through
     * onPostsAppended.
     */
    @Override
    public void onPostsRefreshed(ArrayList<Post> posts, String pageToken) {

    }

    /**
     * Adds the batch, stores the next token and hides progress. On a later page with an adapter
     * and no swipe running it only notifies the adapter; on page 1, or during a swipe refresh, it
     * stops the spinner and builds a new FeedAdapter. Example: after refresh page is 1, so the
     * first batch creates the adapter and page becomes 2; the batch fetched by showLoading takes
     * the notify branch and page becomes 3.
     */
    @Override
    public void onPostsAppended(ArrayList<Post> posts, String pageToken) {

        // Halts any fling before the data under the list changes.
        recyclerView.stopScroll();
        this.posts.addAll(posts);
        this.pageToken = pageToken;
        loaded = true;
        progressLayout.setVisibility(View.GONE);
        if (this.posts.size() > 0) {
            if (adapter != null && !swipeRefresh.isRefreshing() && page != 1) {
                adapter.notifyDataSetChanged();
            } else {
                swipeRefresh.setRefreshing(false);
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                adapter = new FeedAdapter(activity, this.posts, this, postListener);
                recyclerView.setAdapter(adapter);
            }
        } else {
            onPostsEmpty();
        }
        // Advanced even after an empty batch, so the next request asks for the following page.
        page++;
    }


    /**
     * Turns off the adapter's loading footer and shows the no-more-data message; it does nothing
     * before the first adapter exists.
     */
    @Override
    public void hideLoading() {

        if (adapter != null) {
            adapter.footerEnabled = false;
            adapter.showFooterMessage(getString(R.string.no_more_data));
        }
    }

    /**
     * Requests the next page with the stored token and page number; offline the request is skipped
     * and no view changes.
     */
    @Override
    public void showLoading() {

        if (NetworkManager.isNetworkAvailable(activity)) {
            talesManager.searchDetailed(trailsType, searchKey, pageToken, page);
        }
    }

    /**
     * Handled exactly like an appended batch.
     */
    @Override
    public void onPostsLoaded(ArrayList<Post> posts, String pageToken) {
        onPostsAppended(posts, pageToken);
    }

    /**
     * Applies a follow change to the first post with a tale and type 15 whose author id matches
     * userId ignoring case, then redraws the whole list. String.valueOf turns a missing extra into
     * the text "null".
     */
    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String userId = String.valueOf(intent.getStringExtra("userId"));
            String isFollowing = String.valueOf(intent.getStringExtra("isFollowing"));
            // The list is scanned on the UI thread, and the adapter notification is posted after
            // it.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (posts != null) {
                        for (int i = 0; i < posts.size(); i++) {
                            Post post = posts.get(i);
                            if (post.tale != null && post.type == 15) {
                                if (post.tale.user.getUserId().equalsIgnoreCase(userId)) {
                                    post.tale.user.setUserStatus(isFollowing);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (adapter != null) {
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    });
                                    // Stops at the first match, so later posts by the same author
                                    // keep their earlier status.
                                    break;
                                }

                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * Writes the new love count and counter into the first type-15 post whose trail id matches,
     * then redraws only that row. Both counts go through Integer.parseInt, which throws
     * NumberFormatException if an extra is absent or not a number.
     */
    public BroadcastReceiver trailLikeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String trailId = String.valueOf(intent.getStringExtra("trailId"));
            String loveCount = String.valueOf(intent.getStringExtra("loveCount"));
            String counter = String.valueOf(intent.getStringExtra("counter"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (posts != null) {
                        for (int i = 0; i < posts.size(); i++) {
                            Post post = posts.get(i);
                            if (post.tale != null && post.type == 15) {
                                if (post.tale.trail.getTrailId().equalsIgnoreCase(trailId)) {
                                    post.tale.trail.setTrailLoves(Integer.parseInt(loveCount));
                                    post.tale.trail.setTrailLoveCounter(Integer.parseInt(counter));
                                    // Copied into an effectively final local so the inner Runnable
                                    // can capture the index.
                                    int position = i;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.notifyItemChanged(position);
                                        }
                                    });
                                    break;
                                }

                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * Sets the comment count on the first type-15 post whose trail id matches, and only when
     * StringUtils.isValid accepts trailId. The match uses trailId alone.
     */
    public BroadcastReceiver commentReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String trailId = String.valueOf(intent.getStringExtra("trailId"));
            String lanraVoId = String.valueOf(intent.getStringExtra("lanraVoId"));
            String commentCount = String.valueOf(intent.getStringExtra("commentCount"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (posts != null) {
                        for (int i = 0; i < posts.size(); i++) {
                            Post post = posts.get(i);
                            if (post.tale != null && post.type == 15) {
                                if (StringUtils.isValid(trailId)) {
                                    if (post.tale.trail.getTrailId().equalsIgnoreCase(trailId)) {
                                        // parseInt throws if commentCount is missing or not
                                        // numeric.
                                        post.tale.trail.setTrailComments(Integer.parseInt(commentCount));
                                        int position = i;
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (adapter != null) {
                                                    adapter.notifyItemChanged(position);
                                                }
                                            }
                                        });
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    };
}
