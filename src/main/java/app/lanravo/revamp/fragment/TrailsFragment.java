/*
 * Shows trail search results as a staggered grid of video items and keeps them current. Requests
 * go out through ExploreSearchSender with a query and a page token. Results come back to
 * onPublishResult, which parses type-15 entries into trails and adds a video Feed to the adapter
 * for each trail that has a preview video. search and onRefresh start again from the first page
 * and clear loadingMore, while loadMore sends the stored next token so the next result appends.
 * Six broadcast receivers registered in initData push item changes onto the main thread, and the
 * hidden flag gates request and result handling.
 */
package app.lanravo.revamp.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.revamp.model.Video;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.selravo.core.base.BaseFragment;
import app.selravo.core.view.layoutmanager.SmoothScrollStaggeredLayoutManager;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Objects;

import obfuscated.SearchHost;
import obfuscated.BindingUtil;
import obfuscated.AnalyticsEvent;
import obfuscated.TrailsTouchListener;
import obfuscated.AnalyticsKey;
import obfuscated.LoadMoreListener;
import obfuscated.TrailLoveCountUpdater;
import obfuscated.ClickTrigger;
import obfuscated.FeedPresenter;
import obfuscated.AnalyticsLogger;
import obfuscated.UpdateCommentCountRunnable;
import app.lanravo.revamp.utils.NetUtil;
import obfuscated.ToastUtils;
import obfuscated.UpdateFollowingRunnable;
import obfuscated.ProfileLayoutBinding;
import obfuscated.ActivityFinalizer;
import obfuscated.JsonEncoder2;
import obfuscated.UpdateThumbnailRunnable;
import obfuscated.ExploreSearchSender;
import obfuscated.TrailFeedAdapter;
import obfuscated.RemoveTrailFeedRunnable;
import obfuscated.TrailApi;
import obfuscated.AppUtils5;
import obfuscated.UpdateTrailNameRunnable;
import obfuscated.AnalyticsLogger3;
import obfuscated.BroadcastUtils;

public class TrailsFragment extends BaseFragment implements FeedPresenter, LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Parsed TypeTrailsData of the latest response page only, because each type-15 result clears
     * it before refilling. The adapter keeps its own accumulated items, so after paging this list
     * can be shorter than the feed.
     */
    public ArrayList trails = new ArrayList();
    public ExploreSearchSender searchSender;
    public TrailFeedAdapter feedAdapter;
    /**
     * Last parsed response. Its next token drives loadMore, and onRefresh checks it to decide
     * whether to re-request.
     */
    public HomeApiParsing homeResponse;
    /**
     * Starts empty, so the first-page requests from initViews and setUserVisibleHint match the
     * empty query that search("") and onRefresh use.
     */
    public String searchQuery = "";
    /**
     * This is set by loadMore and cleared by onRefresh and search.
     */
    public boolean loadingMore = false;
    /**
     * Set once a first page has been requested from initViews or setUserVisibleHint, so the other
     * one does not send a duplicate request.
     */
    public boolean dataRequested = false;
    /**
     * Mirrors isHidden and is also forced true by onDestroyView. search, checkInternetConnection
     * and the type-1 result path do nothing while it is set.
     */
    public boolean hidden = false;
    /**
     * onPublishResult casts this to UsersAndTrailsSearchFragment, so any non-null value must be of
     * that type.
     */
    public SearchHost parentFragment;
    /** Handed on by the search pager's ViewPagerAdapter. */
    public app.lanravo.revamp.presenter.search.ProgressInterface progressListener;
    public ProfileLayoutBinding binding;


    public static final int DEFAULT_TYPE = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initViews() {
        // Cached so the later hidden checks work before onHiddenChanged ever fires.
        hidden = isHidden();
        Glide.with(this).asGif().load(R.raw.watch_loader).into(binding.actionBar.loaderImage);
        searchSender = new ExploreSearchSender(this);
        feedAdapter = new TrailFeedAdapter(getActivity(), this, searchQuery);
        // Paired with the unregister in onDestroyView, which fails fast if the adapter was never
        // created here.
        RxBus.get().register(feedAdapter);
        binding.postContainer.setNestedScrollingEnabled(false);
        binding.postContainer.setHasFixedSize(true);
        binding.postContainer.setFocusable(false);
        binding.postContainer.setLayoutManager(new SmoothScrollStaggeredLayoutManager(getContext(), viewMode));
        // Equal 5dp padding on every side, combined with setClipToPadding(false), lets items
        // scroll through the padding area instead of being clipped at the inset.
        binding.postContainer.setPadding(ToastUtils.dpToPx(5.0F),
                ToastUtils.dpToPx(5.0F),
                ToastUtils.dpToPx(5.0F),
                ToastUtils.dpToPx(5.0F));
        binding.postContainer.setClipToPadding(false);
        binding.postContainer.setOnTouchListener(new TrailsTouchListener(this));
        binding.refreshLayout.setOnRefreshListener(this);
        // With network, the adapter is emptied and the first page is requested with an empty query
        // and empty token, and emptyState is shown as the progress view (the same effect as
        // showProgress). Without network, profileHeader is shown instead.
        if (NetUtil.isNetworkAvailable(activity)) {
            if (feedAdapter != null) {
                feedAdapter.clearItems();
                searchSender.searchTrails("","");
            }
            binding.emptyState.getRoot().setVisibility(View.VISIBLE);
        } else binding.profileHeader.getRoot().setVisibility(View.VISIBLE);
        // Set even when offline. In that case no request is made here, and setUserVisibleHint will
        // not retry either.
        dataRequested = true;

    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // initViews dereferences binding and is the only place feedAdapter and searchSender are
        // created, so it relies on this assignment having happened.
        binding = (ProfileLayoutBinding) BindingUtil.getBindingFromView(rootView);
        RxBus.get().register(this);
        // Each receiver is registered under its own integer key, and all six are unregistered in
        // onDestroy.
        BroadcastUtils.registerReceiver(2, loveCountReceiver);
        BroadcastUtils.registerReceiver(4, commentCountReceiver);
        BroadcastUtils.registerReceiver(1, followReceiver);
        BroadcastUtils.registerReceiver(5, thumbnailReceiver);
        BroadcastUtils.registerReceiver(6, removeTrailReceiver);
        BroadcastUtils.registerReceiver(7, trailNameReceiver);
    }

    public final void search(String searchQuery) {
        TrailsFragment.this.searchQuery = searchQuery;
        loadingMore = false;
        // A hidden fragment only stores the query and resets paging. Nothing is cleared or
        // requested until it is shown again.
        if (!hidden) {
            if (activity != null && NetUtil.isNetworkAvailable(activity)) {
                if (feedAdapter != null) {
                    feedAdapter.clearItems();
                    searchSender.searchTrails(searchQuery,"");
                }
            } else {
                // Reached when activity is null or reports no network. The check is repeated with
                // the application context, and the request is sent only if it succeeds.
                if (NetUtil.isNetworkAvailable(Selravo.getContext())) {
                    if (feedAdapter != null) {
                        feedAdapter.clearItems();
                        searchSender.searchTrails(searchQuery,"");
                    }
                }
            }
        }
    }

    public final BroadcastReceiver loveCountReceiver = new TrailsReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getStringExtra has static type String, so String.valueOf(Object) is chosen. A
            // missing extra therefore becomes the text "null" rather than a null reference.
            String trailId = String.valueOf(intent.getStringExtra("trailId"));
            String loveCount = String.valueOf(intent.getStringExtra("loveCount"));
            String counter = String.valueOf(intent.getStringExtra("counter"));
            // Inside the anonymous receiver, this is the receiver instance, not the fragment. The
            // update runs on the main thread, where the feed's list is changed.
            activityHost.runOnUiThread(new TrailLoveCountUpdater(this, trailId, loveCount, counter));
        }
    };
    public final BroadcastReceiver commentCountReceiver = new TrailsReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String trailId = String.valueOf(intent.getStringExtra("trailId"));
            String commentCount = String.valueOf(intent.getStringExtra("commentCount"));
            activityHost.runOnUiThread(new UpdateCommentCountRunnable(this, trailId, commentCount));
        }
    };

    public final BroadcastReceiver followReceiver = new TrailsReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String userId = String.valueOf(intent.getStringExtra("userId"));
            String isFollowing = String.valueOf(intent.getStringExtra("isFollowing"));
            activityHost.runOnUiThread(new UpdateFollowingRunnable(this, userId, isFollowing));
        }
    };

    public final BroadcastReceiver thumbnailReceiver = new TrailsReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String trailId = String.valueOf(intent.getStringExtra("trailId"));
            String thumbnail = String.valueOf(intent.getStringExtra("KEY_TRAIL_THUMBNAIL"));
            activityHost.runOnUiThread(new UpdateThumbnailRunnable(this, trailId, thumbnail));
        }
    };
    public final BroadcastReceiver removeTrailReceiver = new TrailsReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String trailId = String.valueOf(intent.getStringExtra("trailId"));
            activityHost.runOnUiThread(new RemoveTrailFeedRunnable(this, trailId));
        }
    };
    public final BroadcastReceiver trailNameReceiver = new TrailsReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String trailId = String.valueOf(intent.getStringExtra("trailId"));
            String trailName = String.valueOf(intent.getStringExtra("trailName"));
            activityHost.runOnUiThread(new UpdateTrailNameRunnable(this, trailId, trailName));
        }
    };

    /**
     * Runs when the fragment becomes visible again. It always stops the refresh indicator and
     * progress view. A request is sent only if network is available and nothing has been loaded
     * yet. Offline, profileHeader is shown only when trails is empty, so results already on screen
     * stay visible.
     */
    public final void checkInternetConnection(Boolean isNetworkAvailable) {
        if (!hidden) {
            binding.refreshLayout.setRefreshing(false);
            hideProgress();
            if (isNetworkAvailable) {
                binding.profileHeader.getRoot().setVisibility(View.GONE);
                if (trails != null && trails.size() == 0) {
                    binding.actionBar.loaderLayout.setVisibility(View.VISIBLE);
                    showProgress();
                    // trails is already empty here, so the clear has no effect before the
                    // first-page request.
                    trails.clear();
                    if (searchSender != null) searchSender.searchTrails(searchQuery,"");
                }
            } else {
                if (trails != null && trails.size() == 0)
                    binding.profileHeader.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onPublishResult(Object object, int method, int apiId) {
        // A network error resets the loader, refresh indicator and empty-state view, then returns.
        if (TrailApi.isNetworkError(object)) {
            ToastUtils.showToast(ToastUtils.getString(R.string.something_went_wrong));
            binding.actionBar.loaderLayout.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(false);
            hideProgress();
            return;
        }
        // Only apiId 8 is handled, and any other id falls through with no effect. Within it,
        // method 0 just resets the loading views, and method 1 carries the parsed result.
        switch (apiId) {
            case 8:
                if (parentFragment != null) {
                    ((UsersAndTrailsSearchFragment) parentFragment).hideProgress();
                }
                hideProgress();
                switch (method) {

                    case 0: {
                        binding.actionBar.loaderLayout.setVisibility(View.GONE);
                        binding.refreshLayout.setRefreshing(false);
                        binding.emptyState.getRoot().setVisibility(View.GONE);
                        // A count of 1 is the value the adapter reports when it has no trail items
                        // left, and loadingState is shown in that case.
                        if (feedAdapter.getItemCount() == 1)
                            binding.loadingState.getRoot().setVisibility(View.VISIBLE);
                    }
                    break;
                    case 1: {
                        AnalyticsLogger.logFbSearch("TRAIL",searchQuery);
                        binding.actionBar.loaderLayout.setVisibility(View.GONE);
                        binding.refreshLayout.setRefreshing(false);
                        binding.loadingState.getRoot().setVisibility(View.GONE);
                        if (!hidden) {
                            if (object instanceof HomeApiParsing) {
                                homeResponse = (HomeApiParsing) object;
                                // The token is stored before the branch so both fresh and appended
                                // pages leave the adapter with the latest token.
                                feedAdapter.pendingQuery = homeResponse.getNextToken();
                                if (loadingMore) {
                                    feedAdapter.notifyDataSetChanged();
                                } else {
                                    // A fresh search replaces the layout manager and re-attaches
                                    // the adapter, which resets scroll position to the top of the
                                    // new results.
                                    feedAdapter.clearItems();
                                    binding.postContainer.setLayoutManager(new SmoothScrollStaggeredLayoutManager(getContext(), viewMode));
                                    binding.postContainer.setAdapter(feedAdapter);
                                    feedAdapter.searchQuery = searchQuery;
                                }
                                for (HomeApiParsing.FeaturedData data : homeResponse.getDataList()) {
                                    // type 15 carries the trail results
                                    if (Integer.parseInt(data.getType()) == 15) {
                                        ArrayList temp = (ArrayList) data.getData();
                                        if (temp.isEmpty()) {
                                            if (feedAdapter != null && feedAdapter.getItemCount() == 1) binding.loadingState.getRoot().setVisibility(View.VISIBLE);
                                        }
                                        if (trails != null) trails.clear();
                                        for (Object object_ : temp) {
                                            TypeTrailsData trailsData = null;
                                            JsonEncoder2 jsonEncoder = JsonEncoder2.INSTANCE;
                                            // Serialising the loosely typed entry back to JSON and
                                            // reading it as TypeTrailsData converts map-shaped
                                            // data into the model class.
                                            trailsData = JsonEncoder2.instance.fromJson(JsonEncoder2.instance.toJson(object_), TypeTrailsData.class);

                                            trails.add(trailsData);
                                        }
                                        // Example: a page of 3 trails where one has an empty
                                        // preview video logs results_count "3" but adds only 2
                                        // feed items below.
                                        int trailCount = trails == null ? 0 : trails.size();
                                        Bundle bundle = new Bundle();
                                        bundle.putString(AnalyticsKey.search_query.name(), searchQuery);
                                        bundle.putString(AnalyticsKey.results_count.name(), String.valueOf(trailCount));
                                        bundle.putString(AnalyticsKey.search_type.name(),"posts");

                                        AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.SEARCH_RESULTS, bundle, ClickTrigger.auto);

                                        for (int i = 0; i < trailCount; i++) {
                                            // Trails without a preview video are counted in
                                            // analytics but never shown.
                                            if (AppUtils5.isNonEmpty(((TypeTrailsData) trails.get(i)).getTrail().getPreviewVideo())) {

                                                // Each Feed wraps a Video built from the trail's
                                                // thumbnail and preview video, the trail itself and
                                                // its user, with 0 as the last argument.
                                                Feed trailFeed = new Feed(new Video(((TypeTrailsData) trails.get(i)).getTrail().getThumbImage(),
                                                        ((TypeTrailsData) trails.get(i)).getTrail().getPreviewVideo(),
                                                        ((TypeTrailsData) trails.get(i)).getTrail(),
                                                        ((TypeTrailsData) trails.get(i)).getUser(), 0),
                                                        Feed.Model.TYPE_VIDEO);
                                                feedAdapter.addItem(trailFeed);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final void loadMore() {
        // loadingMore stays true even when no next token exists. It is cleared again only by
        // search or onRefresh.
        if (NetUtil.isNetworkAvailable(activity)) {
            loadingMore = true;
            // A null or empty next token means there is no further page, so nothing is requested.
            if (homeResponse != null && AppUtils5.isNonEmpty(homeResponse.getNextToken())) {
                searchSender.searchTrails(searchQuery, homeResponse.getNextToken());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        BroadcastUtils.unregisterReceiver(loveCountReceiver);
        BroadcastUtils.unregisterReceiver(commentCountReceiver);
        BroadcastUtils.unregisterReceiver(followReceiver);
        BroadcastUtils.unregisterReceiver(thumbnailReceiver);
        BroadcastUtils.unregisterReceiver(removeTrailReceiver);
        BroadcastUtils.unregisterReceiver(trailNameReceiver);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Throws NullPointerException if initViews never created the adapter, instead of passing
        // null to RxBus.
        Objects.requireNonNull(feedAdapter);
        RxBus.get().unregister(feedAdapter);
        // Marks the fragment hidden so later search, connection checks and results skip the
        // destroyed view's data work.
        hidden = true;
    }

    @Override
    public final void onHiddenChanged(boolean isHidden) {
        hidden = isHidden;
        // Only a visible, resumed fragment re-checks connectivity. This can trigger a first-page
        // request when no trails are loaded.
        if (!isHidden && isResumed()) {
            checkInternetConnection(NetUtil.isNetworkAvailable(activity));
        }
    }

    @Override
    public final void onRefresh() {
        app.lanravo.util.KeyboardUtils.hideKeyboard(getActivity());
        loadingMore = false;
        // Stored trails are dropped only when a next token was present; otherwise the current list
        // is kept.
        if (homeResponse != null && homeResponse.getNextToken() != null) {
            trails.clear();
        }
        showProgress();
        if (NetUtil.isNetworkAvailable(activity)) {
            // An empty query goes through search(), which clears the adapter first. Any other
            // query requests the first page again when a next token is stored. When there is no
            // token, nothing is sent and the refresh indicator keeps spinning.
            if (searchQuery.equals("")) search("");
            else if (homeResponse != null && homeResponse.getNextToken() != null) {
                searchSender.searchTrails(searchQuery, "");
            }
        } else {
            // Offline, the refresh indicator and progress view are stopped at once, and the
            // adapter is left unchanged.
            binding.refreshLayout.setRefreshing(false);
            hideProgress();
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_list_category;
    }

    /**
     * emptyState serves as the progress view: visible while a request is pending and hidden by the
     * result or by a network error.
     */
    public final void showProgress() {
       binding.emptyState.getRoot().setVisibility(View.VISIBLE);
    }

    public final void hideProgress() {
       binding.emptyState.getRoot().setVisibility(View.GONE);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        if (isVisible) {
            // Before initData has set binding, nothing is sent and dataRequested stays false, so a
            // later visibility change can still request. This path also sends the empty-query
            // first page without clearing the adapter.
            if (!dataRequested && binding != null) {
                if (NetUtil.isNetworkAvailable(activity)) {
                    binding.actionBar.loaderLayout.setVisibility(View.VISIBLE);
                    showProgress();
                    searchSender.searchTrails("","");
                } else binding.profileHeader.getRoot().setVisibility(View.VISIBLE);
                dataRequested = true;
            }
        }
    }

    /** The fragment's broadcast receivers; their update runnables reach the fragment through it. */
    public abstract class TrailsReceiver extends BroadcastReceiver {
        /**
         * Receivers construct their update runnables with this receiver as an argument. This field
         * gives those runnables the enclosing fragment.
         */
        public final TrailsFragment fragment = TrailsFragment.this;
    }
}
