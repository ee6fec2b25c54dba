/*
 * Shows a paged list of posts from one of three sources picked from the fragment arguments: a home
 * feed type (with a two-column nearby grid), a category, or a trail search. TalesManager sends the
 * requests and answers through the PostPagination methods: onPostsRefreshed replaces the list,
 * while onPostsLoaded and onPostsAppended add to it and advance page. displayPosts then either
 * builds a new FeedAdapter or notifies the existing one. The lastId and page fields are the paging
 * cursor shared by resetFeed, fetchPage, showLoading and onResume. Four broadcast receivers,
 * registered in onAttach and removed in onDestroy, update follow, like, wishlist and comment state
 * inside the loaded posts and then refresh the adapter.
 */
package app.lanravo.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.dump.managers.TalesManager;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.Post;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.beans.Tale;
import app.lanravo.ui.adapters.FeedAdapter;
import app.lanravo.ui.interfaces.PostListener;
import app.lanravo.ui.interfaces.PostPagination;
import app.lanravo.ui.widgets.decoration.GridSpacingNearbyItemDecoration;
import app.lanravo.ui.widgets.decoration.TopPaddingItemDecoration;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;

import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;

@Deprecated
public class FeedFragment extends Fragment implements PostPagination {


    public TextView emptyTextView;
    public View rootView;

    public RecyclerView recyclerView;

    /**
     * Shown by resetFeed instead of fetching when the nearby feed has no saved location, and
     * hidden again once one is present.
     */
    public LinearLayout nearbyPermissionLayout;

    public TextView enablePermissionTextView;

    public SwipeRefreshLayout swipeRefresh;
    public FeedAdapter feedAdapter;
    public PostListener postListener;

    public FragmentActivity activity;
    public TalesManager talesManager;
    /**
     * The posts the adapter shows. resetFeed swaps in a new list, onPostsRefreshed clears and
     * refills it, and onPostsLoaded appends to it. The receivers scan it on the UI thread.
     */
    public ArrayList<Post> posts;
    /**
     * Home feed type taken from the "type" argument. When it is set, it wins over category and
     * search in every fetch.
     */
    public String feedType;
    /**
     * Set only for the nearby type or from category_name. It is the toolbar title, and it also
     * decides the grid layout and the analytics tag in displayPosts.
     */
    public String title;
    public String category;
    public String searchType;
    public String searchKey;
    /**
     * The 1-based page to request next. While it is 1, displayPosts builds a new adapter and
     * onResume restarts the feed.
     */
    public int page = 1;
    /**
     * Cursor returned with the latest batch and sent with the next request. An empty value starts
     * from the beginning.
     */
    public String lastId = "";

    public LinearLayout progressLayout;
    public LinearLayout emptyDataWrapper;

    public ImageView backdropImage;
    public CollapsingToolbarLayout collapsingToolbar;
    public SharedPreferences preferences;
    /**
     * Awareness client that is connected in onViewCreated and disconnected and cleared in
     * onDestroyView, so it lives only as long as the view.
     */
    private GoogleApiClient googleApiClient;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts require the host to be a FragmentActivity that implements PostListener, or
        // attaching throws ClassCastException. The receivers registered next stay active until
        // onDestroy, so they keep patching posts while the view is torn down and rebuilt.
        activity = (FragmentActivity) context;
        postListener = (PostListener) context;
        //Receiver for follow status of post.
        NotificationCenter.registerReceiver(NotificationType.UserFollowResponse, userFollowReceiver);
        //Receiver for like status of post.
        NotificationCenter.registerReceiver(NotificationType.TrailLikeResponse, trailLikeReceiver);
        //Receiver for wishList status of post.
        NotificationCenter.registerReceiver(NotificationType.TryoutResponse, tryoutReceiver);
        //Receiver for comment status of post.
        NotificationCenter.registerReceiver(NotificationType.CommentResponse, commentReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_feed, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle_view);
        progressLayout = (LinearLayout) rootView.findViewById(app.selravo.R.id.progressBarLL);
        nearbyPermissionLayout = (LinearLayout) rootView.findViewById(R.id.nearbyPermissionLayout);
        enablePermissionTextView = (TextView) rootView.findViewById(R.id.enablePermissionTextView);
        emptyDataWrapper = (LinearLayout) rootView.findViewById(R.id.emptyDataWrapper);
        collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar);
        backdropImage = (ImageView) rootView.findViewById(R.id.backdrop);
        emptyTextView = (TextView) rootView.findViewById(R.id.emptyTextView);

        // A pull-down goes to FeedRefreshListener, which resets the feed to page 1 when the device
        // is online.
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setColorSchemeResources(R.color.accent, R.color.primary_dark);
        swipeRefresh.setOnRefreshListener(new FeedRefreshListener(this));
        // The saved latitude and longitude decide in resetFeed whether the nearby feed may fetch
        // at all.
        preferences = SharedPreferences.instance();
        // Create Google API Client.
        googleApiClient = new GoogleApiClient.Builder(activity).addApi(Awareness.API).build();
        googleApiClient.connect();

        //Init TalesManager.
        talesManager = new TalesManager(activity, this);
        //Init Post ArrayList.
        posts = new ArrayList<>();
        // Paging restarts with every new view, so the onResume that follows sees page 1 and calls
        // resetFeed.
        page = 1;
        lastId = "";
        //Set Layout Manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(true);
        recyclerView.setLayoutManager(layoutManager);

        // Argument keys are checked in the order "type", "category", "searchType", and only the
        // first key present is used. A type other than nearby sets no title.
        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                feedType = getArguments().getString("type");
                if (feedType != null && feedType.equalsIgnoreCase("nearby")) {
                    title = "Nearby";
                    //Analytics
                    FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "HOME_NEARBY");
                }
            } else if (getArguments().containsKey("category")) {
                category = getArguments().getString("category");
                title = getArguments().getString("category_name");
            } else if (getArguments().containsKey("searchType")) {
                // A search always runs against trails; the value of the searchType argument itself
                // is never read.
                searchType = "trails";
                searchKey = getArguments().getString("searchKey");
            }
        }

        // The layout is chosen by title rather than by feedType. With the arguments above, title
        // becomes "Nearby" for the nearby type.
        if ("nearby".equalsIgnoreCase(title)) {

            // The nearby grid shows a progress message here while the first results are still on
            // their way.
            emptyTextView.setVisibility(View.VISIBLE);
            emptyTextView.setText(R.string.nearby_progress_text);
            // Two-column grid. FeedSpanSizeLookup gives positions 0 and 21 both columns, so for
            // example positions 1 and 2 share a row.
            GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 2);
            mLayoutManager.setSpanSizeLookup(new FeedSpanSizeLookup(this));

            recyclerView.setLayoutManager(mLayoutManager);
            int spanCount = 2;
            // Grid spacing is 20dp, converted to pixels for the decoration.
            int spacing = Utils.dpToPx(20);
            boolean includeEdge = true;
            recyclerView.addItemDecoration(new GridSpacingNearbyItemDecoration(spanCount, spacing, 21, includeEdge));
        } else {
            // Linear feeds get 30dp of top padding instead of grid spacing.
            recyclerView.addItemDecoration(new TopPaddingItemDecoration(Utils.dpToPx(30)));
        }

        // Clicks on the list view itself go to the host through RecyclerClickListener.
        recyclerView.setOnClickListener(new RecyclerClickListener(this));

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // The same font and tint are used for the expanded and collapsed states, so the title
        // looks the same while the toolbar collapses.
        Typeface mCustomFont = ResourcesCompat.getFont(activity, R.font.montserrat_semibold);
        collapsingToolbar.setExpandedTitleTypeface(mCustomFont);
        collapsingToolbar.setCollapsedTitleTypeface(mCustomFont);
        collapsingToolbar.setExpandedTitleColor(getResources().getColor(R.color.more_tint));
        collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.more_tint));
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        collapsingToolbar.setTitle(title);
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            // The backdrop is shown only when the activity has an action bar.
            backdropImage.setVisibility(View.VISIBLE);
        }

        // Tapping the backdrop image acts as a back press on the host activity.
        backdropImage.setOnClickListener(new BackClickListener(this));

        enablePermissionTextView.setOnClickListener(v -> {

        });
    }

    /**
     * When the view is new (page still 1) the feed restarts. On later returns, only a non-nearby home
     * feed refetches the current page, with the progress HUD. Category and search feeds are not
     * refetched. Offline nothing is requested.
     */
    @Override
    public void onResume() {
        super.onResume();

        // page moves past 1 only in onPostsLoaded, so returning before any batch has loaded also
        // restarts the feed.
        if (page == 1) {
            resetFeed();
        } else {
            if (NetworkManager.isNetworkAvailable(activity)) {
                //Fetch Home Tales.
                if (StringUtils.isValid(feedType)) {
                    if (!feedType.equalsIgnoreCase("nearby")) {
                        boolean showHud = true;
                        // Requests page, the next page not yet loaded, with the progress HUD.
                        // Example: after two loaded batches page is 3, so page 3 is asked for with
                        // the stored lastId.
                        talesManager.fetchHomeTales(lastId, feedType, page, showHud);
                    }
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the clearing of the field below mean each client is disconnected
        // once, even if view teardown repeats.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
            googleApiClient = null;
        }
    }

    @Override
    public void onDestroy() {
        // Removes the four receivers that onAttach registered, which ties them to the fragment
        // rather than to its view.
        super.onDestroy();

        //Un-register follow status BroadCastReceiver
        NotificationCenter.unregisterReceiver(userFollowReceiver);
        //Un-register like status BroadcastReceiver
        NotificationCenter.unregisterReceiver(trailLikeReceiver);
        //Un-Register wishlist status BroadcastReceiver
        NotificationCenter.unregisterReceiver(tryoutReceiver);
        //Un-Register comment status BroadcastReceiver
        NotificationCenter.unregisterReceiver(commentReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item triggers the host's back handling, and then the default handling
        // still runs.
        activity.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Restarts paging: it clears lastId, swaps in an empty posts list, sets page to 1 and calls
     * fetchPage. The nearby feed does this only when the saved latitude and longitude are both
     * non-zero. If either is 0, it shows the permission layout and fetches nothing; for example,
     * latitude 12.9 with longitude 0 keeps the old list and shows the prompt.
     */
    public void resetFeed() {
        if (StringUtils.isValid(feedType)) {
            if (feedType.equalsIgnoreCase("nearby")) {
                if (preferences.getLatitude() != 0 && preferences.getLongitude() != 0) {
                    nearbyPermissionLayout.setVisibility(View.GONE);
                    lastId = "";
                    //Clear existing posts.
                    if (posts != null) {
                        // A new list is swapped in; when the page-1 result arrives, displayPosts
                        // builds a new adapter on it.
                        posts = new ArrayList<>();
                    }
                    page = 1;
                    //Fetch From Start
                    fetchPage();
                } else {
                    nearbyPermissionLayout.setVisibility(View.VISIBLE);
                }
            } else {
                lastId = "";
                //Clear existing posts.
                if (posts != null) {
                    posts = new ArrayList<>();
                }
                page = 1;
                //Fetch From Start
                fetchPage();
            }
        } else {
            lastId = "";
            //Clear existing posts.
            if (posts != null) {
                posts = new ArrayList<>();
            }
            page = 1;
            //Fetch From Start
            fetchPage();
        }

    }

    /**
     * Fetch Post Pagination Data.
     */
    public final void fetchPage() {
        // Sources are tried in the order feedType, category, searchType. With none of them set, or
        // with no network, nothing is requested.
        if (NetworkManager.isNetworkAvailable(activity)) {
            //Fetch Home Tales.
            if (StringUtils.isValid(feedType)) {
                //Fetch Home Tales.
                boolean showHud = false;
                // No HUD here: the progress layout or the refresh spinner already covers the first
                // page.
                talesManager.fetchHomeTales(lastId, feedType, page, showHud);
            } else if (StringUtils.isValid(category))
            //Fetch Category Tales.
            {
                talesManager.fetchSelectedCategories(lastId, category, page);
            } else if (StringUtils.isValid(searchType))
            //Fetch Search Tales.
            {
                // Search is reached only from here. showLoading has no search branch, so a search
                // feed never asks for more pages through it.
                talesManager.searchDetailed(searchType, searchKey, lastId, page);
            }
        }


    }


    /**
     * Display Data on Response from server.
     */
    public final void displayPosts() {
        // The spinner is stopped first, so isRefreshing below is false and the choice reduces to
        // this: an existing adapter with page not 1 is only notified, and anything else gets a new
        // adapter. Example: the first batch at page 1 builds the adapter, and a batch at page 2
        // only notifies.
        swipeRefresh.setRefreshing(false);
        //Hide Empty Views.
        emptyDataWrapper.setVisibility(View.GONE);
        // An empty list only stops the spinners in onPostsEmpty, and the RecyclerView stays as it
        // was.
        if (posts.size() > 0) {
            if (feedAdapter != null && !swipeRefresh.isRefreshing() && page != 1) {
                //Notify Data Set Change.
                feedAdapter.notifyDataSetChanged();
            } else {
                //Show RecyclerView.
                recyclerView.setVisibility(View.VISIBLE);
                //Hide Progress.
                progressLayout.setVisibility(View.GONE);
                //Initialise FeedAdapter
                feedAdapter = new FeedAdapter(activity, posts, this, postListener);
                // Only a titled feed gets an analytics tag: HOME_NEARBY for the nearby type, and
                // EXPLORE_FEED for a category with no type.
                if (StringUtils.isValid(title)) {
                    recyclerView.setAdapter(feedAdapter);
                    if (StringUtils.isValid(feedType)) {
                        if (feedType.equalsIgnoreCase("nearby")) {
                            feedAdapter.analyticsScreen = "HOME_NEARBY";
                        }
                    } else if (StringUtils.isValid(category)) {
                        feedAdapter.analyticsScreen = "EXPLORE_FEED";
                    }
                } else {
                    // Feeds without a title, such as search or non-nearby home types, get the
                    // adapter with no tag.
                    recyclerView.setAdapter(feedAdapter);
                }
            }
        } else {
            //Display Empty View.
            onPostsEmpty();
        }
    }

    @Override
    public void onPostsEmpty() {
        // Hide Progress.
        swipeRefresh.setRefreshing(false);
        // The RecyclerView and any existing adapter are left alone; only the refresh spinner and
        // the progress layout are cleared.
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * A refresh replaces the list contents with the batch. Page is not advanced here.
     */
    @Override
    public void onPostsRefreshed(ArrayList<Post> posts, String lastId) {
        //First Fetch
        //Add posts to ArrayList.
        this.posts.clear();
        // page is not moved here, so while it is 1 displayPosts rebuilds the adapter, and on later
        // pages it only notifies.
        this.posts.addAll(posts);
        this.lastId = lastId;
        displayPosts();
    }

    @Override
    public void onPostsLoaded(ArrayList<Post> posts, String lastId) {
        //Fetch on Scroll
        //Stop Ongoing Scroll.
        recyclerView.stopScroll();
        //Add posts to ArrayList.
        this.posts.addAll(posts);
        this.lastId = lastId;
        displayPosts();
        // page is advanced only after display, so displayPosts still sees the page this batch
        // belongs to. Example: a batch at page 1 builds the adapter, and page then becomes 2 for
        // the next showLoading.
        page += 1;
    }

    /**
     * Fetch Post Pagination Data.
     */
    @Override
    public void showLoading() {
        //Trigger from FeedAdapter on load more item.
        //Fetch Next Page.
        if (StringUtils.isValid(feedType) && feedType.equalsIgnoreCase("nearby")) {
            // Example: the request for page 3 logs NEARBY_PAGE_3. The log comes before the network
            // check, so it is written even when offline.
            FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "NEARBY_PAGE_" + page);
        }
        // Same routing as fetchPage but without the search branch. lastId and page carry the
        // cursor left by the last batch.
        if (NetworkManager.isNetworkAvailable(activity)) {
            if (StringUtils.isValid(feedType)) {
                //Fetch Home Tales.
                boolean showHud = false;
                talesManager.fetchHomeTales(lastId, feedType, page, showHud);
            } else if (StringUtils.isValid(category))
            //Fetch Category Tales.
            {
                talesManager.fetchSelectedCategories(lastId, category, page);
            }
        }

    }

    @Override
    public void hideLoading() {
        //Hide Footer Progress.
        if (feedAdapter != null) {
            // Switches the adapter's load-more footer off and clears its message text.
            feedAdapter.footerEnabled = false;
            feedAdapter.showFooterMessage("");
        }
    }

    /**
     * A later page takes the same path as the first: it is appended and page is advanced.
     */
    @Override
    public void onPostsAppended(ArrayList<Post> posts, String lastId) {
        //Refresh Response from server.
        onPostsLoaded(posts, lastId);
    }


    //Update Item by follow status
    public BroadcastReceiver userFollowReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // String.valueOf gives the text "null" for a missing extra, so the comparisons below
            // never receive a null reference.
            final String userId = String.valueOf(intent.getStringExtra("userId"));
            final String isFollowing = String.valueOf(intent.getStringExtra("isFollowing"));
            // The scan runs on the UI thread, where the list is also changed. Adapter notification
            // is posted to the UI thread too, because RecyclerView adapters must be notified on
            // the main thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Post post;
                    if (posts != null) {
                        for (int i = 0; i < posts.size(); i++) {
                            post = posts.get(i);
                            // Only type 5 posts with a tale are checked. Every tale by the user is
                            // updated, since one user can author several posts, and the whole list
                            // is then notified once.
                            if (post.type == 5) {
                                Tale tale = post.tale;
                                if ((tale != null) && (tale.user.getUserId().equalsIgnoreCase(userId))) {
                                    //Update the post object with following status.
                                    tale.user.setUserStatus(isFollowing);
                                }
                            }
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //Update adapter data.
                                if (feedAdapter != null) {
                                    feedAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }
            });
        }
    };


    //Like Receiver.
    public BroadcastReceiver trailLikeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String trailId = String.valueOf(intent.getStringExtra("trailId"));
            final String loveCount = String.valueOf(intent.getStringExtra("loveCount"));
            final String counter = String.valueOf(intent.getStringExtra("counter"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Post post;
                    if (posts != null) {
                        for (int i = 0; i < posts.size(); i++) {
                            post = posts.get(i);
                            if (post.type == 5) {
                                Tale tale = post.tale;
                                // The scan stops at the first tale whose trail id matches,
                                // ignoring case, and only that row is refreshed.
                                if (tale != null && tale.trail.getTrailId().equalsIgnoreCase(trailId)) {
                                    //Update the post object with trail love count.
                                    post.tale.trail.setTrailLoves(Integer.parseInt(loveCount));
                                    post.tale.trail.setTrailLoveCounter(Integer.parseInt(counter));
                                    // position copies i so the inner Runnable captures an
                                    // effectively final value.
                                    int position = i;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //Update adapter data.
                                            if (feedAdapter != null) {
                                                feedAdapter.notifyItemChanged(position);
                                            }
                                        }
                                    });
                                    // Returning ends the scan, so later posts for the same trail
                                    // keep their old counts.
                                    return;
                                }

                            }
                        }

                    }
                }
            });
        }
    };


    //Wishlist Receiver.
    public BroadcastReceiver tryoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String lanraVoId = String.valueOf(intent.getStringExtra("lanraVoId"));
            final String isWishListAdded = String.valueOf(intent.getStringExtra("isWishListAdded"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Post post;
                    if (posts != null) {
                        for (int i = 0; i < posts.size(); i++) {
                            post = posts.get(i);
                            // Wishlist updates apply only to type 27 posts that have a lanraVo.
                            if (post.type == 27) {
                                LanraVo lanraVo = post.lanraVo;

                                // Only the first matching entry is updated. The counter moves by
                                // one from the stored count: with a count of "4", a status of
                                // "true" (ignoring case) gives "5", and any other status gives
                                // "3".
                                if (lanraVo != null && lanraVo.getLanraVoId().equalsIgnoreCase(lanraVoId)) {
                                    //Update the post object with trail wishlist status and wishlist count.
                                    int wishListCount = Integer.parseInt(post.lanraVo.getWishListCount());
                                    //Update wishlist status.
                                    post.lanraVo.setIsWishListAdded(isWishListAdded);
                                    //Update wishlist counter value as per the user wishlist status.
                                    post.lanraVo.setWishListCount(String.valueOf((isWishListAdded.equalsIgnoreCase("true")) ? (wishListCount + 1) : (wishListCount - 1)));
                                    int position = i;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //Update adapter data.
                                            if (feedAdapter != null) {
                                                feedAdapter.notifyItemChanged(position);
                                            }
                                        }
                                    });
                                    return;
                                }
                            }
                        }

                    }
                }
            });
        }
    };

    //Comment Receiver.
    public BroadcastReceiver commentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String trailId = String.valueOf(intent.getStringExtra("trailId"));
            final String commentCount = String.valueOf(intent.getStringExtra("commentCount"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Post post;
                    if (posts != null) {
                        for (int i = 0; i < posts.size(); i++) {
                            post = posts.get(i);
                            if (post.type == 5) {
                                // An invalid trailId skips every post, so nothing changes and no
                                // row is refreshed.
                                if (StringUtils.isValid(trailId)) {
                                    Tale tale = post.tale;

                                    // The comment count is set straight from the extra, not
                                    // adjusted from the stored value.
                                    if (tale != null && tale.trail.getTrailId().equalsIgnoreCase(trailId)) {
                                        //Update the post object with trail comment count.
                                        post.tale.trail.setTrailComments(Integer.parseInt(commentCount));
                                        int position = i;
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                //Update adapter data.
                                                if (feedAdapter != null) {
                                                    feedAdapter.notifyItemChanged(position);
                                                }
                                            }
                                        });
                                        return;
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
