/*
 * Shows a paged list of suggested people under a collapsing toolbar. TalesManager fetches the
 * pages and reports back through the PostPagination callbacks this fragment implements. reloadFeed
 * resets the cursor, page and list, then asks for the first page. onPostsLoaded appends each
 * result and keeps the returned cursor. It then builds a new FeedAdapter or notifies the current
 * one, and increments page; showLoading asks for the next page with that cursor and page. A follow
 * broadcast receiver, registered in onAttach and unregistered in onDestroy, updates the follow
 * status of matching users in the loaded posts.
 */
package app.lanravo.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import app.lanravo.util.Utils;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;

public class FeedFollowPeopleFragment extends Fragment implements PostPagination {
    /**
     * Host activity cast in onAttach and handed to every FeedAdapter built in onPostsLoaded.
     */
    public PostListener postListener;
    public ArrayList<Post> posts;
    public RecyclerView recyclerView;
    public FeedAdapter feedAdapter;
    public LinearLayout emptyDataWrapper;
    public LinearLayout progressBarLayout;
    public SwipeRefreshLayout swipeRefresh;
    public TalesManager talesManager;
    /**
     * Number of the next page to request: 1 after reloadFeed, and raised by one after every
     * onPostsLoaded, even an empty one.
     */
    public int page = 1;
    /**
     * Set to empty by reloadFeed and replaced by the cursor each load returns, so showLoading
     * continues from the last page.
     */
    public String cursor = "";
    public int pageSize = 8;
    public FragmentActivity activity;
    public View rootView;
    public CollapsingToolbarLayout collapsingToolbar;
    public ImageView backdrop;
    /**
     * Updates the follow status of users in the loaded posts when a UserFollowResponse
     * notification arrives.
     */
    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // String.valueOf turns a missing extra into the text "null", so equalsIgnoreCase below
            // gets a non-null argument and just fails to match.
            final String userId = String.valueOf(intent.getStringExtra("userId"));
            final String isFollowing = String.valueOf(intent.getStringExtra("isFollowing"));
            // The post loop runs on the UI thread, the same thread that adds to and replaces the
            // list, and the adapter notification follows it there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (posts != null) {
                        for (int i = 0; i < posts.size(); i++) {
                            Post post = posts.get(i);
                            // Only posts of type 7 have their user's status changed; the user id
                            // is compared ignoring case.
                            if (post.type == 7) {
                                if (post.user != null && post.user.getUserId().equalsIgnoreCase(userId)) {
                                    post.user.setUserStatus(isFollowing);
                                }
                            }
                        }
                        // This already runs on the UI thread, so runOnUiThread runs this
                        // notification at once, after the loop.
                        activity.runOnUiThread(new Runnable() {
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be both a FragmentActivity and a PostListener, or these casts throw
        // ClassCastException.
        this.activity = (FragmentActivity) context;
        this.postListener = (PostListener) context;
        // Registered per attach and released in onDestroy, so follow updates arrive only while the
        // fragment exists.
        NotificationCenter.registerReceiver(NotificationType.UserFollowResponse, followReceiver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept because onViewCreated looks up all its views through it.
        return rootView = inflater.inflate(R.layout.fragment_feed, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotificationCenter.unregisterReceiver(followReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while no page has loaded yet; once onPostsLoaded has raised page, coming
        // back keeps the list and its scroll position.
        if (page == 1) {
            reloadFeed();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = rootView.findViewById(R.id.recycle_view);
        progressBarLayout = rootView.findViewById(app.selravo.R.id.progressBarLL);
        emptyDataWrapper = rootView.findViewById(R.id.emptyDataWrapper);
        collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
        backdrop = rootView.findViewById(R.id.backdrop);
        TextView emptyTextView = rootView.findViewById(R.id.emptyTextView);
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setColorSchemeResources(R.color.accent, R.color.primary_dark);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkManager.isNetworkAvailable(activity)) {
                    reloadFeed();
                } else {
                    // With no network no fetch is made, so no callback will arrive to stop the
                    // spinner and it is stopped here.
                    swipeRefresh.setRefreshing(false);
                }
            }
        });

        // The manager gets this fragment as its callback, and the list is created before any fetch
        // so onPostsLoaded can append to it.
        talesManager = new TalesManager(activity, this);
        posts = new ArrayList<>();

        LinearLayoutManager llm = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(true);
        recyclerView.setLayoutManager(llm);
        recyclerView.addItemDecoration(new TopPaddingItemDecoration(Utils.dpToPx(30)));

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        Typeface typeface = ResourcesCompat.getFont(activity, R.font.montserrat_semibold);
        collapsingToolbar.setExpandedTitleTypeface(typeface);
        collapsingToolbar.setCollapsedTitleTypeface(typeface);
        collapsingToolbar.setExpandedTitleColor(getResources().getColor(R.color.more_tint));
        collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.more_tint));
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        collapsingToolbar.setTitle("People You May Follow");
        // The backdrop is shown only when the support action bar exists; clicking it acts as back.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            backdrop.setVisibility(View.VISIBLE);
        }

        backdrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads on becoming visible while resumed, but only once pageSize differs from its
        // starting 8.
        if (pageSize != 8 && isVisibleToUser && isResumed()) {
            reloadFeed();
        }
    }

    public void reloadFeed() {
        cursor = "";
        // A fresh list, with page reset to 1, makes the next onPostsLoaded take the branch that
        // builds a new adapter over it.
        if (posts != null) posts = new ArrayList<>();
        page = 1;
        // With no network nothing is fetched and the list stays empty until a later reload.
        if (NetworkManager.isNetworkAvailable(activity))
            talesManager.fetchPeopleYouMayFollow(cursor, pageSize, page);
    }

    @Override
    public void onPostsAppended(ArrayList<Post> posts, String cursor) {
        // Appended pages take the same path; page and the refresh state decide whether the adapter
        // is rebuilt.
        onPostsLoaded(posts, cursor);
    }

    @Override
    public void onPostsLoaded(ArrayList<Post> posts, String cursor) {
        // Scrolling is stopped before the list grows underneath the recycler view.
        recyclerView.stopScroll();
        this.posts.addAll(posts);
        this.cursor = cursor;
        // The empty view is hidden first. An empty result hides the progress bar, stops the
        // refresh and shows the empty view when the list has no posts.
        emptyDataWrapper.setVisibility(View.GONE);
        if (this.posts.size() > 0) {
            // Page 1 builds the adapter and shows the list, then page becomes 2. A later page with
            // no pull-to-refresh only notifies the adapter, then page becomes 3. While a refresh
            // spins, the adapter is rebuilt and the spinner stopped.
            if (feedAdapter != null && !swipeRefresh.isRefreshing() && page != 1)
                feedAdapter.notifyDataSetChanged();
            else {
                progressBarLayout.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                recyclerView.setVisibility(View.VISIBLE);
                feedAdapter = new FeedAdapter(activity, this.posts, this, postListener);
                recyclerView.setAdapter(feedAdapter);
            }
        } else onPostsEmpty();

        page++;
    }

    @Override
    public void onPostsRefreshed(ArrayList<Post> post, String cursor) {

    }

    @Override
    public void hideLoading() {
        if (feedAdapter != null) {
            // Turns off the adapter's loading footer and clears its message once no more pages are
            // being shown.
            feedAdapter.footerEnabled = false;
            feedAdapter.showFooterMessage("");
        }
    }

    @Override
    public void onPostsEmpty() {
        progressBarLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // The empty view appears only when nothing has loaded at all; an empty later page just
        // stops the spinners and keeps earlier posts visible.
        if (posts != null && posts.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyDataWrapper.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // Asks for the next page with the stored cursor and page; the result comes back through
        // onPostsAppended or onPostsLoaded.
        if (NetworkManager.isNetworkAvailable(activity))
            talesManager.fetchPeopleYouMayFollow(cursor, pageSize, page);
    }
}
