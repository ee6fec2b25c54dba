/*
 * Shows a two-column staggered grid of trails from a paged "recent" feed, filled from the network
 * or, offline, from a JSON string cached in preferences under CACHE_FOLLOWING_DATA. showResult
 * turns a successful apiCode 9 response into video or photo rows, either appending to the adapter
 * during load-more or resetting it otherwise. Love, comment and follow broadcasts patch matching
 * rows in place, and an upload receiver forwards upload progress to the adapter. The first load
 * runs lazily in setUserVisibleHint, which creates the adapter. Receivers registered in loadData
 * are released in onDestroy.
 */
package app.lanravo.revamp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.adapter.CustomFeedAdapter;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.Photo;
import app.lanravo.revamp.model.TypeTrailsData;
import app.lanravo.revamp.model.Video;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.presenter.home.HomePresenterImpl;
import app.lanravo.revamp.presenter.home.LoadMorePresenter;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.FragmentChildHistory;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.revamp.view.layoutmanager.helper.FlexibleItemDecoration;
import app.lanravo.ui.interfaces.UploadCompleteListener;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;
import app.lanravo.util.toro.widget.Container;

import butterknife.BindView;

import co.selravo.video.model.UploadModel;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.List;

import obsfuctaed.UiHelper;

@Deprecated
public class FollowingFragment extends BaseFragment implements BaseView, LoadMorePresenter, UploadCompleteListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * trailsData holds the parsed items of the type-5 entry being processed and is cleared for
     * each such entry. allTrailsData is cleared only in onRefresh and otherwise keeps growing
     * across pages.
     */
    public final List<TypeTrailsData> trailsData = new ArrayList<>();
    public final List<TypeTrailsData> allTrailsData = new ArrayList<>();

    @BindView(R.id.rv_feed)
    public Container mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(app.selravo.R.id.progressBarLL)
    public LinearLayout progressBarLL;

    @BindView(app.selravo.R.id.noInternetConnectionWrapper)
    public LinearLayout noInternetConnectionWrapper;

    public CustomFeedAdapter feedAdapter;
    public HomePresenterImpl presenter;
    /**
     * Set true by loadMore and false by onRefresh. showResult reads it to choose between appending
     * rows and resetting the adapter.
     */
    public boolean loadingMore = false;
    /**
     * Guards the one-time adapter creation and first load in setUserVisibleHint.
     */
    public boolean initialized = false;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * While true, showResult still hides the progress views but neither stores the response nor
     * adds rows. It follows isHidden and onHiddenChanged, and is forced true in onDestroyView.
     */
    public boolean hidden = false;
    /**
     * Type of the last data entry processed by showResult. A value of 22 stops loadMore from
     * sending requests.
     */
    public int feedType = 0;
    public SwitchFragmentCallback switchCallback;
    public FragmentChildHistory childHistory;
    /**
     * Last successful response shown. Its next token is the paging cursor for loadMore.
     */
    public HomeApiParsing homeResponse;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auto_recycler;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        hidden = isHidden();
        RxBus.get().register(this);
        presenter = new HomePresenterImpl(this);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Two columns, set before the staggered layout manager is created on the next line.
        columnCount = 2;
        layoutManager = createStaggeredLayoutManager();
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(true);
        mRecyclerView.setLayoutManager(layoutManager);
        // Gives every item an offset of 2 on all four sides, outer edges of the grid included.
        FlexibleItemDecoration decoration = new FlexibleItemDecoration(context);
        decoration.withOffset(2);
        decoration.withBottomEdge = true;
        decoration.withTopEdge = true;
        decoration.withLeftEdge = true;
        decoration.withRightEdge = true;
        mRecyclerView.addItemDecoration(decoration);
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // The cast throws ClassCastException unless the hosting context implements
        // SwitchFragmentCallback. onPeopleMayFollowClick later relies on switchCallback and
        // childHistory, both set here.
        FirebaseAnalyticsEvent.logEvent("HOME_FOLLOWING", "HOME_FOLLOWING");
        childHistory = new FragmentChildHistory();
        switchCallback = (SwitchFragmentCallback) context;

        // These action strings must match the cases in uploadReceiver; adding an action needs a
        // change in both places.
        IntentFilter filter = new IntentFilter();
        filter.addAction("SEND_VIEW_START");
        filter.addAction("SEND_VIEW_PROGRESS");
        filter.addAction("SEND_VIEW_COMPLETED");
        filter.addAction("SEND_VIEW_FAILED");

        // Each registration here is undone in onDestroy.
        activity.registerReceiver(uploadReceiver, filter);

        NotificationCenter.registerReceiver(NotificationType.TrailLikeResponse, loveReceiver);
        NotificationCenter.registerReceiver(NotificationType.CommentResponse, commentReceiver);
        NotificationCenter.registerReceiver(NotificationType.UserFollowResponse, followReceiver);
    }

    @Override
    public void onRefresh() {
        loadingMore = false;
        allTrailsData.clear();
        if (NetUtil.isNetworkAvailable(context)) {
            FirebaseAnalyticsEvent.logEvent("HOME_FOLLOWING", "RELOAD_FOLLOWING");
            presenter.loadFeaturedTrails("", "recent", loadingMore);
        } else {
            final String followingCache = AppPreference.getPreference(context, "CACHE_FOLLOWING_DATA", "").toString();
            showResult(GsonUtils.INSTANCE.fromJson(followingCache, HomeApiParsing.class),
                    1, 9);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void loadMore() {
        if (NetUtil.isNetworkAvailable(context) && feedType != 22) {
            loadingMore = true;
            if (homeResponse != null && Utils.isNonEmptyString(homeResponse.getNextToken())) {
                presenter.loadFeaturedTrails(homeResponse.getNextToken(), "recent", loadingMore);
            }
        } else {
            RxBus.get().post("KEY_HIDE_PROGRESS", true);
        }
    }

    @Override
    public void showResult(Object object, int responseCode, int apiCode) {
        if (apiCode == 9) {
            switch (responseCode) {
                case 1:
                    if (progressBarLL != null)
                        progressBarLL.setVisibility(View.GONE);
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setRefreshing(false);

                    // When the fragment is hidden, the response is dropped entirely and
                    // homeResponse keeps its previous value.
                    if (!hidden) {
                        if (object instanceof HomeApiParsing) {
                            homeResponse = (HomeApiParsing) object;
                            // Reset only if it's not a load more request
                            if (loadingMore) {
                                feedAdapter.notifyDataSetChanged();
                            } else {
                                feedAdapter.clear2();
                                if (mRecyclerView != null) {
                                    // A new layout manager is attached on every reset, so the grid
                                    // lays out from the top again.
                                    mRecyclerView.setLayoutManager(createStaggeredLayoutManager());
                                    mRecyclerView.setAdapter(feedAdapter);
                                }
                            }

                            // feedType is parsed from each entry's type string, so a non-numeric
                            // type throws NumberFormatException. Only type 5 yields rows, but
                            // every entry updates feedType, so the last entry decides whether
                            // loadMore keeps paging.
                            for (HomeApiParsing.FeaturedData featuredData : homeResponse.getDataList()) {
                                feedType = Integer.parseInt(featuredData.getType());
                                switch (feedType) {
                                    case 5:
                                        if (trailsData != null) {
                                            trailsData.clear();
                                        }
                                        // getData returns untyped objects, so each one is written
                                        // back to JSON and parsed again as TypeTrailsData.
                                        for (Object object1 : (ArrayList) featuredData.getData()) {
                                            TypeTrailsData trailsData = GsonUtils.INSTANCE.fromJson(GsonUtils.INSTANCE.toJson(object1),
                                                    TypeTrailsData.class);
                                            this.trailsData.add(trailsData);
                                            allTrailsData.addAll(this.trailsData);
                                        }
                                        // This loop reads the field again, since the local of the
                                        // same name ended with the previous loop. A trail with a
                                        // non-empty preview video becomes a video row built from
                                        // its thumbnail and preview. Any other trail becomes a
                                        // photo row built from its thumbnail.
                                        for (int i = 0; i < trailsData.size(); i++) {
                                            if (Utils.isNonEmptyString(trailsData.get(i).getTrail().getPreviewVideo())) {
                                                feedAdapter.add(new Feed(new Video(trailsData.get(i).getTrail().getThumbImage(),
                                                        trailsData.get(i).getTrail().getPreviewVideo(), trailsData.get(i).getTrail(),
                                                        trailsData.get(i).getUser(), 0), Feed.Model.TYPE_VIDEO));
                                            } else {
                                                feedAdapter.add(new Feed(new Photo(trailsData.get(i).getTrail().getThumbImage(),
                                                        trailsData.get(i).getTrail(), trailsData.get(i).getUser()), Feed.Model.TYPE_PHOTO));
                                            }
                                        }
                                        break;

                                }
                            }

                        }
                    }
                    break;

                case 0:
                    // On failure, both progress views are cleared as on success. The server's
                    // message is shown when the status is "Fail" ignoring case; any
                    // non-HomeApiParsing object shows the generic error text.
                    if (progressBarLL != null)
                        progressBarLL.setVisibility(View.GONE);
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setRefreshing(false);
                    // Hide progress when the request failed
                    RxBus.get().post("KEY_HIDE_PROGRESS", true);

                    if (object instanceof HomeApiParsing) {
                        HomeApiParsing homeResponse = (HomeApiParsing) object;
                        if (homeResponse.getStatus().equalsIgnoreCase("Fail")) {
                            UiUtils.showToastSafely(homeResponse.getMessage());
                        }
                    } else {
                        UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                    }
                    break;
            }
        }
    }

    /**
     * String.valueOf turns a missing extra into the text "null", which Integer.parseInt rejects
     * with NumberFormatException.
     */
    public BroadcastReceiver loveReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String trailId = String.valueOf(intent.getStringExtra("trailId"));
            final String loveCount = String.valueOf(intent.getStringExtra("loveCount"));
            final String loveCounter = String.valueOf(intent.getStringExtra("counter"));

            // The adapter is scanned on the UI thread, and the notify is posted to the UI thread.
            // Only the first row with a matching trail id is updated.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // pos is counted over every adapter item, not only trail rows, so it stays
                    // equal to the adapter position passed to notifyItemChanged.
                    int pos = 0;
                    if (feedAdapter != null) {
                        for (final Feed feed : (ArrayList<Feed>) feedAdapter.items) {
                            if ((feed.getModel() == Feed.Model.TYPE_VIDEO
                                    || feed.getModel() == Feed.Model.TYPE_PHOTO)) {
                                // An empty trail id matches nothing, so no row is touched.
                                if (Utils.isNonEmptyString(trailId)) {
                                    if (feed.getInfo() != null) {
                                        if (UiHelper.getTrailId(feed).equalsIgnoreCase(trailId)) {
                                            // Both the trail's love count and the love counter in
                                            // its trail data are set, from the two separate
                                            // extras.
                                            UiHelper.getTrailInfo(feed).setLoveCount(Integer.parseInt(loveCount));
                                            feed.getInfo().getTrailData().getLoveCount().setLoveCounter(Integer.parseInt(loveCounter));
                                            final int position = pos;
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (feedAdapter != null)
                                                        feedAdapter.notifyItemChanged(position);
                                                }
                                            });
                                            break;
                                        }
                                    }
                                }
                            }
                            pos++;
                        }
                    }
                }
            });

        }
    };

    /**
     * Same scan as loveReceiver, keyed on trail id, but without the empty-id or null-info checks.
     * The first matching row gets the new comment total.
     */
    public BroadcastReceiver commentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String trailId = String.valueOf(intent.getStringExtra("trailId"));
            final String commentCount = String.valueOf(intent.getStringExtra("commentCount"));

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int pos = 0;
                    if (feedAdapter != null) {
                        for (final Feed feed : (ArrayList<Feed>) feedAdapter.items) {
                            if ((feed.getModel() == Feed.Model.TYPE_VIDEO
                                    || feed.getModel() == Feed.Model.TYPE_PHOTO)) {
                                if (UiHelper.getTrailId(feed).equalsIgnoreCase(trailId)) {
                                    UiHelper.getTrailInfo(feed).setTotalComments(Integer.parseInt(commentCount));
                                    final int position = pos;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (feedAdapter != null) {
                                                feedAdapter.notifyItemChanged(position);
                                            }
                                        }
                                    });
                                    break;
                                }
                            }
                            pos++;
                        }
                    }
                }
            });

        }
    };

    /**
     * Rows are matched on the other user's id ignoring case. Boolean.parseBoolean gives false for
     * anything but "true" in any case, including a missing extra. Because of the break, only the
     * first row by that user is updated, even if more rows share the id.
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
                        int pos = 0;
                        for (final Feed feed : (ArrayList<Feed>) feedAdapter.items) {
                            if ((feed.getModel() == Feed.Model.TYPE_VIDEO
                                    || feed.getModel() == Feed.Model.TYPE_PHOTO)) {
                                if (feed.getInfo().getOtherUserInfo().getUserId().equalsIgnoreCase(userId)) {
                                    feed.getInfo().getOtherUserInfo().setFollowing(Boolean.parseBoolean(isFollowing));
                                    final int position = pos;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (feedAdapter != null) {
                                                feedAdapter.notifyItemChanged(position);
                                            }
                                        }
                                    });
                                    break;
                                }
                            }
                            pos++;
                        }
                    }
                }
            });

        }
    };

    /**
     * Returns quietly when the intent, adapter, extras, action or UploadModel is absent. Otherwise
     * each of the four actions maps to one adapter call. Progress defaults to 0 and status to
     * "Processing video" when those extras are missing. Any exception thrown while handling is
     * caught and ignored.
     */
    public BroadcastReceiver uploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (feedAdapter == null) {
                return;
            }
            try {
                Bundle bundle = intent.getExtras();
                String action = intent.getAction();
                if (bundle == null || action == null) {
                    return;
                }
                UploadModel uploadModel = bundle.getParcelable("KEY_UPLOAD_INTENT_FROM_SERVICE");
                if (uploadModel == null) {
                    return;
                }
                switch (action) {
                    case "SEND_VIEW_FAILED":
                        FirebaseAnalyticsEvent.logEvent("UPLOAD", "VIDEO_UPLOAD_FAILED");
                        feedAdapter.onUploadFailed(uploadModel);
                        break;
                    case "SEND_VIEW_COMPLETED":
                        FirebaseAnalyticsEvent.logEvent("UPLOAD", "VIDEO_UPLOAD_SUCCESS");
                        feedAdapter.onUploadSuccess(uploadModel);
                        break;
                    case "SEND_VIEW_START":
                        feedAdapter.addUploadRow(uploadModel);
                        break;
                    case "SEND_VIEW_PROGRESS":
                        int uploadProgress = bundle.getInt("KEY_PROGRESS_COUNTER_FROM_SERVICE", 0);
                        String uploadStatus = bundle.getString("KEY_PROGRESS_STATUS_FROM_SERVICE", "Processing video");
                        feedAdapter.updateUploadProgress(uploadModel, uploadProgress, uploadStatus);
                        break;
                }
            } catch (Exception ex) {
            }
        }
    };

    @Override
    public void onUploadComplete() {
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        activity.unregisterReceiver(uploadReceiver);
        NotificationCenter.unregisterReceiver(loveReceiver);
        NotificationCenter.unregisterReceiver(commentReceiver);
        NotificationCenter.unregisterReceiver(followReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the fragment hidden so that responses arriving after the view is gone do not add
        // rows.
        hidden = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts "stop" on RxBus whenever the fragment pauses.
        RxBus.get().post("stop", true);
    }

    /**
     * On a KEY_FOLLOWING_PEOPLE post, tells the host (which must be a HomeGenericActivity) that a
     * child fragment is open. It then records a history entry at index 0 and opens the fragment by
     * tag. That tag matches a case in FragmentFactory.createFragment.
     */
    @Subscribe(tags = {@Tag("KEY_FOLLOWING_PEOPLE")})
    public void onPeopleMayFollowClick(Boolean status) {
        ((HomeGenericActivity) getActivity()).setChildFragmentOpen(true);
        childHistory.addMainEntry(0, "PeopleYouMayFollowFragment");
        switchCallback.openFragment("PeopleYouMayFollowFragment", null, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Utils.sendFilterAnalytics("home_following", "",
                    "", "impression", "", "", "", "",
                    "");
        }
        if (isVisibleToUser && !initialized) {
            feedAdapter = new CustomFeedAdapter(activity, this, this);
            if (NetUtil.isNetworkAvailable(context)) {
                // The cached string is read once here to test it and again on the next line to
                // parse it.
                if (Utils.isNonEmptyString(AppPreference.getPreference(context, "CACHE_FOLLOWING_DATA", "").toString())) {
                    final String followingCache = AppPreference.getPreference(context, "CACHE_FOLLOWING_DATA", "").toString();
                    showResult(GsonUtils.INSTANCE.fromJson(followingCache, HomeApiParsing.class),
                            1, 9);
                } else {
                    if (progressBarLL != null)
                        progressBarLL.setVisibility(View.VISIBLE);
                }
                presenter.loadFeaturedTrails("", "recent", loadingMore);
            } else {
                if (Utils.isNonEmptyString(AppPreference.getPreference(context, "CACHE_FOLLOWING_DATA", "").toString())) {
                    final String followingCache = AppPreference.getPreference(context, "CACHE_FOLLOWING_DATA", "").toString();
                    showResult(GsonUtils.INSTANCE.fromJson(followingCache, HomeApiParsing.class),
                            1, 9);
                } else {
                    noInternetConnectionWrapper.setVisibility(View.VISIBLE);
                }
            }
            initialized = true;
        }
    }
}
