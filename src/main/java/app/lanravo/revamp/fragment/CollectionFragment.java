/*
 * Shows one collection of trails as a staggered feed under a collapsing header that shows the
 * collection's image, name, counts and a share button. loadData reads the category from the
 * arguments and registers six broadcast receivers. initViews builds the presenter and adapter and
 * asks for the first page. Each successful result for action 10 reaches showResult, which either
 * replaces or extends the adapter's items and refreshes the header from the latest response.
 * Pull-to-refresh, a tap on a collection card and loadMore all call the same presenter method,
 * passing either an empty token or the stored next token. The receivers patch matching items in
 * place when trails or users change elsewhere, and onDestroy unregisters them.
 */
package app.lanravo.revamp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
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

import obsfuctaed.FragmentContainerCallback;
import obsfuctaed.UiHelper;

/**
 * Acts as the presenter's view, the adapter's load-more callback, the app bar offset listener, the
 * click handler for the back and share buttons and the swipe-refresh listener.
 */
public class CollectionFragment extends BaseFragment implements BaseView, AppBarLayout.OnOffsetChangedListener, LoadMorePresenter, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.shareLayout)
    public FrameLayout mShareLayout;

    @BindView(R.id.shareIconImageView)
    public ImageView mShareIconImageView;

    @BindView(R.id.backLayout)
    public RelativeLayout backLayout;

    @BindView(R.id.ivBucketImage)
    public ImageView ivBucketImage;

    @BindView(R.id.toolbarTitle)
    public TextView mTitle;

    @BindView(R.id.app_bar)
    public AppBarLayout mAppBarLayout;

    @BindView(R.id.toolbarBackLayout)
    public RelativeLayout toolbarBackLayout;

    @BindView(R.id.tvBucketName)
    public TextView tvBucketName;

    @BindView(app.selravo.R.id.progressBarLL)
    public LinearLayout progressBarLL;

    @BindView(R.id.tvTrails)
    public TextView tvTrails;

    @BindView(R.id.titleLayout)
    public LinearLayout mTitleContainer;

    @BindView(R.id.rv_feed)
    public Container mRecyclerView;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Holds only the trails of the most recent type 5 block; it is cleared before each block is
     * parsed, so it is scratch space and not the full feed.
     */
    public List<TypeStaggeredTrailsData> trailList;
    /**
     * Read by followReceiver when an influencer card is present; nothing in this class adds
     * entries to it.
     */
    public List<TypeSuggestions> suggestionList;
    public HomePresenterImpl presenter;
    /**
     * The latest successful response; loadMore reads its next token and the header is filled from
     * its bucket info.
     */
    public HomeApiParsing apiResponse;
    public boolean isToolbarShown = false;
    public boolean isTitleVisible = true;
    /**
     * Tells showResult whether to append to the current items (true) or start over (false);
     * loadMore sets it and onRefresh clears it.
     */
    public boolean isLoadingMore = false;
    /**
     * Supplies the category id for every request; it comes from the "category" argument and is
     * changed in place when a collection card is tapped.
     */
    public ExploreSearch.CustomCategories category;
    /**
     * Starts empty, so the share button does nothing until a successful response supplies the
     * bucket's share text.
     */
    public String shareText = "";
    public TypeCollection collection;

    public StaggeredCustomFeedAdapter adapter;

    /**
     * Starts both lists empty so that the clear and add calls in showResult and the scan in
     * followReceiver never see null.
     */
    public CollectionFragment(){
        new ArrayList<>();
        trailList = new ArrayList<>();
        suggestionList = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover_trail;
    }

    /**
     * Requests the first page only when the device is online and category is already set;
     * otherwise the screen stays empty until a refresh.
     */
    @Override
    public void initViews(Bundle bundle) {
        Utils.trackScreen(activity, "FRAGMENT_DISCOVER_TRAIL");
        mAppBarLayout.addOnOffsetChangedListener(this);
        presenter=new HomePresenterImpl(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        if (NetUtil.isConnected(context)) {
            if(progressBarLL != null)
                progressBarLL.setVisibility(View.VISIBLE);

            // An empty token asks for the first page of the category.
            if (category != null) {
                presenter.loadCategoryTrails("", category.getCategoryId());
            }
        }

        // The adapter is built here but attached to the RecyclerView only in showResult, when a
        // non-load-more response replaces the items.
        adapter = new StaggeredCustomFeedAdapter(getActivity(), "collections", this, 0, new StaggeredCustomFeedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Collection collection, View view) {
                try {
                    // Tapping a collection card points the screen at that collection by rewriting
                    // the shared category object and then reloading. If category is null, the
                    // exception is caught and the tap does nothing.
                    category.setCategoryId(collection.getId()+"");
                    category.setCategoryName(collection.getTitle()+"");

                    onRefresh();
                } catch (Exception e) {

                }
            }
        });
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(true);
        // A fresh layout manager is set again whenever the list is replaced, because a layout
        // manager cannot be shared between attachments.
        mRecyclerView.setLayoutManager(createStaggeredLayoutManager());
        backLayout.setOnClickListener(this);
        toolbarBackLayout.setOnClickListener(this);
        mShareLayout.setOnClickListener(this);
        Utils.sendFilterAnalytics("collection_trails","","","impression","","","", "","");

    }

    /**
     * Sets the category before any request is made and registers the six receivers that onDestroy
     * later unregisters.
     */
    @Override
    public void loadData(Bundle bundle) {
        if (bundle != null) {
            category = (ExploreSearch.CustomCategories) bundle.getSerializable("category");
        }

        NotificationCenter.registerReceiver(NotificationType.TrailLikeResponse, trailLikeReceiver);
        NotificationCenter.registerReceiver(NotificationType.CommentResponse, commentReceiver);
        NotificationCenter.registerReceiver(NotificationType.UserFollowResponse, followReceiver);
        NotificationCenter.registerReceiver(NotificationType.TrailThumbnailUpdateResponse, thumbnailReceiver);
        NotificationCenter.registerReceiver(NotificationType.TrailDeleteResponse, deleteReceiver);
        NotificationCenter.registerReceiver(NotificationType.TrailNameUpdateResponse, nameReceiver);
    }

    /**
     * Resets paging so the next success clears and rebuilds the list. When offline or without a
     * category, it only stops the spinner, because no result will arrive to stop it.
     */
    @Override
    public void onRefresh() {
        isLoadingMore = false;
        if (NetUtil.isConnected(context) && category != null) {
            presenter.loadCategoryTrails("", category.getCategoryId());
        } else if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Called by the adapter near the end of the list. With a stored non-empty next token it
     * requests the following page; otherwise it posts KEY_HIDE_PROGRESS on RxBus so subscribers
     * can hide their loading indicator. When offline it does nothing at all.
     */
    @Override
    public void loadMore() {
        if (NetUtil.isConnected(context)) {
            isLoadingMore = true;
            if (apiResponse != null && Utils.isNonEmptyString(apiResponse.getNextToken()) && category != null) {
                presenter.loadCategoryTrails(apiResponse.getNextToken(), category.getCategoryId());
            }
            else {
                RxBus.get().post("KEY_HIDE_PROGRESS", true);
            }
        }
    }

    /**
     * Only action 10 is handled. Status 1 carries a HomeApiParsing page and status 0 is a failure;
     * any other action or status is ignored.
     */
    @Override
    public void showResult(Object responseObject, int status, int action) {
        if(action == 10) {
            switch (status) {
                case 1:
                    if(progressBarLL != null)
                        progressBarLL.setVisibility(View.GONE);

                    if(mSwipeRefreshLayout != null)
                        mSwipeRefreshLayout.setRefreshing(false);

                    if (responseObject instanceof HomeApiParsing) {
                        apiResponse = (HomeApiParsing) responseObject;


                        if (mRecyclerView != null) {
                            // On load more the existing items stay and new blocks are appended
                            // below. Otherwise clear2 empties the adapter and it is reattached
                            // with a new layout manager before the blocks are added.
                            if (isLoadingMore) {
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.clear2();
                                if (mRecyclerView != null) {
                                    mRecyclerView.setLayoutManager(createStaggeredLayoutManager());
                                    mRecyclerView.setAdapter(adapter);
                                }
                            }

                            // Blocks are handled in response order, so the cards appear in the
                            // same order as the blocks and the header ends up reflecting the last
                            // block processed.
                            for (HomeApiParsing.FeaturedData data : apiResponse.getDataList()) {
                                String type = data.getType();
                                // The type arrives as a string; only 5 and 30 produce cards, and
                                // any other number is skipped by the switch.
                                int typeInt=Integer.parseInt(type);

                                // 5: staggered trails, 30: collection
                                switch (typeInt) {
                                    case 5:
                                        if (this.trailList != null) {
                                            this.trailList.clear();
                                        }
                                        // The raw block data is serialised back to JSON and parsed
                                        // again, which turns the generic parsed objects into
                                        // TypeStaggeredTrailsData instances.
                                        for (final Object trailData : (ArrayList) data.getData()) {

                                            this.trailList.add(GsonUtils.INSTANCE.fromJson(GsonUtils.INSTANCE.toJson(trailData), TypeStaggeredTrailsData.class));
                                        }
                                        // A trail becomes a video card when its preview has a
                                        // non-empty video URL and a photo card otherwise; only
                                        // photo cards carry campaigns, and video cards get 0 as
                                        // their last argument.
                                        for (int i = 0; i < this.trailList.size(); i++) {
                                            if (Utils.isNonEmptyString(this.trailList.get(i).getTrail().getPreview().getVideo())) {
                                                adapter.add(new Feed(new StaggeredVideo(this.trailList.get(i).getTrail().getTrailId(),
                                                        UiHelper.getTrailMeta(this.trailList.get(i)),
                                                        this.trailList.get(i).getTrail().getPreview().getVideo(),
                                                        this.trailList.get(i).getTrail(),
                                                        this.trailList.get(i).getUser(),
                                                        this.trailList.get(i).getShop(), 0), Feed.Model.TYPE_VIDEO));
                                            } else {
                                                adapter.add(new Feed(new StaggeredPhoto(this.trailList.get(i).getTrail().getTrailId(),
                                                        UiHelper.getTrailMeta(this.trailList.get(i)),
                                                        this.trailList.get(i).getTrail(),
                                                        this.trailList.get(i).getUser(),
                                                        this.trailList.get(i).getShop(),
                                                        this.trailList.get(i).getCampaigns()), Feed.Model.TYPE_PHOTO));
                                            }
                                        }
                                        break;

                                    // Any previous collection is replaced by the new block, and
                                    // the same Gson round trip turns the block into a
                                    // TypeCollection, which is wrapped as a collection card. A
                                    // parse failure skips this block without a card.
                                    case 30:
                                        try {
                                            if (collection != null) {
                                                collection = null;
                                            }
                                            collection = GsonUtils.INSTANCE.fromJson(GsonUtils.INSTANCE.toJson(data.getData()), TypeCollection.class);
                                            adapter.add(new Feed(new FeedDataList(collection), Feed.Model.TYPE_COLLECTION));
                                        } catch (Exception e) {

                                        }
                                        break;
                                }
                                adapter.getItemCount();

                                // The header is refreshed on every data block from the latest
                                // response. The bucket name is set only when it is non-null.
                                if(apiResponse.getBucketInfo().getImage() != null){
                                    if (apiResponse != null) {
                                        Utils.loadImageWithCache(ivBucketImage, apiResponse.getBucketInfo().getImage(), Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
                                    }
                                }
                                if(apiResponse.getBucketInfo().getName() != null){
                                    if (apiResponse != null) {
                                        tvBucketName.setText(apiResponse.getBucketInfo().getName());
                                        mTitle.setText(apiResponse.getBucketInfo().getName());
                                    }
                                }

                                // Stored so a later tap on the share button sends this text; it is
                                // overwritten by each block.
                                shareText=apiResponse.getBucketInfo().getShareBucket().getText();

                                // The counts line is shown only when the trails, views and likes
                                // strings are all non-empty. For example, "12", "340" and "56"
                                // give "12 Trails  • 340 Views  • 56 Love".
                                if (tvTrails != null && apiResponse != null && !apiResponse.getBucketInfo().getTrails().isEmpty() && !apiResponse.getBucketInfo().getViews().isEmpty() && !apiResponse.getBucketInfo().getLikes().isEmpty()) {
                                    tvTrails.setVisibility(View.VISIBLE);
                                    tvTrails.setText(String.valueOf(apiResponse.getBucketInfo().getTrails()+" Trails  • "+apiResponse.getBucketInfo().getViews()+" Views  • "+apiResponse.getBucketInfo().getLikes() + " Love"));
                                } else {
                                    tvTrails.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    break;
                // A failure stops both spinners and broadcasts KEY_HIDE_PROGRESS. A HomeApiParsing
                // whose status is "Fail" in any case shows its message as a toast, while any other
                // response object is treated as the end of the list.
                case 0:
                    if(progressBarLL != null)
                        progressBarLL.setVisibility(View.GONE);

                    if(mSwipeRefreshLayout != null)
                        mSwipeRefreshLayout.setRefreshing(false);

                    RxBus.get().post("KEY_HIDE_PROGRESS", true);
                    if (responseObject instanceof HomeApiParsing) {
                        HomeApiParsing apiParsing = (HomeApiParsing) responseObject;
                        if (apiParsing.getStatus().equalsIgnoreCase("Fail")) {
                            UiUtils.showToastSafely(apiParsing.getMessage());
                        }

                    } else {
                        RxBus.get().post("KEY_NO_MORE_ITEMS", true);
                    }

                    break;
            }
        }
    }

    /**
     * Turns the app bar's collapse into a ratio from 0 (fully expanded) to 1 (fully collapsed) and
     * uses two thresholds: the title fades out at 0.3, and the toolbar becomes fully opaque at
     * 0.73.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // For example, a scroll range of 400 with offset -150 gives 0.375, so the title is faded
        // out and the toolbar alpha is 0.375; an offset of -300 gives 0.75, so the toolbar is
        // fully opaque.
        float ratio = (float) Math.abs(verticalOffset) / totalScrollRange;

        if (ratio >= 0.3f) {
            // The isTitleVisible flag ensures each fade starts only once per crossing of 0.3,
            // instead of restarting on every offset callback.
            if (isTitleVisible) {
                // 4 equals View.INVISIBLE, so fadeView runs a fade-out; 0 equals View.VISIBLE and
                // runs a fade-in.
                fadeView(mTitleContainer, 200, 4);
                isTitleVisible  = false;
            }
        } else {
            if (!isTitleVisible) {
                fadeView(mTitleContainer, 200, 0);
                isTitleVisible  = true;
            }
        }

        if (ratio >= .73f) {
            if (!isToolbarShown) {
                isToolbarShown = true;
            }
        } else {
            if (isToolbarShown) {
                isToolbarShown = false;
            }
        }
        // Below 0.73 the toolbar alpha follows the ratio directly, so it fades in smoothly as the
        // header collapses; the share icon is tinted black in both branches.
        if (ratio >= .73f) {
            mToolbar.setAlpha(1.0f);
            mShareIconImageView.setColorFilter(Color.BLACK);
        } else {
            mToolbar.setAlpha(ratio);
            mShareIconImageView.setColorFilter(Color.BLACK);
        }
    }

    /**
     * Only View.VISIBLE fades in; any other type fades out. The view's visibility property is left
     * unchanged, so a faded-out view still takes its layout space.
     */
    public static void fadeView(View view, long duration, int type) {

        AlphaAnimation animation;
        if(type == View.VISIBLE){
            animation = new AlphaAnimation(0f, 1.0f);
        } else {
            animation = new AlphaAnimation(1.0f, 0f);
        }

        animation.setDuration(duration);
        // Without fill-after the view would jump back to full alpha when the animation ends; with
        // it, the final alpha persists.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * Both back buttons share one path, and the share button sends the stored share text through
     * the system chooser.
     */
    @Override
    public void onClick(View v) {
        if(v == backLayout || v == toolbarBackLayout) {
            FirebaseAnalyticsEvent.logEvent("COLLECTION_BACK","COLLECTION_BACK");
            Utils.sendFilterAnalytics("collection_trails","","back","click","","","", "","");

            // A home host gets a synthetic back key-down event dispatched to it, so its own back
            // handling decides what happens next.
            if (context instanceof HomeGenericActivity) {
                ((HomeGenericActivity) context).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            }
            if (context instanceof GenericFullPageActivity) {
                // When this is the only entry on the back stack, the whole full-page activity is
                // closed; otherwise a normal back press pops this fragment.
                if(((GenericFullPageActivity) context).getSupportFragmentManager().getBackStackEntryCount()==1) {
                    ((GenericFullPageActivity) context).finish();
                }
                else {
                    ((GenericFullPageActivity) context).onBackPressed();
                }
            }


        } else if(v == mShareLayout){
            FirebaseAnalyticsEvent.logEvent("COLLECTION_SHARE","COLLECTION_SHARE");
            Utils.sendFilterAnalytics("collection_trails","collection_card","share","click", category != null?category.getCategoryId():"","","", "","");
            // Nothing is sent while shareText is empty, which is the case before the first
            // successful response.
            if (Utils.isNonEmptyString(shareText)) {
                //start intent to share
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                context.startActivity(Intent.createChooser(shareIntent, "Share using"));
            }
        }
    }

    /**
     * Receivers are registered in loadData and unregistered in onDestroy. Each one scans
     * adapter.items on the UI thread, matches photo and video cards by trail id ignoring case, and
     * patches only the first match.
     */
    public BroadcastReceiver trailLikeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // String.valueOf turns a missing extra into the text "null". That matches no trail id,
            // but Integer.parseInt("null") on a matched trail would throw NumberFormatException on
            // the UI thread.
            final String trailId = String.valueOf(intent.getStringExtra("trailId"));
            final String loveCount = String.valueOf(intent.getStringExtra("loveCount"));
            final String counter = String.valueOf(intent.getStringExtra("counter"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null) {
                        int i = 0;
                        // The index i counts every adapter item, including non-trail cards, so it
                        // equals the adapter position passed to notifyItemChanged. The scan and
                        // the notify both run on the UI thread. Only the first matching trail is
                        // updated.
                        for (Feed model : (ArrayList<Feed>) (ArrayList) adapter.items) {
                            if (model.getModel() == Feed.Model.TYPE_VIDEO || model.getModel() == Feed.Model.TYPE_PHOTO) {
                                if (UiHelper.getTrailId(model).equalsIgnoreCase(trailId)) {
                                    // The love count goes into the trail's stats, and the counter
                                    // goes into the card's trail data.
                                    UiHelper.getTrailStats(model).setLoveCount(Integer.parseInt(loveCount));
                                    model.getStaggeredInfo().getTrailData().getLoveCount().setLoveCounter(Integer.parseInt(counter));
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
                            i++;
                        }
                    }
                }
            });

        }
    };

    /**
     * Updates only the comment total of the first card whose trail id matches, then redraws that
     * card.
     */
    public BroadcastReceiver commentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String trailId = String.valueOf(intent.getStringExtra("trailId"));
            final String commentCount = String.valueOf(intent.getStringExtra("commentCount"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null) {
                        int i = 0;
                        for (Feed model : (ArrayList<Feed>) (ArrayList) adapter.items) {
                            if (model.getModel() == Feed.Model.TYPE_VIDEO || model.getModel() == Feed.Model.TYPE_PHOTO) {
                                if (UiHelper.getTrailId(model).equalsIgnoreCase(trailId)) {
                                    UiHelper.getTrailStats(model).setTotalComments(Integer.parseInt(commentCount));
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
                            i++;
                        }
                    }
                }
            });

        }
    };

    /**
     * Applies a follow or unfollow for a user to the feed; a user id that fails
     * StringUtils.isValid is ignored.
     */
    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String userId = String.valueOf(intent.getStringExtra("userId"));
            // A missing extra becomes the text "null", which Boolean.parseBoolean reads as false,
            // so it is treated as an unfollow.
            final String isFollowing = String.valueOf(intent.getStringExtra("isFollowing"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null) {
                        if (StringUtils.isValid(userId)) {
                            int i = 0;
                            for (Feed model : (ArrayList<Feed>) (ArrayList) adapter.items) {
                                if (model.getModel() == Feed.Model.TYPE_VIDEO || model.getModel() == Feed.Model.TYPE_PHOTO) {
                                    // Matching here uses the card author's user id, not the trail
                                    // id, so a user with several cards has only the first one
                                    // updated, because the break leaves the whole scan.
                                    if (model.getStaggeredInfo().getOtherUserInfo().getUserId().equalsIgnoreCase(userId)) {
                                        model.getStaggeredInfo().getOtherUserInfo().setFollowing(Boolean.parseBoolean(isFollowing));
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
                                } else if (model.getModel() == Feed.Model.TYPE_INFLUENCER) {
                                    // For an influencer card, every suggestion is checked and the
                                    // whole list is redrawn. This break leaves only the inner
                                    // loop, so the outer scan goes on.
                                    for (int j = 0; j < suggestionList.size(); j++) {
                                        if (suggestionList.get(j).getUserId().equalsIgnoreCase(userId)) {
                                            suggestionList.get(j).setUserStatus(Boolean.parseBoolean(isFollowing));
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (adapter != null) {
                                                        adapter.notifyDataSetChanged();
                                                    }
                                                }
                                            });
                                            break;
                                        }
                                    }
                                }
                                // The index counts every card, including influencer and collection
                                // cards, so it matches the adapter position passed to
                                // notifyItemChanged.
                                i++;
                            }
                        }
                    }
                }
            });

        }
    };

    /**
     * Replaces the photo URL of the first matching card with the KEY_TRAIL_THUMBNAIL extra and
     * redraws that card.
     */
    public BroadcastReceiver thumbnailReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String trailId = String.valueOf(intent.getStringExtra("trailId"));
            final String thumbnail = String.valueOf(intent.getStringExtra("KEY_TRAIL_THUMBNAIL"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null) {
                        int i = 0;
                        for (Feed model : (ArrayList<Feed>) (ArrayList) adapter.items) {
                            if (model.getModel() == Feed.Model.TYPE_VIDEO || model.getModel() == Feed.Model.TYPE_PHOTO) {
                                if (UiHelper.getTrailId(model).equalsIgnoreCase(trailId)) {
                                    model.getStaggeredInfo().setUrlPhoto(thumbnail);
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
                            i++;
                        }
                    }
                }
            });

        }
    };

    /**
     * Removes the first card whose trail id matches and notifies its removal at the same position.
     */
    public BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String trailId = String.valueOf(intent.getStringExtra("trailId"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null) {
                        int i = 0;
                        for (Feed model : (ArrayList<Feed>) (ArrayList) adapter.items) {
                            if (model.getModel() == Feed.Model.TYPE_VIDEO || model.getModel() == Feed.Model.TYPE_PHOTO) {
                                // The card is removed from the list being iterated, so the break
                                // that follows is required. Without it, the for-each loop would
                                // throw ConcurrentModificationException on its next step.
                                if (UiHelper.getTrailId(model).equalsIgnoreCase(trailId)) {
                                    ((ArrayList) adapter.items).remove(i);
                                    final int position = i;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (adapter != null) {
                                                adapter.notifyItemRemoved(position);
                                            }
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
     * Renames the trail of the first matching card and redraws that card.
     */
    public BroadcastReceiver nameReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String trailId = String.valueOf(intent.getStringExtra("trailId"));
            final String trailName = String.valueOf(intent.getStringExtra("trailName"));
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null) {
                        int i = 0;
                        for (Feed model : (ArrayList<Feed>) (ArrayList) adapter.items) {
                            if (model.getModel() == Feed.Model.TYPE_VIDEO || model.getModel() == Feed.Model.TYPE_PHOTO) {
                                if (UiHelper.getTrailId(model).equalsIgnoreCase(trailId)) {
                                    model.getStaggeredInfo().getTrailData().setName(trailName);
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
                            i++;
                        }
                    }
                }
            });

        }
    };

    /**
     * Each receiver is unregistered here, matching the registration in loadData, so no broadcast
     * reaches this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends this fragment's RxBus registration along with the receivers.
        RxBus.get().unregister(this);

        NotificationCenter.unregisterReceiver(trailLikeReceiver);
        NotificationCenter.unregisterReceiver(commentReceiver);
        NotificationCenter.unregisterReceiver(followReceiver);
        NotificationCenter.unregisterReceiver(thumbnailReceiver);
        NotificationCenter.unregisterReceiver(deleteReceiver);
        NotificationCenter.unregisterReceiver(nameReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Broadcasts "stop" on RxBus when the fragment leaves the foreground, so any subscribers
        // can stop their work.
        RxBus.get().post("stop",true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaches the behaviour callback to the feed container before the player selector is set.
        ToroUtil.setBehaviorCallback(mRecyclerView,new FragmentContainerCallback(this));
        PlayerSelector selector = new PlayerSelector() {
            @NonNull
            @Override
            public java.util.Collection<ToroPlayer> select(@NonNull final Container container, @NonNull final List<ToroPlayer> order) {
                // Returns the candidates unchanged, so every player the container proposes is
                // kept, in the order the container supplied.
                return order;
            }
        };

        mRecyclerView.setPlayerSelector(selector);
    }
}
