/*
 * Shows the trending home feed as a paged list, filled from the network through TalesManager or,
 * when offline, from the cached top feed kept in preferences. The fragment passes itself to
 * TalesManager as its PostPagination. The onPostsLoaded, onPostsRefreshed, onPostsAppended and
 * onPostsEmpty callbacks fill the shared posts list and call showFeed, which builds or refreshes
 * the FeedAdapter. page and paginationToken carry the paging state between calls: reloadFeed
 * resets them, onPostsLoaded advances page, and showLoading uses both to request the next page.
 * Three broadcast receivers, registered in onAttach and unregistered in onDestroy, update follow
 * status, like counts and comment counts in the loaded posts.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.dump.managers.TalesManager;
import app.lanravo.revamp.model.beans.Post;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.beans.Tale;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.ui.activities.BaseActivity;
import app.lanravo.ui.adapters.FeedAdapter;
import app.lanravo.ui.interfaces.PostListener;
import app.lanravo.ui.interfaces.PostPagination;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.api.LanraVoParser;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;
import app.lanravo.util.layoutmanager.PreCachingLayoutManager;
import app.selravo.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is passed as the PostPagination argument to both TalesManager and every FeedAdapter
 * it builds.
 */
public class HomeTrendingFragment extends Fragment implements PostPagination {
    public View rootView;
    /**
     * Number of the next page to request. It is 1 while the feed is empty or reloading, and
     * showLoading (the next page) does nothing while it is 1.
     */
    public int page=1;
    /**
     * Token from the last load, passed back to fetchHomeTales for the next page; reloadFeed and
     * the cached-feed paths set it to an empty string.
     */
    public String paginationToken="";
    public RecyclerView recyclerView;
    public FeedAdapter adapter;
    public FragmentActivity activity;
    /**
     * The list each FeedAdapter is built on. reloadFeed and loadCachedFeed replace it with a new
     * list, so the next showFeed must build a new adapter, while onPostsRefreshed clears and
     * refills the same list.
     */
    public ArrayList<Post> posts;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout progressBar;
    public PostListener postListener;
    public AppManager appManager;
    public RelativeLayout mainLayout;
    public TalesManager talesManager;
    public ViewGroup trainingView;
    public PreCachingLayoutManager layoutManager;
    public SharedPreferences prefs;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException if the host is not a FragmentActivity that
        // implements PostListener; postListener is later handed to every new FeedAdapter.
        activity = (FragmentActivity) context;
        postListener = (PostListener) context;

        // Registered here and unregistered in onDestroy, so the receivers outlive any single view
        // of this fragment; their handlers check posts and adapter for null before use.
        NotificationCenter.registerReceiver(NotificationType.UserFollowResponse, userFollowReceiver);
        NotificationCenter.registerReceiver(NotificationType.TrailLikeResponse, trailLikeReceiver);
        NotificationCenter.registerReceiver(NotificationType.CommentResponse, commentReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(app.lanravo.R.layout.fragment_list, container, false);

        trainingView = (ViewGroup) inflater.inflate(app.lanravo.R.layout.layout_feed_trail_training, container, false);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        NotificationCenter.unregisterReceiver(userFollowReceiver);
        NotificationCenter.unregisterReceiver(trailLikeReceiver);
        NotificationCenter.unregisterReceiver(commentReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();


        // Asks the activity to rebuild its options menu each time this fragment resumes.
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // prefs must be set before the initial load below, because both the cached-feed read and
        // loadCachedFeed go through it.
        prefs = SharedPreferences.instance();
        progressBar=rootView.findViewById(R.id.progressBarLL);
        mainLayout=rootView.findViewById(app.lanravo.R.id.main_layout);
        recyclerView=rootView.findViewById(app.lanravo.R.id.recycle_view);

        appManager=new AppManager(activity);
        // TalesManager receives this fragment as its PostPagination.
        talesManager = new TalesManager(activity, this);

        // Starts empty; the first onPostsLoaded appends to it.
        posts=new ArrayList<>();

        layoutManager = new PreCachingLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setCacheSize(app.lanravo.revamp.utils.Utils.getXdpi(activity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(layoutManager);

        appManager.checkRatingPrompt();
        FirebaseAnalyticsEvent.updateFacebookUserProperties();

        // onViewCreated already runs on the main thread, so Activity.runOnUiThread executes this
        // Runnable at once rather than queueing it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        try {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findFirstVisibleItemPosition() != -1) {
                                if (posts != null && !posts.isEmpty() &&
                                        layoutManager.findFirstVisibleItemPosition() > 0 &&
                                        layoutManager.findFirstVisibleItemPosition() != 8 &&
                                        layoutManager.findFirstVisibleItemPosition() != 16) {
                                    Tale tale = posts.get(layoutManager.findFirstVisibleItemPosition()).tale;
                                }
                            }
                        }catch (Exception e) {

                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                        // While the first visible item is position 0 the layout gets the white
                        // bottom shadow, and once the list is scrolled past it the plain bottom
                        // shadow; this runs on every scroll event.
                        if(layoutManager.findFirstVisibleItemPosition() == 0){
                            mainLayout.setBackground(getResources().getDrawable(app.lanravo.R.drawable.bottom_shadow_white));
                        }else {
                            mainLayout.setBackground(getResources().getDrawable(app.lanravo.R.drawable.bottom_shadow));

                        }
                    }
                });
            }
        });

        // Refresh when swiped down
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(app.lanravo.R.id.swipe_refresh_layout);
        swipeRefresh.setColorSchemeResources(app.lanravo.R.color.accent, app.lanravo.R.color.primary_dark);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down reloads from the network when online; offline it replaces the list
                // with the cached top feed, or shows the no-connection view if there is none.
                if(NetworkManager.isNetworkAvailable(activity)){
                    FirebaseAnalyticsEvent.logEvent("HOME_TRENDING", "RELOAD_FEATURED");
                    reloadFeed();
                }else {
                    loadCachedFeed();
                }
            }
        });

        // On first creation the cached top feed is shown at once so the list is not blank while
        // the network reload runs. onPostsLoaded moves page to 2, but reloadFeed puts it back to 1 and
        // starts a new list, so fetched posts do not follow the cached ones.
        if(page == 1){
            if(NetworkManager.isNetworkAvailable(activity)) {
                // The cached feed is shown first only when online; offline the else branch goes
                // straight to loadCachedFeed.
                String topTrells = prefs.getTopTrells();
                if(StringUtils.isValid(topTrells)) {
                    try {
                        JSONObject postsJsonObject = new JSONObject(topTrells);
                        ArrayList<Post> parsedPosts = new LanraVoParser().parsePosts(postsJsonObject);
                        // An empty parse skips onPostsLoaded and leaves page at 1 for reloadFeed.
                        if(parsedPosts.size() > 0)
                            onPostsLoaded(parsedPosts, "");
                    }catch (JSONException e) {

                    }
                }
                reloadFeed();
            }else{
                loadCachedFeed();
            }

        }

        // An open count below 2, that is 0 or 1, counts as a first launch: it logs an event and,
        // when the host is a BaseActivity, sets the create tooltip flag back to false.
        if(SPUtils.getAppOpenCount() < 2){
            FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_HOME_LAUNCH");
            if(activity instanceof BaseActivity){
                prefs.setCreateTooltipShown(false);
            }

        }
    }

    /**
     * Logs a feed view each time the fragment is reported visible; a false hint only reaches the
     * superclass.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "HOME_TRENDING");
        }
    }

    public void reloadFeed(){

        // Resets the paging state before the fetch: page 1 and an empty token. Because posts
        // becomes a new list, the next showFeed must build a new adapter, and page == 1 makes it
        // do so.
        page = 1;
        String tag = "trending";
        paginationToken = "";

        if(posts!=null) {
            posts = new ArrayList<>();
        }

        if(NetworkManager.isNetworkAvailable(activity)){
            talesManager.fetchHomeTales(paginationToken, tag, page, false);
        }else{
            loadCachedFeed();
        }
    }

    /**
     * Shows the cached top feed in place of the current list through onPostsLoaded. If the cache
     * is empty, or parses to no posts, it shows the no-connection view instead.
     */
    public void loadCachedFeed(){
        String cachedFeedData = prefs.getTopTrells();
        if(StringUtils.isValid(cachedFeedData)) {
            try {
                JSONObject postsJsonObject = new JSONObject(cachedFeedData);
                ArrayList<Post> parsedPosts = new LanraVoParser().parsePosts(postsJsonObject);
                if(parsedPosts.size() > 0) {
                    // Resetting page and posts makes the cached posts replace the current list.
                    // onPostsLoaded then runs showFeed while page is still 1, so a new adapter is
                    // built, and page ends at 2.
                    page = 1;
                    posts = new ArrayList<>();
                    onPostsLoaded(parsedPosts, "");
                } else{
                    // Same no-connection state as the empty-cache branch below: spinner stopped,
                    // progress and list hidden, no-connection view shown.
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    rootView.findViewById(R.id.noInternetConnectionWrapper).setVisibility(View.VISIBLE);
                }
            }catch (JSONException e) {

            }
        }else{
            swipeRefresh.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            rootView.findViewById(R.id.noInternetConnectionWrapper).setVisibility(View.VISIBLE);
        }
    }

    public void refreshFeed(){
            FirebaseAnalyticsEvent.logEvent("Home Elements", "HOME_REFRESH");
        //Reload from the network unless a refresh is already running, otherwise fall back to the cached feed
        if(NetworkManager.isNetworkAvailable(activity) && swipeRefresh != null){
            // A call made while a refresh is already running is ignored. Setting the spinner first
            // also makes showFeed rebuild the adapter, since it checks isRefreshing.
            if(!swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(true);
                reloadFeed();
            }
        }else{
            loadCachedFeed();
        }

    }

    /**
     * Hides the progress and no-connection views in every case. A new adapter is built when none
     * exists, when swipeRefresh.isRefreshing() holds, or on the first page. A new one is needed after
     * reloadFeed because posts then refers to a list the old adapter does not hold. Otherwise only
     * adapter.notifyDataSetChanged() is called.
     */
    public final void showFeed(){
        rootView.findViewById(R.id.noInternetConnectionWrapper).setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);


        // An empty posts list builds no adapter; onPostsEmpty leaves whatever list is on screen
        // visible.
        if(posts.size()>0){

            if(adapter==null || swipeRefresh.isRefreshing() || page == 1)
            {
                swipeRefresh.setRefreshing(false);
                recyclerView.setVisibility(View.VISIBLE);
                adapter=new FeedAdapter(activity, posts,this, postListener);
                recyclerView.setAdapter(adapter);
                adapter.analyticsScreen = "HOME_TRENDING";
            }
            else {
                adapter.notifyDataSetChanged();
            }
        }else {
            onPostsEmpty();

        }
    }

    @Override
    public void onPostsEmpty() {
        swipeRefresh.setRefreshing(false);
        rootView.findViewById(R.id.noInternetConnectionWrapper).setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        // Reports that there is no more data with a snackbar; posts, page and the adapter stay as
        // they are.
        app.lanravo.revamp.utils.Utils.showSnackbar(rootView, getString(app.lanravo.R.string.no_more_data), false);
    }

    @Override
    public void onPostsLoaded(ArrayList<Post> newPosts, String paginationToken) {
        // stopScroll halts any fling before the list grows.
        recyclerView.stopScroll();

        posts.addAll(newPosts);
        this.paginationToken=paginationToken;
        showFeed();
        // page is raised only after showFeed, so showFeed still sees page 1 on the first load and
        // builds the adapter. Example: from page 1 a load builds a new adapter and leaves page at
        // 2; the next-page load only notifies the adapter and leaves page at 3.
        page++;
    }

    @Override
    public void onPostsRefreshed(ArrayList<Post> newPosts, String paginationToken) {
        // Clears and refills the same list without changing page, so an existing adapter keeps its
        // reference and is only notified, unless page is still 1 or a refresh is running.
        posts.clear();
        posts.addAll(newPosts);
        this.paginationToken=paginationToken;
        showFeed();
    }

    @Override
    public void onPostsAppended(ArrayList<Post> newPosts, String paginationToken) {
        // Appending is handled as a normal load here, including the page increment.
        onPostsLoaded(newPosts, paginationToken);
    }

    @Override
    public void showLoading() {
        // Skipped while page is 1, that is before the first load completes or right after a
        // reload, so page 1 is not fetched a second time from here. Example: with page 3 it logs
        // TRENDING_PAGE_3 and requests page 3 with the stored token.
        if(page!=1) {
            String categoryName = "TRENDING_PAGE_" + page;
            FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", categoryName);

            if(NetworkManager.isNetworkAvailable(activity)) {
                talesManager.fetchHomeTales(paginationToken, "trending", page, false);
            }else{
                // Offline, a request for the next page replaces the list with the cached feed
                // instead.
                loadCachedFeed();
            }
        }

    }

    @Override
    public void hideLoading() {
        if(adapter!=null) {
            // Turns off the adapter's footer and shows the no-more-data text in it; nothing
            // happens if no adapter has been built yet.
            adapter.footerEnabled =false;
            adapter.showFooterMessage(getString(app.lanravo.R.string.no_more_data));
        }
    }

    /**
     * Sets the follow status of the matching user in type 5 posts (through tale.user) and in type
     * 24 posts (JSON strings in data, matched on "userId", written under "status"). The scan runs
     * on the UI thread; the adapter call is then posted with runOnUiThread.
     */
    public BroadcastReceiver userFollowReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // String.valueOf turns a missing extra into the text "null", so the comparisons below
            // never receive a null argument.
            String userId=String.valueOf(intent.getStringExtra("userId"));
            String status=String.valueOf(intent.getStringExtra("isFollowing"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(posts!=null) {
                        for (int i = 0; i < posts.size(); i++) {
                            Post homeTale = posts.get(i);

                            if (homeTale.type == 5) {

                                // Type 5 posts carry a Tale whose user is matched on id, ignoring
                                // case.
                                if (homeTale.tale != null && homeTale.tale.user.getUserId().equalsIgnoreCase(userId)) {
                                    homeTale.tale.user.setUserStatus(status);
                                }
                            }

                            // Type 24 posts keep their entries as JSON strings, so each entry is
                            // parsed, given the new status and written back as a new string in the
                            // same slot. An entry that does not parse is skipped.
                            if (homeTale.type == 24) {
                                if (homeTale.data != null) {
                                    ArrayList<String> trails = homeTale.data;
                                    for (int j = 0; j < trails.size(); j++) {
                                        try {
                                            String stringTrail = trails.get(j);

                                            JSONObject trail = new JSONObject(stringTrail);
                                            String trailUserId = JSONUtils.getJsonString(trail, "userId");
                                            if (trailUserId.equalsIgnoreCase(userId)) {

                                                trail.put("status", status);
                                                trails.set(j, trail.toString());
                                                homeTale.data = trails;
                                            }
                                        }catch (JSONException e) {

                                        }
                                    }
                                }
                            }

                        }
                        // This callback already runs on the UI thread, so the nested runOnUiThread
                        // executes at once. A full notifyDataSetChanged is used because several
                        // rows may have changed.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }

                            }
                        });

                    }
                }
            });
        }
    };

    public BroadcastReceiver trailLikeReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // loveCount and counter must hold integer text, because Integer.parseInt throws
            // NumberFormatException on anything else, including the "null" produced for a missing
            // extra.
            String trailId=String.valueOf(intent.getStringExtra("trailId"));
            String status=String.valueOf(intent.getStringExtra("loveCount"));
            String loveCounter=String.valueOf(intent.getStringExtra("counter"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(posts!=null) {

                        for (int i = 0; i < posts.size(); i++) {
                            Post homeTale = posts.get(i);
                            if (homeTale.type == 5) {
                                // Only type 5 posts are searched, matched on trail id ignoring
                                // case. The loop stops at the first match, so a trail that appears
                                // twice is updated once.
                                if (homeTale.tale != null && homeTale.tale.trail.getTrailId().equalsIgnoreCase(trailId)) {
                                    homeTale.tale.trail.setTrailLoves(Integer.parseInt(status));
                                    homeTale.tale.trail.setTrailLoveCounter(Integer.parseInt(loveCounter));

                                    //must be final
                                    final int position = i;
                                    activity.runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (adapter != null) {
                                                 // Refreshes only that row, passing the list index as
                                                 // the adapter position.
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
            });
        }
    };

    public BroadcastReceiver commentReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String trailId=String.valueOf(intent.getStringExtra("trailId"));
            String count=String.valueOf(intent.getStringExtra("commentCount"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(posts!=null) {

                        for (int i = 0; i < posts.size(); i++) {
                            Post homeTale = posts.get(i);
                            // Posts are matched only when StringUtils.isValid accepts the trail
                            // id. The new comment count is read with Integer.parseInt, so it must
                            // be integer text.
                            if (homeTale.type == 5 && StringUtils.isValid(trailId)) {
                                if (homeTale.tale != null && homeTale.tale.trail.getTrailId().equalsIgnoreCase(trailId)) {
                                    homeTale.tale.trail.setTrailComments(Integer.parseInt(count));

                                    //must be final
                                    final int position = i;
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
            });
        }
    };
}
