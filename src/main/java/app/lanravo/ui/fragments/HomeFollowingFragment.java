/*
 * Shows the following feed as a paged RecyclerView. It asks TalesManager.fetchHomeTales for a page
 * with the stored cursor and page number, and takes results back through the PostPagination
 * callbacks, which append to or replace the shared posts list before calling updateFeedView. On
 * resume at page 1 it first shows posts parsed from cached JSON in SharedPreferences, then reloads
 * from the network. Broadcast receivers registered in onAttach and removed in onDestroy pass
 * upload progress and follow, like and comment changes to the adapter on the UI thread. onAttach
 * must set activity and onCreateView must set rootView before onViewCreated uses them.
 */
package app.lanravo.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.dump.managers.TalesManager;
import app.lanravo.revamp.model.beans.Post;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.ui.adapters.FeedAdapter;
import app.lanravo.ui.interfaces.PostListener;
import app.lanravo.ui.interfaces.PostPagination;
import app.lanravo.ui.interfaces.UploadCompleteListener;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.api.LanraVoParser;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;
import app.lanravo.util.layoutmanager.PreCachingLayoutManager;

import co.selravo.video.model.UploadModel;

import com.cundong.recyclerview.HeaderAndFooterRecyclerViewAdapter;

import java.util.ArrayList;

import obsfuctaed.FollowUserTask;
import obsfuctaed.LoveCountTask;
import obsfuctaed.CommentCountTask;
import obsfuctaed.RefreshListener;
import obsfuctaed.RecyclerClickListener;
import obsfuctaed.PermissionClickListener;

import org.json.JSONObject;

public class HomeFollowingFragment extends Fragment implements PostPagination, UploadCompleteListener {
    /**
     * Default progress counter used when a progress broadcast carries no counter extra.
     */
    public static final int ZERO_FLAG = 0;

    public View rootView;
    public FragmentActivity activity;
    public SharedPreferences sharedPreferences;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public FeedAdapter feedAdapter;
    public ArrayList<Post> posts;
    public TalesManager talesManager;
    public PreCachingLayoutManager layoutManager;
    /**
     * An empty cursor with page 1 means the first page. onPostsLoaded advances page after each
     * batch.
     */
    public String cursor = "";
    /**
     * The number of the next page to request, starting at 1. updateFeedView reads it to choose
     * between building a new adapter and notifying the existing one.
     */
    public int page = 1;
    public RelativeLayout mainLayout;
    public LinearLayout progressLayout;
    public TextView permissionTextView;
    public PostListener postListener;
    /**
     * Kept so the previous listener can be removed when the adapter is rebuilt; otherwise each
     * rebuild would attach one more listener.
     */
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up under rootView, the view that onCreateView inflated and returned,
        // which is the same view passed in here.
        mainLayout = rootView.findViewById(R.id.main_layout);
        recyclerView = rootView.findViewById(R.id.recycle_view);
        progressLayout = rootView.findViewById(app.selravo.R.id.progressBarLL);
        permissionTextView = rootView.findViewById(R.id.enablePermissionTextView);
        emptyLayout = rootView.findViewById(R.id.emptyDataWrapper);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.primary_dark);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        sharedPreferences = SharedPreferences.instance();
        // The fragment is passed as the callback target, so fetch results arrive through
        // onPostsLoaded, onPostsRefreshed, onPostsAppended and the loading methods.
        talesManager = new TalesManager(activity, HomeFollowingFragment.this);
        // A fresh list per view creation; the adapter built later shares this list, so pages added
        // to it show after a notify.
        posts = new ArrayList<>();
        layoutManager = new PreCachingLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setCacheSize(app.lanravo.revamp.utils.Utils.getXdpi(activity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnClickListener(new RecyclerClickListener(this));
        permissionTextView.setOnClickListener(PermissionClickListener.INSTANCE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "HOME_FOLLOWING");
        }
    }

    @Override
    public void onPostsEmpty() {
        // Stops the refresh spinner and hides the progress bar. The empty layout stays hidden
        // because updateFeedView hid it first.
        swipeRefreshLayout.setRefreshing(false);
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 means no batch has loaded since creation or since the last reload. Cached posts
        // are shown at once, and then reloadFeed resets the state and requests page 1 again.
        if (page == 1) {
            String recentPosts = sharedPreferences.getTopFollowing();
            if (StringUtils.isValid(recentPosts)) {
                try {
                    JSONObject jsonObject = new JSONObject(recentPosts);
                    LanraVoParser parser = new LanraVoParser();
                    ArrayList<Post> posts = parser.parsePosts(jsonObject);
                    if (posts.size() > 0) {
                        // An empty cursor is passed because the cached batch gives no paging
                        // position. reloadFeed clears the cursor right after in any case.
                        onPostsLoaded(posts, "");
                    }
                } catch (Exception ignored) {
                }
            }
            // Runs even when the cache is empty or fails to parse. A parse exception above is
            // swallowed and lands here.
            reloadFeed();
        } else {
            // When later pages are loaded, the current page is requested again with the stored
            // cursor instead of restarting at page 1.
            if (NetworkManager.isNetworkAvailable(activity)) {
                talesManager.fetchHomeTales(cursor, "recent", page, true);
            }
        }
    }

    public void reloadFeed() {
        cursor = "";
        // The list is replaced, not cleared, so an adapter built on the old list keeps it.
        // Resetting page to 1 makes the next updateFeedView build a new adapter over the new list.
        if (posts != null) {
            posts = new ArrayList<>();
        }
        page = 1;
        if (NetworkManager.isNetworkAvailable(activity)) {
            talesManager.fetchHomeTales(cursor, "recent", page, false);
        }
    }

    /**
     * Redraws the feed after posts changes. With posts it either notifies the current adapter or
     * builds a new wrapped adapter and scroll listener. With no posts it falls back to
     * onPostsEmpty.
     */
    public final void updateFeedView() {
        swipeRefreshLayout.setRefreshing(false);
        emptyLayout.setVisibility(View.GONE);
        if (posts.size() > 0) {
            // page is read before onPostsLoaded increments it. So the first batch, at page 1, always
            // builds a new adapter, and later pages only notify.
            if (feedAdapter != null && !swipeRefreshLayout.isRefreshing() && page != 1) {
                feedAdapter.notifyDataSetChanged();
            } else {
                progressLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // The adapter is built over the live posts list, so later addAll calls followed by
                // notifyDataSetChanged show appended pages without a rebuild.
                feedAdapter = new FeedAdapter(activity, posts, HomeFollowingFragment.this, postListener, HomeFollowingFragment.this);
                HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(feedAdapter);
                // The RecyclerView gets the header and footer wrapper, not FeedAdapter itself.
                recyclerView.setAdapter(headerAndFooterRecyclerViewAdapter);
                feedAdapter.analyticsScreen = "HOME_FOLLOWING";


                if (scrollListener != null) {
                    recyclerView.removeOnScrollListener(scrollListener);
                }
                scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // While the first item is fully visible, meaning the list is at its top,
                        // the white shadow background is used; after any scroll past it the other
                        // shadow is used.
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            mainLayout.setBackground(getResources().getDrawable(R.drawable.bottom_shadow_white));
                        } else {
                            mainLayout.setBackground(getResources().getDrawable(R.drawable.bottom_shadow));
                        }
                    }
                };
                recyclerView.addOnScrollListener(scrollListener);
            }
        } else {
            onPostsEmpty();
        }
    }

    @Override
    public void onPostsLoaded(ArrayList<Post> newPosts, String cursor) {
        // Stops any fling before the list grows so the layout does not keep scrolling over
        // changing data.
        recyclerView.stopScroll();
        posts.addAll(newPosts);
        this.cursor = cursor;
        updateFeedView();
        page += 1;
    }

    @Override
    public void onPostsRefreshed(ArrayList<Post> newPosts, String cursor) {
        // The list is cleared in place and page is left unchanged, so the adapter that shares this
        // list sees the new contents.
        posts.clear();
        posts.addAll(newPosts);
        this.cursor = cursor;
        updateFeedView();
    }

    @Override
    public void onPostsAppended(ArrayList<Post> newPosts, String cursor) {
        // Appending follows the same path as loading, including the page increment.
        onPostsLoaded(newPosts, cursor);
    }

    @Override
    public void hideLoading() {
        // Turns the footer off and blanks its message when loading ends. Does nothing before the
        // first adapter exists.
        if (feedAdapter != null) {
            feedAdapter.footerEnabled = false;
            feedAdapter.showFooterMessage("");
        }
    }

    @Override
    public void showLoading() {
        // page already points past the last loaded batch, so after two batches this logs
        // FOLLOWING_PAGE_3 and requests page 3 with the stored cursor.
        FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "FOLLOWING_PAGE_" + page);
        if (NetworkManager.isNetworkAvailable(activity)) {
            talesManager.fetchHomeTales(cursor, "recent", page, false);
        }
    }

    /**
     * Interface callback - on uploading completed
     */
    @Override
    public void onUploadComplete() {
        // A finished upload restarts the feed from page 1 so the new post can appear.
        reloadFeed();
    }

    public BroadcastReceiver uploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Upload broadcasts that arrive before the first adapter exists are dropped, since
            // every action acts on feedAdapter.
            if (intent == null || feedAdapter == null) {
                return;
            }

            try {
                Bundle extra = intent.getExtras();
                String action = intent.getAction();
                if (extra == null || action == null) return;
                UploadModel uploadModel = extra.getParcelable("KEY_UPLOAD_INTENT_FROM_SERVICE");
                // Every action needs the upload model to find its row, so a broadcast without one
                // is ignored.
                if (uploadModel == null) return;
                switch (action) {
                    case "SEND_VIEW_START":
                        /* Update the upload view to the primary state via the feedAdapter */
                        feedAdapter.addUploadRow(uploadModel);
                        break;
                    case "SEND_VIEW_COMPLETED":
                        FirebaseAnalyticsEvent.logEvent("UPLOAD", "VIDEO_UPLOAD_SUCCESS");
                        feedAdapter.markUploadSuccess(uploadModel);
                        break;
                    case "SEND_VIEW_FAILED":
                        FirebaseAnalyticsEvent.logEvent("UPLOAD", "VIDEO_UPLOAD_FAILED");
                        feedAdapter.showUploadFailed(uploadModel);
                        break;
                    case "SEND_VIEW_PROGRESS":
                        /* Get the progress intent data */
                        int counter = extra.getInt("KEY_PROGRESS_COUNTER_FROM_SERVICE", ZERO_FLAG);
                        String desc = extra.getString("KEY_PROGRESS_STATUS_FROM_SERVICE", "Processing video");
                        feedAdapter.updateUploadProgress(uploadModel, counter, desc);
                        break;
                    default:
                        break;
                }
            } catch (Exception ignored) {
            }
        }
    };

    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // String.valueOf turns a missing extra into the text "null" rather than a null
            // reference.
            String userId = String.valueOf(intent.getStringExtra("userId"));
            String isFollowing = String.valueOf(intent.getStringExtra("isFollowing"));

            // Runs on the UI thread, where pages are appended to posts.
            activity.runOnUiThread(new FollowUserTask(HomeFollowingFragment.this, userId, isFollowing));
        }
    };

    public BroadcastReceiver likeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String trailId = String.valueOf(intent.getStringExtra("trailId"));
            String loveCount = String.valueOf(intent.getStringExtra("loveCount"));
            String counter = String.valueOf(intent.getStringExtra("counter"));

            // Count updates are applied on the UI thread, like follow updates, so they do not race
            // with page appends.
            activity.runOnUiThread(new LoveCountTask(HomeFollowingFragment.this, trailId, loveCount, counter));
        }
    };

    public BroadcastReceiver commentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String trailId = String.valueOf(intent.getStringExtra("trailId"));
            String commentCount = String.valueOf(intent.getStringExtra("commentCount"));

            activity.runOnUiThread(new CommentCountTask(HomeFollowingFragment.this, trailId, commentCount));
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException unless the host activity is a FragmentActivity that
        // implements PostListener.
        activity = (FragmentActivity) context;
        postListener = (PostListener) context;
        // register upload broadcast receiver
        final IntentFilter uploadIntentFilter = new IntentFilter();
        uploadIntentFilter.addAction("SEND_VIEW_START");
        uploadIntentFilter.addAction("SEND_VIEW_PROGRESS");
        uploadIntentFilter.addAction("SEND_VIEW_COMPLETED");
        uploadIntentFilter.addAction("SEND_VIEW_FAILED");
        // Each registration here is matched by an unregister in onDestroy.
        activity.registerReceiver(uploadReceiver, uploadIntentFilter);
        NotificationCenter.registerReceiver(NotificationType.UserFollowResponse, followReceiver);
        NotificationCenter.registerReceiver(NotificationType.TrailLikeResponse, likeReceiver);
        NotificationCenter.registerReceiver(NotificationType.CommentResponse, commentReceiver);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Stored because onViewCreated looks up its views under rootView.
        rootView = inflater.inflate(R.layout.fragment_list, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        activity.unregisterReceiver(uploadReceiver);
        NotificationCenter.unregisterReceiver(followReceiver);
        NotificationCenter.unregisterReceiver(likeReceiver);
        NotificationCenter.unregisterReceiver(commentReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item acts as back; the super call still runs afterwards.
        activity.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
