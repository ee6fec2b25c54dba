/*
 * Lists one user's trails in a profile tab, as a single column or as a two-column staggered grid.
 * onViewCreated reads userId and requests page 1 from TalesManager at once. Results return through
 * the PostPagination callbacks into onPostsAppended, which extends the shared posts list and calls
 * reloadAdapter, and showLoading fetches later pages with the stored token. setGridMode swaps
 * layout manager, decoration and padding and forces a new adapter. Two receivers, registered in
 * onAttach and removed in onDetach, keep like and comment counts in posts up to date.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.lanravo.R;
import app.lanravo.dump.managers.TalesManager;
import app.lanravo.revamp.model.beans.Post;
import app.lanravo.ui.adapters.FeedAdapter;
import app.lanravo.ui.interfaces.PostListener;
import app.lanravo.ui.interfaces.PostPagination;
import app.lanravo.ui.widgets.decoration.GridSpacingMiniTrailItemDecoration;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;

import java.util.ArrayList;

/**
 * Fragment responsible for managing trails tab in profile page
 */
public class UserProfileTrails extends Fragment implements PostPagination {

    /**
     * Progress, empty and offline views that are switched against the list.
     */
    public LinearLayout progressLayout, emptyLayout, noInternetLayout;
    public RecyclerView recyclerView;
    /**
     * Spacing for the two-column grid, built once so setGridMode can remove this same instance
     * before adding it, leaving at most one copy attached.
     */
    public GridSpacingMiniTrailItemDecoration trailDecoration;
    public View rootView;
    public TalesManager talesManager;
    /**
     * Advanced after every appended batch; reloadAdapter treats page 1 as a first load and builds
     * a new adapter.
     */
    public int page = 1;
    /**
     * userId is the profile owner taken from the arguments; pageToken is the continuation token
     * from the last response.
     */
    public String userId, pageToken = "";
    public FragmentActivity activity;
    public FeedAdapter adapter;
    public ArrayList<Post> posts;
    /**
     * Current layout mode, copied into each new adapter's useGridTrail.
     */
    public boolean gridMode = false;
    public PostListener postListener;

    /**
     * The cast throws ClassCastException if the host lacks PostListener. The receivers stay
     * registered until onDetach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
        postListener = ((PostListener) context);
        NotificationCenter.registerReceiver(NotificationType.TrailLikeResponse, trailLikeReceiver);
        NotificationCenter.registerReceiver(NotificationType.CommentResponse, commentReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.trail_list, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {


        // The receivers are removed in onDetach, not here.
        super.onDestroy();
    }

    @Override
    public void onDetach() {

        super.onDetach();
        NotificationCenter.unregisterReceiver(trailLikeReceiver);
        NotificationCenter.unregisterReceiver(commentReceiver);
    }

    /**
     * Sets the list up in single-column mode, reads userId and starts the first request straight
     * away. With no valid userId no request is sent; offline, the no-internet view replaces both
     * progress and list.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        progressLayout = rootView.findViewById(app.selravo.R.id.progressBarLL);
        emptyLayout = rootView.findViewById(R.id.emptyDataWrapper);
        noInternetLayout = rootView.findViewById(app.selravo.R.id.noInternetConnectionWrapper);

        talesManager = new TalesManager(activity, this);
        posts = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Two columns with 20 dp of spacing converted to pixels; attached only when
        // setGridMode(true) runs.
        trailDecoration = new GridSpacingMiniTrailItemDecoration(2, Utils.dpToPx(20));
        recyclerView.setHasFixedSize(true);

        Bundle bundle = this.getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            userId = bundle.getString("userId");
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        // Resets paging so the first request asks for page 1 with an empty token.
        pageToken = "";
        if (posts != null) {
            posts = new ArrayList<Post>();
        }
        page = 1;
        if (NetworkManager.isNetworkAvailable(activity)) {
            if (StringUtils.isValid(userId)) {
                talesManager.fetchUserTrails(userId, pageToken, page);
            }
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reached from reloadAdapter when posts is empty; hides progress and list and shows the shared
     * empty-data view.
     */
    @Override
    public void onPostsEmpty() {
        progressLayout.setVisibility(View.GONE);
        Utils.showEmptyData(rootView);
        recyclerView.setVisibility(View.GONE);

    }

    @Override
    public void onPostsRefreshed(ArrayList<Post> posts, String pageToken) {

    }

    /**
     * Adds the batch, stores the token and redraws through reloadAdapter without forcing a new
     * adapter, then advances page. Example: the first response arrives with page 1, so an adapter
     * is built and page becomes 2; the response to showLoading arrives with page 2 and only
     * notifies it.
     */
    @Override
    public void onPostsAppended(ArrayList<Post> posts, String pageToken) {

        recyclerView.stopScroll();
        this.posts.addAll(posts);
        this.pageToken = pageToken;
        reloadAdapter(false);
        page++;
    }

    /**
     * Disables the adapter's loading footer and passes it an empty message; before the first
     * adapter exists it does nothing.
     */
    @Override
    public void hideLoading() {

        if (adapter != null) {
            adapter.footerEnabled = false;
            adapter.showFooterMessage("");
        }
    }

    /**
     * Fetches the next page with the stored token. Offline it shows the no-internet view instead,
     * which reloadAdapter hides again after the next batch.
     */
    @Override
    public void showLoading() {
        if (NetworkManager.isNetworkAvailable(activity)) {
            talesManager.fetchUserTrails(userId, pageToken, page);
        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPostsLoaded(ArrayList<Post> posts, String pageToken) {
        onPostsAppended(posts, pageToken);
    }

    /**
     * Switches between a two-column staggered grid and a single column. Removing the decoration
     * before adding it keeps repeated calls from stacking spacing, and the 10 dp side padding used
     * in grid mode is reset to zero in list mode. reloadAdapter(true) then builds a new adapter
     * whose useGridTrail matches. recyclerView must already exist, so this needs onViewCreated to
     * have run.
     */
    public void setGridMode(boolean isGrid) {
        gridMode = isGrid;
        if (gridMode) {
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            recyclerView.removeItemDecoration(trailDecoration);
            recyclerView.addItemDecoration(trailDecoration);
            recyclerView.setPadding(Utils.dpToPx(10), 0, Utils.dpToPx(10), 0);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.removeItemDecoration(trailDecoration);
            recyclerView.setPadding(0, 0, 0, 0);
        }
        reloadAdapter(true);
    }

    /**
     * Hides every status view and shows the list. An empty list falls through to onPostsEmpty,
     * which hides the list again.
     */
    public final void reloadAdapter(boolean reset) {
        noInternetLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        Utils.hideEmptyData(rootView);
        recyclerView.setVisibility(View.VISIBLE);
        // A new adapter is built when reset is true, when none exists or on page 1; otherwise the
        // current one is notified. Both mode branches do the same, and only useGridTrail carries
        // the mode.
        if (posts.size() > 0) {
            if (gridMode) {
                if (adapter != null && !reset && page != 1) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new FeedAdapter(activity, posts, this, postListener);
                    adapter.useGridTrail = gridMode;
                    recyclerView.setAdapter(adapter);
                }
            } else {
                if (adapter != null && !reset && page != 1) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = new FeedAdapter(activity, posts, this, postListener);
                    adapter.useGridTrail = gridMode;
                    recyclerView.setAdapter(adapter);
                }
            }
        } else {
            onPostsEmpty();
        }
    }

    /**
     * Sets every post's author status to "true" when isSubscribe is 1 and to "false" for any other
     * value, 0 included, then redraws the list; with no posts it does nothing.
     */
    public void setAllFollowStatus(int isSubscribe) {
        if (posts.size() > 0) {
            for (int i = 0; i < posts.size(); i++) {
                if (isSubscribe == 1)
                    posts.get(i).tale.user.setUserStatus("true");
                else
                    posts.get(i).tale.user.setUserStatus("false");
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Keeps like data in step: the first post with a tale, type 15 and a trail id equal to trailId
     * ignoring case gets the new love count and counter, and only its row is redrawn.
     */
    public BroadcastReceiver trailLikeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // A missing extra becomes the text "null". Non-numeric counts make parseInt throw on
            // the UI thread.
            String trailId = String.valueOf(intent.getStringExtra("trailId"));
            String loveCount = String.valueOf(intent.getStringExtra("loveCount"));
            String counter = String.valueOf(intent.getStringExtra("counter"));
            // The list is scanned and updated on the UI thread, together with the item refresh.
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
                                    // Effectively final copy of the index for the inner Runnable.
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

            });
        }
    };

    /**
     * Sets the comment count on the first matching type-15 post, and only when StringUtils.isValid
     * accepts trailId, then redraws just that row.
     */
    public BroadcastReceiver commentReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String trailId = String.valueOf(intent.getStringExtra("trailId"));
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
                                        // parseInt throws NumberFormatException if commentCount is
                                        // missing or not numeric.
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
