/*
 * Shows a two-column staggered feed of trails, filled first from JSON cached in the
 * "CACHE_FEATURED_DATA" preference and then from the presenter's network request. Results come
 * back through showResult, which rebuilds the adapter for a first page or appends to it when
 * paging. The next token of the last page, kept in homeData, drives loadMore. Three broadcast
 * receivers update like, comment and follow state in place in the adapter's items. An RxBus
 * subscription opens the nearby screen as a child fragment. initViews must run before loadData and
 * the receivers, because it creates the presenter and the adapter.
 */
package app.lanravo.revamp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.adapter.CustomFeedAdapter;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.Photo;
import app.lanravo.revamp.model.TypeSuggestions;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.revamp.model.Video;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.presenter.home.HomePresenterImpl;
import app.lanravo.revamp.presenter.home.LoadMorePresenter;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.FragmentChildHistory;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.revamp.view.layoutmanager.helper.FlexibleItemDecoration;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;
import app.lanravo.util.toro.widget.Container;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.List;

import obsfuctaed.UiHelper;

/**
 * Acts as its own presenter view (showResult), load-more source for the adapter and
 * pull-to-refresh listener.
 */
@Deprecated
public class FeaturedFragment extends BaseFragment implements BaseView, LoadMorePresenter, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in loadData; onNearByClick records an entry here before switching fragments.
     */
    public FragmentChildHistory childHistory;
    /**
     * Cast from the host context in loadData, so a host that does not implement
     * SwitchFragmentCallback fails there with a ClassCastException.
     */
    public SwitchFragmentCallback switchFragmentCallback;
    /**
     * Null until initViews runs, which is why checkInternetConnection checks it before requesting.
     */
    public HomePresenterImpl presenter;
    /**
     * Last page applied by showResult; its next token is the cursor loadMore sends, and loadMore
     * does nothing while this is null.
     */
    public HomeApiParsing homeData;
    /**
     * The receivers scan its items list and notify by index, so list order must match adapter
     * positions.
     */
    public CustomFeedAdapter feedAdapter;
    public DBHelper dbHelper;


    /**
     * Assigned by the view binding and set back to null on unbind, hence the null checks before
     * use.
     */
    @BindView(R.id.rv_feed)
    public Container mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(app.selravo.R.id.progressBarLL)
    public LinearLayout progressBarLL;

    @BindView(app.selravo.R.id.noInternetConnectionWrapper)
    public LinearLayout noInternetConnectionWrapper;

    /**
     * showResult installs a fresh manager on every first-page result, so this field can differ
     * from the one actually attached.
     */
    public StaggeredGridLayoutManager layoutManager;

    /**
     * Holds only the trails of the most recently parsed type-5 section; it is cleared before each
     * parse.
     */
    public List<TypeTrailsData> trailsData = new ArrayList<>();
    /**
     * Elsewhere only its emptiness is read: checkInternetConnection reloads the feed when it is
     * empty; onRefresh empties it.
     */
    public List<TypeTrailsData> loadedTrails = new ArrayList<>();
    /**
     * followReceiver reads it to update influencer items; nothing in this class adds entries.
     */
    public List<TypeSuggestions> suggestions = new ArrayList<>();


    /**
     * True while a next-page request is in flight. It is passed to the presenter and tells
     * showResult to append instead of rebuild. Only onRefresh sets it back to false.
     */
    public boolean isLoadingMore = false;
    /**
     * True after the view is destroyed and also while the fragment is hidden (see
     * onHiddenChanged); showResult and checkInternetConnection then skip updating the list.
     */
    public boolean isViewDestroyed = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auto_recycler;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        isViewDestroyed = false;
        RxBus.get().register(this);
        presenter = new HomePresenterImpl(this);
        feedAdapter = new CustomFeedAdapter(getActivity(), FeaturedFragment.this);

        swipeRefreshLayout.setOnRefreshListener(this);
        // Online, any cached page is shown immediately and a fresh request still goes out; the
        // spinner appears only when there is no cache. Offline, no request is made and the
        // no-internet panel shows only without a cache.
        if (NetUtil.isNetworkAvailable(context)) {
            if (Utils.isNonEmptyString(AppPreference.getPreference(context, "CACHE_FEATURED_DATA", "").toString())) {
                HomeApiParsing homeApiParsing = GsonUtils.INSTANCE.fromJson(AppPreference.getPreference(context, "CACHE_FEATURED_DATA", "").toString(), HomeApiParsing.class);
                // The cache is replayed through the success path (flag 1, key 9). isLoadingMore is
                // false here, so the adapter is cleared and rebuilt.
                showResult(homeApiParsing, 1, 9);
            } else {
                if (progressBarLL != null) progressBarLL.setVisibility(View.VISIBLE);
            }
            // An empty token asks for the first page.
            presenter.loadFeaturedTrails("", "trending", isLoadingMore);

        } else {
            if (Utils.isNonEmptyString(AppPreference.getPreference(context, "CACHE_FEATURED_DATA", "").toString())) {
                HomeApiParsing homeApiParsing = GsonUtils.INSTANCE.fromJson(AppPreference.getPreference(context, "CACHE_FEATURED_DATA", "").toString(), HomeApiParsing.class);
                showResult(homeApiParsing, 1, 9);
            } else {
                noInternetConnectionWrapper.setVisibility(View.VISIBLE);
            }
        }
        // columnCount is inherited and must be set before createStaggeredLayoutManager reads it.
        columnCount = 2;
        layoutManager = createStaggeredLayoutManager();
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(true);
        mRecyclerView.setLayoutManager(layoutManager); // Set LayoutManager to RecyclerView
        // A 2-unit offset is applied on all four edges of each item.
        FlexibleItemDecoration decoration = new FlexibleItemDecoration(context);
        decoration.withOffset(2);
        decoration.withBottomEdge = true;
        decoration.withRightEdge = true;
        decoration.withTopEdge = true;
        decoration.withLeftEdge = true;
        mRecyclerView.addItemDecoration(decoration);
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        FirebaseAnalyticsEvent.logEvent("HOME_TRENDING", "HOME_TRENDING");

        childHistory = new FragmentChildHistory();
        switchFragmentCallback = (SwitchFragmentCallback) context;

        NotificationCenter.registerReceiver(NotificationType.TrailLikeResponse, trailLikeReceiver);
        NotificationCenter.registerReceiver(NotificationType.CommentResponse, commentReceiver);
        NotificationCenter.registerReceiver(NotificationType.UserFollowResponse, followReceiver);
        Bundle bundle = getArguments();
        // When the "tab" argument is "0" (case ignored), the fragment tagged "HomeTabFragment" is
        // told to select its tab.
        if (bundle != null && bundle.containsKey("tab")) {
            String type = bundle.getString("tab");
            if (getActivity() != null) {
                BaseFragment fragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentByTag("HomeTabFragment");
                if (fragment != null && Utils.isNonEmptyString(type) && type.equalsIgnoreCase("0")) {
                    ((HomeTabFragment) fragment).selectTab(true);
                }
            }
        }

        // If the database holds any pending uploads, the fragment tagged "HomeFragment" gets
        // selectTab(true) through a HomeTabFragment cast.
        dbHelper = DBHelper.getInstance(context);
        if (!dbHelper.getUploads().isEmpty()) {
            if (getActivity() != null) {
                BaseFragment fragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentByTag("HomeFragment");
                if (fragment != null) {
                    ((HomeTabFragment) fragment).selectTab(true);
                }
            }
        }
        // Logged while the open count is 0 or 1, i.e. on the first launches.
        if (SPUtils.getAppOpenCount() < 2)
            FirebaseAnalyticsEvent.logEvent("App Start Events", "FIRST_HOME_LAUNCH");
    }

    @Override
    public void onRefresh() {
        isLoadingMore = false;
        loadedTrails.clear();

        if (NetUtil.isNetworkAvailable(context)) {
            FirebaseAnalyticsEvent.logEvent("HOME_TRENDING", "RELOAD_FEATURED");

            presenter.loadFeaturedTrails("", "trending", isLoadingMore);
        } else {
            HomeApiParsing homeApiParsing = GsonUtils.INSTANCE.fromJson(AppPreference.getPreference(context, "CACHE_FEATURED_DATA", "").toString(), HomeApiParsing.class);
            showResult(homeApiParsing, 1, 9);
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void loadMore() {
        // Runs only online and only when the last page returned a non-empty next token.
        // isLoadingMore is set to true even when no request is then sent.
        if (NetUtil.isNetworkAvailable(context)) {
            isLoadingMore = true;
            if (homeData != null && Utils.isNonEmptyString(homeData.getNextToken())) {
                presenter.loadFeaturedTrails(homeData.getNextToken(), "trending", isLoadingMore);
            }
        }
    }

    @Override
    public void showResult(Object data, int flag, int key) {
        switch (key) {
            case 9:
                switch (flag) {
                    case 0: {
                        if (progressBarLL != null)
                            progressBarLL.setVisibility(View.GONE);

                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setRefreshing(false);

                        RxBus.get().post("KEY_HIDE_PROGRESS", true);
                        if (data instanceof HomeApiParsing) {
                            HomeApiParsing homeApiParsing = (HomeApiParsing) data;
                            // The server's message is shown only when the status is "Fail" (case
                            // ignored); data of any other type gets the generic error text.
                            if (homeApiParsing.getStatus().equalsIgnoreCase("Fail")) {
                                UiUtils.showToastSafely(homeApiParsing.getMessage());
                            }
                        } else {
                            UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                        }
                    }
                    break;
                    case 1: {
                        if (progressBarLL != null)
                            progressBarLL.setVisibility(View.GONE);

                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // The indicators above are cleared even when the view is gone or hidden;
                        // only list work is skipped.
                        if (!isViewDestroyed) {
                            if (data instanceof HomeApiParsing) {
                                this.homeData = (HomeApiParsing) data;
                                // When paging, existing items stay and the new ones are appended
                                // below. For a first page, the adapter is emptied and reattached
                                // with a new manager, so the scroll position starts over.
                                if (isLoadingMore) {
                                    feedAdapter.notifyDataSetChanged();
                                } else {
                                    feedAdapter.clear2();
                                    if (mRecyclerView != null) {
                                        mRecyclerView.setLayoutManager(createStaggeredLayoutManager());
                                        mRecyclerView.setAdapter(feedAdapter);
                                    }
                                }
                                // Each section's type string goes through Integer.parseInt, so a
                                // non-numeric type throws. Only sections of type 5 become feed
                                // items.
                                for (HomeApiParsing.FeaturedData fd : homeData.getDataList()) {
                                    switch (Integer.parseInt(fd.getType())) {
                                        case 5:
                                            if (trailsData != null)
                                                trailsData.clear();
                                            // Gson leaves each element as a generic structure.
                                            // Round-tripping it through JSON turns it into a typed
                                            // TypeTrailsData.
                                            for (Object trail : ((ArrayList<Object>) fd.getData())) {
                                                TypeTrailsData trailsData = GsonUtils.INSTANCE.fromJson(GsonUtils.INSTANCE.toJson(trail), TypeTrailsData.class);
                                                this.trailsData.add(trailsData);
                                                loadedTrails.addAll(this.trailsData);
                                            }

                                            // A trail with a non-empty preview video becomes a
                                            // video card, otherwise a photo card. For example, 3
                                            // trails of which only the second has a preview URL
                                            // add Photo, Video, Photo in that order.
                                            for (int i = 0; i < this.trailsData.size(); i++) {
                                                if (Utils.isNonEmptyString(this.trailsData.get(i).getTrail().getPreviewVideo())) {
                                                    feedAdapter.add(new Feed(new Video(
                                                            this.trailsData.get(i).getTrail().getThumbImage(),
                                                            this.trailsData.get(i).getTrail().getPreviewVideo(),
                                                            this.trailsData.get(i).getTrail(),
                                                            this.trailsData.get(i).getUser(),
                                                    0), Feed.Model.TYPE_VIDEO));
                                                } else {
                                                    feedAdapter.add(new Feed(new Photo(
                                                            this.trailsData.get(i).getTrail().getThumbImage(),
                                                            this.trailsData.get(i).getTrail(),
                                                            this.trailsData.get(i).getUser()), Feed.Model.TYPE_PHOTO));
                                                }
                                            }
                                            break;
                                        default:
                                            break;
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

    /**
     * Clears both progress indicators first. When connected, it hides the panel and, only if no
     * trails have loaded yet, shows the spinner and requests a first page with paging off. When
     * disconnected, it shows the panel only if no cached page exists.
     */
    public void checkInternetConnection(Boolean isConnected) {
        if (!isViewDestroyed) {
            if (progressBarLL != null)
                progressBarLL.setVisibility(View.GONE);

            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setRefreshing(false);


            if (isConnected) {
                if (noInternetConnectionWrapper != null)
                    noInternetConnectionWrapper.setVisibility(View.GONE);

                if (loadedTrails != null && loadedTrails.size() == 0) {
                    if (progressBarLL != null)
                        progressBarLL.setVisibility(View.VISIBLE);

                    loadedTrails.clear();
                    if (presenter != null)
                        presenter.loadFeaturedTrails("", "trending", false);
                }
            } else {

                // Reads the preference through the application instance rather than the fragment's
                // context.
                if (Utils.isNonEmptyString(AppPreference.getPreference(Selravo.getInstance(), "CACHE_FEATURED_DATA", "").toString())) {
                    if (noInternetConnectionWrapper != null)
                        noInternetConnectionWrapper.setVisibility(View.GONE);

                } else {
                    if (noInternetConnectionWrapper != null)
                        noInternetConnectionWrapper.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        NotificationCenter.unregisterReceiver(trailLikeReceiver);
        NotificationCenter.unregisterReceiver(commentReceiver);
        NotificationCenter.unregisterReceiver(followReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewDestroyed = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        this.isViewDestroyed = hidden;
        if (!hidden) {
            if (isResumed()) {
                if (NetUtil.isNetworkAvailable(context))
                    checkInternetConnection(true);
                else checkInternetConnection(false);
            }
        }
    }

    /**
     * Fired by RxBus posts tagged KEY_FEATURED_NEARBY. The host is cast to HomeGenericActivity and
     * marked as having a child open; the entry is recorded before the switch.
     */
    @Subscribe(tags = {@Tag("KEY_FEATURED_NEARBY")})
    public void onNearByClick(Boolean isNearByClick) {
        ((HomeGenericActivity) getActivity()).setChildFragmentOpen(true);
        childHistory.addMainEntry(0, "FeaturedNearByFragment");
        switchFragmentCallback.openFragment("FeaturedNearByFragment", null, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        RxBus.get().post("stop", true);
    }

    /**
     * String.valueOf turns a missing extra into the text "null", which Integer.parseInt rejects.
     * Only video and photo items are compared, and the scan stops at the first trail whose id
     * matches (case ignored).
     */
    public BroadcastReceiver trailLikeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String trailId = String.valueOf(intent.getStringExtra("trailId"));
            final String loveCount = String.valueOf(intent.getStringExtra("loveCount"));
            final String counter = String.valueOf(intent.getStringExtra("counter"));

            // The scan and the notify both run on the UI thread. The
            // index counts every item, so it equals the adapter position.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (feedAdapter != null) {
                        int i = 0;
                        for (Feed feed : feedAdapter.items) {
                            if (feed.getModel() == Feed.Model.TYPE_VIDEO || feed.getModel() == Feed.Model.TYPE_PHOTO) {
                                if (UiHelper.getTrailId(feed).equalsIgnoreCase(trailId)) {
                                    // Both the trail's love count and the counter inside its
                                    // love-count object are overwritten.
                                    UiHelper.getTrailData(feed).setLoveCount(Integer.parseInt(loveCount));
                                    feed.getInfo().getTrailData().getLoveCount().setLoveCounter(Integer.parseInt(counter));
                                    int finalI = i;
                                    // The change is posted as a separate UI task, which runs after
                                    // the current scan has returned.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (feedAdapter != null)
                                                feedAdapter.notifyItemChanged(finalI);
                                        }
                                    });
                                    break;
                                }
                            }
                            i++;
                        }
                    }
                }
            });
        }
    };

    /**
     * Same scan as trailLikeReceiver, but only the trail's total comment count is replaced before
     * its position is refreshed.
     */
    public BroadcastReceiver commentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String trailId = String.valueOf(intent.getStringExtra("trailId"));
            final String commentCount = String.valueOf(intent.getStringExtra("commentCount"));

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (feedAdapter != null) {
                        int i = 0;
                        for (Feed feed : feedAdapter.items) {
                            if (feed.getModel() == Feed.Model.TYPE_VIDEO || feed.getModel() == Feed.Model.TYPE_PHOTO) {
                                if (UiHelper.getTrailId(feed).equalsIgnoreCase(trailId)) {
                                    UiHelper.getTrailData(feed).setTotalComments(Integer.parseInt(commentCount));
                                    int finalI = i;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (feedAdapter != null)
                                                feedAdapter.notifyItemChanged(finalI);
                                        }
                                    });
                                    break;

                                }
                            }
                            i++;
                        }
                    }
                }
            });
        }
    };

    /**
     * Follow state is matched by the card owner's user id. Influencer items instead search
     * suggestions. For example, with items [influencer, video by U], a follow of U first updates
     * any suggestion for U at position 0, then the video at position 1.
     */
    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String userId = String.valueOf(intent.getStringExtra("userId"));
            final String isFollowing = String.valueOf(intent.getStringExtra("isFollowing"));

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (feedAdapter != null) {
                        int i = 0;
                        for (Feed feed : feedAdapter.items) {
                            if (feed.getModel() == Feed.Model.TYPE_VIDEO || feed.getModel() == Feed.Model.TYPE_PHOTO) {
                                if (feed.getInfo().getOtherUserInfo().getUserId().equalsIgnoreCase(userId)) {
                                    // Boolean.parseBoolean yields true only for "true" (case
                                    // ignored), so a missing extra ("null") counts as not
                                    // following.
                                    feed.getInfo().getOtherUserInfo().setFollowing(Boolean.parseBoolean(isFollowing));
                                    int finalI = i;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (feedAdapter != null)
                                                feedAdapter.notifyItemChanged(finalI);
                                        }
                                    });
                                    // This break ends the whole feed scan at the first matching
                                    // card.
                                    break;
                                }
                            } else if (feed.getModel() == Feed.Model.TYPE_INFLUENCER) {
                                for (int j = 0; j < suggestions.size(); j++) {
                                    if (suggestions.get(j).getUserId().equalsIgnoreCase(userId)) {
                                        suggestions.get(j).setUserStatus(Boolean.parseBoolean(isFollowing));
                                        int finalI = i;
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (feedAdapter != null)
                                                    feedAdapter.notifyItemChanged(finalI);
                                            }
                                        });
                                        // This break only leaves the suggestions loop; the feed
                                        // scan continues with the next item.
                                        break;
                                    }
                                }
                            }
                            i++;
                        }
                    }
                }
            });
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRecyclerView != null) {
                    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        }
                    });
                }
            }
        });
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            Utils.sendFilterAnalytics("home_featured", "", "", "impression", "", "", "", "", "");
        }
    }


}
