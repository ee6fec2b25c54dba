/*
 * Shows a category's trails as a staggered feed under a collapsing header, fetched page by page
 * through HomePresenterImpl.loadCategoryTrails. initViews wires the listeners and the adapter and
 * asks for the first page when a category is known. onRefresh and loadMore issue later requests,
 * and showResult handles the answer for task code 10: it either empties the adapter or keeps its
 * items, then adds the parsed cards and fills the header from the bucket info. Six broadcast
 * receivers, registered in loadData and unregistered in onDestroy, edit matching feed items in
 * place when likes, comments, follows, thumbnails, names or deletions are reported. isLoadingMore
 * is set before each request and tells the next success result whether to replace the list or
 * append to it.
 */
package app.lanravo.revamp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.adapter.StaggeredCustomFeedAdapter;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.model.Collection;
import app.lanravo.revamp.model.ExploreSearch;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.model.FeedDataList;
import app.lanravo.revamp.model.StaggeredPhoto;
import app.lanravo.revamp.model.StaggeredVideo;
import app.lanravo.revamp.model.TypeCollection;
import app.lanravo.revamp.model.TypeStaggeredTrailsData;
import app.lanravo.revamp.model.TypeSuggestions;
import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.presenter.home.HomePresenterImpl;
import app.lanravo.revamp.presenter.home.LoadMorePresenter;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;
import app.lanravo.util.toro.PlayerSelector;
import app.lanravo.util.toro.ToroPlayer;
import app.lanravo.util.toro.ToroUtil;
import app.lanravo.util.toro.widget.Container;

import butterknife.BindView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import obsfuctaed.UiHelper;

/**
 * Fragment for one category's trail feed; it is its own presenter view, app bar offset listener,
 * load-more source for the adapter, click listener and swipe-refresh listener.
 */
public class ShopFragment extends BaseFragment implements BaseView, AppBarLayout.OnOffsetChangedListener, LoadMorePresenter, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in initViews; every fetch in this class goes through its loadCategoryTrails with a
     * page token and the category id.
     */
    public HomePresenterImpl presenter;
    /**
     * Its items list is read and changed directly by the broadcast receivers, so positions found
     * there are used as adapter positions.
     */
    public StaggeredCustomFeedAdapter feedAdapter;

    /**
     * Video-aware list; onViewCreated gives it a behavior callback and a player selector.
     */
    @BindView(R.id.rv_feed)
    public Container mRecyclerView;

    @BindView(R.id.app_bar)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.toolbarTitle)
    public TextView mTitle;
    @BindView(R.id.titleLayout)
    public LinearLayout mTitleContainer;
    @BindView(app.selravo.R.id.progressBarLL)
    public LinearLayout progressBarLL;
    @BindView(R.id.shareLayout)
    public FrameLayout mShareLayout;
    @BindView(R.id.shareIconImageView)
    public ImageView mShareIconImageView;
    @BindView(R.id.backLayout)
    public RelativeLayout backLayout;
    @BindView(R.id.toolbarBackLayout)
    public RelativeLayout toolbarBackLayout;
    @BindView(R.id.tvBucketName)
    public TextView tvBucketName;
    @BindView(R.id.ivBucketImage)
    public ImageView ivBucketImage;
    @BindView(R.id.tvTrails)
    public TextView tvTrails;

    /**
     * Emptied at the start of each type 5 block, so it only ever holds the block being parsed;
     * cards from earlier blocks already live in the adapter.
     */
    public List<TypeStaggeredTrailsData> trailsData = new ArrayList<>();
    public List<TypeSuggestions> suggestions = new ArrayList<>();
    /**
     * Last success result; its next token is what loadMore sends for the following page.
     */
    public HomeApiParsing homeData;
    /**
     * Holds the category id used by every request; restored from saved state under "category" and
     * replaced when a collection card is clicked.
     */
    public ExploreSearch.CustomCategories customCategories;
    /**
     * True while the app bar is collapsed by at least 73 percent of its scroll range.
     */
    public boolean isToolbarCollapsed = false;
    /**
     * Guards the title fade so it runs once per crossing of the 30 percent mark and not on every
     * offset event.
     */
    public boolean isTitleVisible = true;
    /**
     * False means the next success result clears the adapter first; true means new cards are added
     * after the existing ones.
     */
    public boolean isLoadingMore = false;
    /**
     * Last collection block parsed from a type 30 entry.
     */
    public TypeCollection collection;

    /**
     * Empty until a success result supplies the bucket's share text; a share click does nothing
     * while it is empty.
     */
    public String shareText = "";


    /**
     * Callers pass View.VISIBLE, which is 0, to fade in and View.INVISIBLE, which is 4, to fade
     * out. The animation changes only how the view is drawn, not its visibility flag, so the faded
     * view still takes part in layout.
     */
    public static void animateFade(View view, long duration, int offset) {
        // Fades the view in when offset is 0, out otherwise
        AlphaAnimation animation;
        if (offset == 0) {
            animation = new AlphaAnimation(0.0f, 1.0f);
        } else {
            animation = new AlphaAnimation(1.0f, 0.0f);
        }
        animation.setDuration(duration);
        // Keeps the end alpha after the animation finishes; without it the view would jump back to
        // full opacity once the fade ended.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * Sets up listeners, the presenter and the adapter, and starts the first request when the
     * network is up and a category is set.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {

        Utils.trackScreen(activity, "FRAGMENT_DISCOVER_TRAIL");
        // This registration is what drives onOffsetChanged as the header collapses and expands.
        mAppBarLayout.addOnOffsetChangedListener(this);
        presenter = new HomePresenterImpl(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        if (NetUtil.isNetworkAvailable(context)) {
            if (progressBarLL != null) {
                progressBarLL.setVisibility(View.VISIBLE);
            }
            if (customCategories != null) {
                // An empty token asks for the first page.
                presenter.loadCategoryTrails("", customCategories.getCategoryId());
            }
        }
        // Passes this fragment as the adapter's LoadMorePresenter, so the adapter can call
        // loadMore when it wants the next page.
        feedAdapter = new StaggeredCustomFeedAdapter(getActivity(), "collections", this, 0,
                new StaggeredCustomFeedAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Collection collection, View view) {

                        try {
                            customCategories.setCategoryId(collection.getId() + "");
                            customCategories.setCategoryName(collection.getTitle() + "");
                            onRefresh();
                        } catch (Exception e) {
                        }

                    }
                });
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(true);
        // Only the layout manager is set here; the adapter is first attached when a first-page
        // result arrives.
        mRecyclerView.setLayoutManager(createStaggeredLayoutManager());

        backLayout.setOnClickListener(this);
        toolbarBackLayout.setOnClickListener(this);
        mShareLayout.setOnClickListener(this);

        Utils.sendFilterAnalytics("collections", "", "", "impression", "", "", "", "", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover_trail;
    }

    /**
     * Restores the category from the saved state before the six receivers are registered on
     * NotificationCenter.
     */
    @Override
    public void loadData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            customCategories = (ExploreSearch.CustomCategories) savedInstanceState.getSerializable("category");
        }

        NotificationCenter.registerReceiver(NotificationType.TrailLikeResponse, likeReceiver);
        NotificationCenter.registerReceiver(NotificationType.CommentResponse, commentReceiver);
        NotificationCenter.registerReceiver(NotificationType.UserFollowResponse, followReceiver);
        NotificationCenter.registerReceiver(NotificationType.TrailThumbnailUpdateResponse, thumbnailReceiver);
        NotificationCenter.registerReceiver(NotificationType.TrailDeleteResponse, deleteReceiver);
        NotificationCenter.registerReceiver(NotificationType.TrailNameUpdateResponse, nameReceiver);

    }

    /**
     * Resets isLoadingMore so the coming result replaces the list. When offline or without a
     * category, no request is made and the refresh spinner is stopped at once, because no result
     * would arrive to stop it.
     */
    @Override
    public void onRefresh() {
        isLoadingMore = false;
        if (NetUtil.isNetworkAvailable(context) && customCategories != null) {
            presenter.loadCategoryTrails("", customCategories.getCategoryId());
        } else if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Does nothing when offline. When online, isLoadingMore is set true even if there is no next
     * page; in that case KEY_HIDE_PROGRESS is posted on RxBus in place of a request, so the list's
     * bottom spinner can be hidden.
     */
    @Override
    public void loadMore() {
        if (NetUtil.isNetworkAvailable(context)) {
            isLoadingMore = true;
            if (homeData != null && Utils.isNonEmptyString(homeData.getNextToken()) && customCategories != null) {
                presenter.loadCategoryTrails(homeData.getNextToken(), customCategories.getCategoryId());
            } else {
                RxBus.get().post("KEY_HIDE_PROGRESS", true);
            }
        }
    }

    /**
     * Only task code 10 is handled: code 0 is treated as a failed request and code 1 as a success
     * carrying a HomeApiParsing.
     */
    @Override
    public void showResult(Object resultObj, int code, int taskCode) {

        if (taskCode == 10) {
            switch (code) {
                // Code 0 hides all spinners. It shows the server message when the status is
                // "Fail". A result that is not HomeApiParsing posts KEY_NO_MORE_ITEMS so the list
                // stops asking for more.
                case 0:
                    if (progressBarLL != null) {
                        progressBarLL.setVisibility(View.GONE);
                    }
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    // Posted with true for any RxBus subscriber on that tag, so a load-more
                    // spinner is cleared as well as the two spinners above.
                    RxBus.get().post("KEY_HIDE_PROGRESS", true);
                    if (resultObj instanceof HomeApiParsing) {
                        HomeApiParsing httpResponse = (HomeApiParsing) resultObj;
                        if (httpResponse.getStatus().equalsIgnoreCase("Fail")) {
                            UiUtils.showToastSafely(httpResponse.getMessage());
                        }

                    } else {
                        RxBus.get().post("KEY_NO_MORE_ITEMS", true);
                    }
                    break;
                // Success: stops both spinners, then rebuilds or extends the feed from the data
                // blocks.
                case 1:
                    if (progressBarLL != null) {
                        progressBarLL.setVisibility(View.GONE);
                    }
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    if (resultObj instanceof HomeApiParsing) {
                        // Replacing homeData here means the next loadMore sends this page's next
                        // token.
                        homeData = (HomeApiParsing) resultObj;

                        if (mRecyclerView != null) {
                            if (isLoadingMore) {
                                feedAdapter.notifyDataSetChanged();
                            } else {
                                // clear2 empties the adapter, and a fresh layout manager plus
                                // re-attaching the adapter puts the list back at its first item
                                // for the new category or refresh.
                                feedAdapter.clear2();
                                if (mRecyclerView != null) {
                                    mRecyclerView.setLayoutManager(createStaggeredLayoutManager());
                                    mRecyclerView.setAdapter(feedAdapter);
                                }
                            }

                            // Each block carries a numeric type string and raw data that still has
                            // to be turned into a model.
                            for (HomeApiParsing.FeaturedData data : homeData.getDataList()) {

                                // The type is parsed as an int, so a non-numeric type throws
                                // NumberFormatException; types other than 5 and 30 add nothing.
                                switch (Integer.parseInt(data.getType())) {

                                    case 5:
                                        if (trailsData != null) {
                                            trailsData.clear();
                                        }
                                        // The raw data arrives as generic lists and maps; writing
                                        // each element back to JSON with Gson and reading it as
                                        // TypeStaggeredTrailsData turns it into the typed model.
                                        for (Object trails : (ArrayList<Object>) data.getData()) {
                                            TypeStaggeredTrailsData staggeredTrails = GsonUtils.INSTANCE.fromJson(GsonUtils.INSTANCE.toJson(trails), TypeStaggeredTrailsData.class);
                                            trailsData.add(staggeredTrails);
                                        }
                                        for (int i = 0; i < trailsData.size(); i++) {
                                            // A non-empty preview video makes a video card;
                                            // otherwise a photo card is made, which also carries
                                            // the trail's campaigns.
                                            if (Utils.isNonEmptyString(trailsData.get(i).getTrail().getPreview().getVideo())) {
                                                feedAdapter.add(new Feed(new StaggeredVideo(trailsData.get(i).getTrail().getTrailId(), UiHelper.getStaggeredKey(trailsData.get(i)), trailsData.get(i).getTrail().getPreview().getVideo(), trailsData.get(i).getTrail(), trailsData.get(i).getUser(), trailsData.get(i).getShop(), 0), Feed.Model.TYPE_VIDEO));
                                            } else {
                                                feedAdapter.add(new Feed(new StaggeredPhoto(trailsData.get(i).getTrail().getTrailId(), UiHelper.getStaggeredKey(trailsData.get(i)), trailsData.get(i).getTrail(), trailsData.get(i).getUser(), trailsData.get(i).getShop(), trailsData.get(i).getCampaigns()), Feed.Model.TYPE_PHOTO));
                                            }
                                        }
                                        break;
                                    // The whole data object of a type 30 block becomes one
                                    // TypeCollection and one collection card; any parse or add
                                    // error skips the block.
                                    case 30:
                                        try {

                                            if (collection != null) {
                                                collection = null;
                                            }
                                            collection = GsonUtils.INSTANCE.fromJson(GsonUtils.INSTANCE.toJson(data.getData()), TypeCollection.class);
                                            feedAdapter.add(new Feed(new FeedDataList(collection), Feed.Model.TYPE_COLLECTION));
                                        } catch (Exception e) {

                                        }
                                        break;
                                }
                                feedAdapter.getItemCount();

                                // The header is filled inside the block loop, so it is rewritten
                                // with the same bucket values once per block.
                                if (homeData.getBucketInfo().getImage() != null) {
                                    if (homeData != null) {
                                        Utils.loadImageWithCache(ivBucketImage, homeData.getBucketInfo().getImage(), Priority.HIGH, DiskCacheStrategy.AUTOMATIC);

                                    }
                                }

                                if (homeData.getBucketInfo().getName() != null) {
                                    if (homeData != null) {
                                        tvBucketName.setText(homeData.getBucketInfo().getName());
                                        mTitle.setText(homeData.getBucketInfo().getName());
                                    }
                                }

                                // Saved for the share click.
                                shareText = homeData.getBucketInfo().getShareBucket().getText();

                                // The counts line shows only when trails, views and likes are all
                                // non-empty strings; for example "12", "340" and "8" give "12
                                // Trails  • 340 Views  • 8 Love", with two spaces before each
                                // bullet from the joined literals.
                                if (tvTrails != null && homeData != null && !homeData.getBucketInfo().getTrails().isEmpty() && !homeData.getBucketInfo().getViews().isEmpty() && !homeData.getBucketInfo().getLikes().isEmpty()) {
                                    tvTrails.setVisibility(View.VISIBLE);
                                    tvTrails.setText(String.valueOf(homeData.getBucketInfo().getTrails() + " Trails " + " \u2022 "
                                            + homeData.getBucketInfo().getViews() + " Views " + " \u2022 " + homeData.getBucketInfo().getLikes() + " Love"));

                                } else {
                                    tvTrails.setVisibility(View.GONE);
                                }

                            }
                        }
                    }

                    break;
            }
        }
    }


    /**
     * Updates the love count of the first card whose trail id matches the broadcast and redraws
     * only that card.
     */
    public BroadcastReceiver likeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra becomes the text "null" through String.valueOf, so a later
            // Integer.parseInt throws instead of receiving null.
            final String trailId = String.valueOf(intent.getStringExtra("trailId"));
            final String loveCount = String.valueOf(intent.getStringExtra("loveCount"));
            final String count = String.valueOf(intent.getStringExtra("counter"));

            // The scan runs on the UI thread, where the adapter items are changed, and each match
            // posts its notify through runOnUiThread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (feedAdapter != null) {
                        // index counts every item, trail card or not, so it stays equal to the
                        // adapter position of the item being checked.
                        int index = 0;
                        List<Feed> feedDataList = (ArrayList<Feed>) feedAdapter.items;

                        for (Feed feedItem : feedDataList) {
                            if (feedItem.getModel() != null) {

                                if (feedItem.getModel() == Feed.Model.TYPE_VIDEO || feedItem.getModel() == Feed.Model.TYPE_PHOTO) {
                                    // Trail ids are compared without regard to case; only video
                                    // and photo cards carry a trail id to compare.
                                    if (UiHelper.getFeedTrailId(feedItem).equalsIgnoreCase(trailId)) {
                                        // loveCount goes to the trail model and counter to the
                                        // love counter in the staggered info; both are parsed with
                                        // Integer.parseInt.
                                        UiHelper.getTrailModel(feedItem).setLoveCount(Integer.parseInt(loveCount));

                                        feedItem.getStaggeredInfo().getTrailData().getLoveCount().setLoveCounter(Integer.parseInt(count));


                                        final int finalIndex = index;
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (feedAdapter != null) {
                                                    feedAdapter.notifyItemChanged(finalIndex);
                                                }
                                            }
                                        });
                                        // Stops at the first match, so a second card for the same
                                        // trail further down keeps its old count.
                                        break;
                                    }
                                }
                            }
                            index++;
                        }

                    }
                }
            });
        }
    };

    /**
     * Same scan as likeReceiver, but sets the total comment count of the first matching trail card
     * from the commentCount extra.
     */
    public BroadcastReceiver commentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String trailId = String.valueOf(intent.getStringExtra("trailId"));
            final String count = String.valueOf(intent.getStringExtra("commentCount"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (feedAdapter != null) {
                        int index = 0;
                        List<Feed> feedDataList = (ArrayList<Feed>) feedAdapter.items;
                        for (Feed feedItem : feedDataList) {
                            if (feedItem.getModel() != null) {

                                if (feedItem.getModel() == Feed.Model.TYPE_VIDEO || feedItem.getModel() == Feed.Model.TYPE_PHOTO) {
                                    if (UiHelper.getFeedTrailId(feedItem).equalsIgnoreCase(trailId)) {
                                        // Integer.parseInt throws on the text "null" or any
                                        // non-numeric count, so a broadcast without a count ends
                                        // the scan here.
                                        UiHelper.getTrailModel(feedItem).setTotalComments(Integer.parseInt(count));

                                        final int finalIndex = index;
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (feedAdapter != null) {
                                                    feedAdapter.notifyItemChanged(finalIndex);
                                                }
                                            }
                                        });
                                        break;
                                    }
                                }
                            }
                            index++;
                        }

                    }
                }
            });
        }
    };

    /**
     * Matches cards by the author's user id, not the trail id, and updates the follow flag; blank
     * ids are skipped through StringUtils.isValid.
     */
    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String userId = String.valueOf(intent.getStringExtra("userId"));
            // Boolean.parseBoolean gives true only for "true" in any case, so a missing extra,
            // which becomes "null", is read as not following.
            final String isFollow = String.valueOf(intent.getStringExtra("isFollowing"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (feedAdapter != null && StringUtils.isValid(userId)) {
                        int index = 0;
                        List<Feed> feedDataList = (ArrayList<Feed>) feedAdapter.items;
                        for (Feed feedItem : feedDataList) {
                            if (feedItem.getModel() != null) {
                                if (feedItem.getModel() == Feed.Model.TYPE_VIDEO || feedItem.getModel() == Feed.Model.TYPE_PHOTO) {
                                    if (feedItem.getStaggeredInfo().getOtherUserInfo().getUserId().equalsIgnoreCase(userId)) {
                                        // feedDataList.get(index) is the same item as feedItem,
                                        // because index tracks the loop position.
                                        feedDataList.get(index).getStaggeredInfo().getOtherUserInfo().setFollowing(Boolean.parseBoolean(isFollow));
                                        int finalIndex = index;
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (feedAdapter != null) {
                                                    feedAdapter.notifyItemChanged(finalIndex);
                                                }
                                            }
                                        });
                                        // Only the first card by this author is updated before the
                                        // scan ends; later cards by the same user keep their old
                                        // follow state.
                                        break;
                                    }
                                } else if (feedItem.getModel() == Feed.Model.TYPE_INFLUENCER) {
                                    for (int i = 0; i < suggestions.size(); i++) {
                                        if (suggestions.get(i).getUserId().equalsIgnoreCase(userId)) {
                                            suggestions.get(i).setUserStatus(Boolean.parseBoolean(isFollow));
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (feedAdapter != null) {
                                                        feedAdapter.notifyDataSetChanged();
                                                    }
                                                }
                                            });

                                            break;
                                        }
                                    }

                                }
                            }
                            index++;
                        }

                    }
                }
            });
        }
    };

    /**
     * Replaces the photo URL of the first card whose trail id matches, using the
     * KEY_TRAIL_THUMBNAIL extra.
     */
    public BroadcastReceiver thumbnailReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String trailId = String.valueOf(intent.getStringExtra("trailId"));
            // A missing thumbnail extra becomes the text "null" and is stored as the URL as it
            // stands.
            final String thumbnail = String.valueOf(intent.getStringExtra("KEY_TRAIL_THUMBNAIL"));

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (feedAdapter != null) {
                        int index = 0;
                        List<Feed> feedDataList = (ArrayList<Feed>) feedAdapter.items;
                        for (Feed feedItem : feedDataList) {
                            if (feedItem.getModel() != null) {
                                if (feedItem.getModel() == Feed.Model.TYPE_VIDEO || feedItem.getModel() == Feed.Model.TYPE_PHOTO) {
                                    if (UiHelper.getFeedTrailId(feedItem).equalsIgnoreCase(trailId)) {

                                        feedDataList.get(index).getStaggeredInfo().setUrlPhoto(thumbnail);
                                        int finalIndex = index;
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (feedAdapter != null) {
                                                    feedAdapter.notifyItemChanged(finalIndex);
                                                }
                                            }
                                        });
                                        break;
                                    }
                                }

                            }

                            index++;
                        }

                    }
                }
            });
        }
    };

    /**
     * Removes the first card whose trail id matches and tells the adapter which position was
     * removed.
     */
    public BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String trailId = String.valueOf(intent.getStringExtra("trailId"));

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (feedAdapter != null) {
                        int index = 0;
                        List<Feed> feedDataList = (ArrayList<Feed>) feedAdapter.items;
                        for (Feed feedItem : feedDataList) {
                            if (feedItem.getModel() != null) {
                                if (feedItem.getModel() == Feed.Model.TYPE_VIDEO || feedItem.getModel() == Feed.Model.TYPE_PHOTO) {
                                    if (UiHelper.getFeedTrailId(feedItem).equalsIgnoreCase(trailId)) {
                                        ((ArrayList<Feed>) feedAdapter.items).remove(index);
                                        // index still holds the removed item's former position,
                                        // which is the position notifyItemRemoved needs.
                                        int finalIndex = index;
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (feedAdapter != null) {
                                                    feedAdapter.notifyItemRemoved(finalIndex);
                                                }
                                            }
                                        });
                                        // The break right after removing from the list keeps the
                                        // for-each iterator from being advanced after the change,
                                        // which would throw ConcurrentModificationException.
                                        break;
                                    }
                                }

                            }
                            index++;
                        }

                    }
                }
            });
        }
    };

    /**
     * Renames the first card whose trail id matches, using the trailName extra, and redraws that
     * card.
     */
    public BroadcastReceiver nameReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String trailId = String.valueOf(intent.getStringExtra("trailId"));
            final String name = String.valueOf(intent.getStringExtra("trailName"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (feedAdapter != null) {
                        int index = 0;
                        List<Feed> feedDataList = (ArrayList<Feed>) feedAdapter.items;
                        for (Feed feedItem : feedDataList) {
                            if (feedItem.getModel() != null) {
                                if (feedItem.getModel() == Feed.Model.TYPE_VIDEO || feedItem.getModel() == Feed.Model.TYPE_PHOTO) {
                                    if (UiHelper.getFeedTrailId(feedItem).equalsIgnoreCase(trailId)) {

                                        feedDataList.get(index).getStaggeredInfo().getTrailData().setName(name);
                                        int finalIndex = index;
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (feedAdapter != null) {
                                                    feedAdapter.notifyItemChanged(finalIndex);
                                                }
                                            }
                                        });
                                        break;
                                    }
                                }

                            }
                            index++;
                        }
                    }
                }
            });
        }
    };

    /**
     * Turns the app bar offset into a collapse fraction that drives the title fade and the toolbar
     * alpha. For example, a scroll range of 600 and an offset of -240 give 0.4: the title fades
     * out and the toolbar is drawn at 40 percent opacity.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
        if (percentage >= 0.30f) {
            if (isTitleVisible) {
                // View.INVISIBLE is non-zero, so animateFade fades the title out.
                animateFade(mTitleContainer, 200, View.INVISIBLE);
                isTitleVisible = false;
            }

        } else {
            if (!isTitleVisible) {
                animateFade(mTitleContainer, 200, View.VISIBLE);
                isTitleVisible = true;

            }
        }
        // At 73 percent or more the header counts as collapsed; the same mark makes the toolbar
        // fully opaque below.
        if (percentage >= 0.73f) {
            if (!isToolbarCollapsed) {
                isToolbarCollapsed = true;
            }
        } else {
            if (isToolbarCollapsed) {
                isToolbarCollapsed = false;
            }
        }

        // Below the mark the toolbar's alpha follows the collapse fraction directly; the share
        // icon is tinted black in both cases.
        if (percentage >= 0.73f) {
            mToolbar.setAlpha(1);
            mShareIconImageView.setColorFilter(Color.BLACK);
        } else {
            mToolbar.setAlpha(percentage);
            mShareIconImageView.setColorFilter(Color.BLACK);
        }


    }

    /**
     * Back clicks send a back key to HomeGenericActivity, or close GenericFullPageActivity when
     * this is its only back-stack entry and pop it otherwise. Share clicks open a plain-text share
     * chooser with the bucket's share text.
     */
    @Override
    public void onClick(View view) {
        if (view == backLayout || view == toolbarBackLayout) {
            FirebaseAnalyticsEvent.logEvent("COLLECTION_BACK", "COLLECTION_BACK");
            Utils.sendFilterAnalytics("collections", "", "back", "click", "", "", "", "", "");
            if (context instanceof HomeGenericActivity) {
                ((HomeGenericActivity) context).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            }
            if (context instanceof GenericFullPageActivity) {
                // With a single back-stack entry, popping would leave an empty activity, so the
                // activity is finished instead.
                if (((GenericFullPageActivity) context).getSupportFragmentManager().getBackStackEntryCount() == 1) {
                    ((GenericFullPageActivity) context).finish();

                } else {
                    ((GenericFullPageActivity) context).onBackPressed();
                }

            }
        } else if (view == mShareLayout) {
            FirebaseAnalyticsEvent.logEvent("COLLECTION_SHARE", "COLLECTION_SHARE");
            // Sends the category id when one is set, otherwise an empty string.
            Utils.sendFilterAnalytics("collections", "collection_card", "share", "click", customCategories != null ? customCategories.getCategoryId() : "", "", "", "", "");
            if (Utils.isNonEmptyString(shareText)) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                sendIntent.setType("text/plain");
                context.startActivity(Intent.createChooser(sendIntent, "Share using"));
            }
        }
    }

    /**
     * Unregisters from RxBus and drops all six receivers; each receiver touches activity and
     * feedAdapter, so none may run after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        NotificationCenter.unregisterReceiver(likeReceiver);
        NotificationCenter.unregisterReceiver(commentReceiver);
        NotificationCenter.unregisterReceiver(followReceiver);
        NotificationCenter.unregisterReceiver(thumbnailReceiver);
        NotificationCenter.unregisterReceiver(deleteReceiver);
        NotificationCenter.unregisterReceiver(nameReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts "stop" on RxBus with true when the fragment pauses, for any subscriber that pauses
        // playback or other work on that tag.
        RxBus.get().post("stop", true);

    }

    /**
     * Sets up video playback for the list once its view exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ToroUtil.setBehaviorCallback(mRecyclerView, new Container.BehaviorCallback() {
            @Override
            public void onBehaviorChanged() {
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so each change in the list's scroll
                // behavior makes the container check its players as if scrolling had just stopped.
                mRecyclerView.onScrollStateChanged(0);
            }
        });
        PlayerSelector selector = new PlayerSelector() {
            @NonNull
            @Override
            public java.util.Collection<ToroPlayer> select(@NonNull Container container, @NonNull List<ToroPlayer> items) {
                // Returns every candidate the container offers, so all visible players may play at
                // once.
                return items;
            }
        };
        mRecyclerView.setPlayerSelector(selector);

    }
}
