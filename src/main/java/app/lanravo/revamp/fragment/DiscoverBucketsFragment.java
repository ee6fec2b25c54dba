/*
 * Shows one bucket: a header image, title and description, plus a three-column grid of its custom
 * categories, all loaded by ExploreSearchPresenterImpl.searchByFilter(filterId). loadData sets up
 * the history, the host callback and RxBus registration, and it restores filterId. initViews
 * creates the presenter, wires the views and sends the first request when the network is up, and
 * pull-to-refresh sends it again. Responses come back to onApiResult under request code 6.
 * Scrolling the app bar fades the title and the toolbar, and a KEY_CATEGORY bus event opens
 * ShopFragment through the host; the RxBus registration lasts until onDestroy.
 */
package app.lanravo.revamp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.adapter.SelravoCategoryAdapter;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.model.ExploreSearch;
import app.lanravo.revamp.presenter.search.ExploreSearchPresenterImpl;
import app.lanravo.revamp.utils.FragmentChildHistory;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.ui.widgets.decoration.GridSpacingItemDecoration;

import butterknife.BindView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class DiscoverBucketsFragment extends BaseFragment implements BaseView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    public ExploreSearchPresenterImpl presenter;
    /**
     * Only restored from the "filterId" saved-state entry in this class; every search and refresh
     * sends it as it is.
     */
    public String filterId;
    /**
     * The host context itself, cast in loadData; a host that does not implement
     * SwitchFragmentCallback throws ClassCastException there.
     */
    public SwitchFragmentCallback switchCallback;
    public FragmentChildHistory childHistory;
    public SelravoCategoryAdapter adapter;
    /**
     * Both flags record the current state, so onOffsetChanged acts only when a threshold is
     * crossed, not on every offset update.
     */
    public boolean toolbarCollapsed = false;
    public boolean titleVisible = true;
    @BindView(R.id.app_bar)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.ivBucketImage)
    public ImageView ivBucketImage;
    @BindView(R.id.tvBucketsCount)
    public TextView tvBucketsCount;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.customCategoriesRecyclerView)
    public RecyclerView mCustomCategoriesRecyclerView;
    @BindView(R.id.backdrop)
    public ImageView mBackDrop;
    @BindView(R.id.shareIconImageView)
    public ImageView mShareIconImageView;
    @BindView(R.id.toolbarTitle)
    public TextView mTitle;
    @BindView(R.id.titleLayout)
    public LinearLayout mTitleContainer;
    @BindView(R.id.shareLayout)
    public FrameLayout mShareLayout;
    /**
     * Bound from the app.selravo R class, unlike the other views.
     */
    @BindView(app.selravo.R.id.progressBarLL)
    public LinearLayout progressBarLL;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.toolbarBackdrop)
    public ImageView mToolbarBackDrop;

    /**
     * Mode 0 fades the view in (alpha 0 to 1), and any other value fades it out. Callers pass
     * View.VISIBLE, which is 0, and View.INVISIBLE, which is 4. setFillAfter keeps the final alpha
     * after the animation ends, while the view's visibility itself is never changed.
     */
    public static void animateFade(View view, long duration, int mode) {
        AlphaAnimation alphaAnimation;

        if (mode == 0)
            alphaAnimation = new AlphaAnimation(0f, 1f);
        else
            alphaAnimation = new AlphaAnimation(1f, 0f);

        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover_bucket;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        Utils.trackScreen(activity, "FRAGMENT_DISCOVER_BUCKET");

        presenter = new ExploreSearchPresenterImpl(this);
        mAppBarLayout.addOnOffsetChangedListener(this);
        mCustomCategoriesRecyclerView.setHasFixedSize(true);
        mCustomCategoriesRecyclerView.setNestedScrollingEnabled(true);
        mCustomCategoriesRecyclerView.setFocusable(true);
        // Three columns with 20 dp spacing, matching the GridLayoutManager's span count of 3 on
        // the next line.
        mCustomCategoriesRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, UiUtils.dpToPx(20.0F), false));
        mCustomCategoriesRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mBackDrop.setOnClickListener(this);
        mToolbarBackDrop.setOnClickListener(this);
        mShareLayout.setOnClickListener(this);

        // With no network, no request is sent and no message is shown.
        if (NetUtil.isNetworkAvailable(context)) {
            if (progressBarLL != null)
                progressBarLL.setVisibility(View.VISIBLE);
            presenter.searchByFilter(filterId);
        }

        // The impression event is sent whether or not a request went out.
        Utils.sendFilterAnalytics("bucket_list", "", "", "impression", "", "", "", "", "");
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        childHistory = new FragmentChildHistory();
        switchCallback = (SwitchFragmentCallback) context;
        // Registering lets onResponse receive KEY_CATEGORY events; onDestroy unregisters.
        RxBus.get().register(this);

        swipeRefreshLayout.setOnRefreshListener(this);
        if (savedInstanceState != null) {
            filterId = savedInstanceState.getString("filterId");
        }
    }

    @Override
    public void onRefresh() {
        // Without network the spinner is stopped at once; with network it is stopped in
        // onApiResult.
        if (NetUtil.isNetworkAvailable(context)) {
            presenter.searchByFilter(filterId);
        } else if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void onApiResult(final Object object, int result, int requestCode) {
        // Only request code 6 is handled. Result 0 is a failure: the progress bar and refresh
        // stop, and a toast may explain why. Result 1 fills the header and the grid.
        if (requestCode == 6) {
            switch (result) {
                case 0:
                    if (progressBarLL != null)
                        progressBarLL.setVisibility(View.GONE);
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setRefreshing(false);

                    if (object instanceof ExploreSearch) {
                        ExploreSearch exploreSearch = (ExploreSearch) object;
                        // The "Fail" status matches in any case, for example "FAIL". Any other
                        // status on a failure result shows nothing.
                        if (exploreSearch.getStatus().equalsIgnoreCase("Fail"))
                            UiUtils.showToast(exploreSearch.getMesssage());
                    } else {
                        // Payloads that are not an ExploreSearch, including null, get the generic
                        // message.
                        UiUtils.showToast(UiUtils.getString2(R.string.something_went_wrong));
                    }
                    break;
                case 1:
                    if (progressBarLL != null)
                        progressBarLL.setVisibility(View.GONE);
                    if (object instanceof ExploreSearch) {
                        if (mCustomCategoriesRecyclerView != null) {

                            // On success the refresh spinner stops only when the grid view is
                            // still bound.
                            if (swipeRefreshLayout != null)
                                swipeRefreshLayout.setRefreshing(false);

                            ExploreSearch exploreSearch = (ExploreSearch) object;
                            Utils.loadImageWithCache(ivBucketImage, exploreSearch.getBucketHeader().getImage(), Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
                            tvBucketsCount.setText(exploreSearch.getBucketHeader().getDesc());
                            // The title is written both to the header tvTitle and to the toolbar
                            // mTitle.
                            tvTitle.setText(exploreSearch.getBucketHeader().getTitle());
                            mTitle.setText(exploreSearch.getBucketHeader().getTitle());
                            // A new adapter replaces the previous one on every successful
                            // response, including refreshes.
                            adapter = new SelravoCategoryAdapter(context, exploreSearch.getCustomCategoriesList());
                            mCustomCategoriesRecyclerView.setAdapter(adapter);

                        }

                    }
                    break;
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        int maxScroll = appBarLayout.getTotalScrollRange();
        // Fraction of the app bar scrolled away. With a range of 400 and an offset of -120,
        // percentage is 0.3, exactly the fade threshold.
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;

        // At 0.3 or more the title container fades out once, and back below 0.3 it fades in once.
        boolean hideTitle = percentage >= 0.3f;
        if (hideTitle) {
            if (titleVisible) {
                animateFade(mTitleContainer, 500, View.INVISIBLE);
                titleVisible = false;
            }
        } else if (!titleVisible) {
            animateFade(mTitleContainer, 500, View.VISIBLE);
            titleVisible = true;
        }
        // From 0.73 the toolbar is fully opaque with a black share icon. Below that, the toolbar
        // alpha follows percentage (0.5 gives half opacity) and the icon is white.
        boolean Collapsing = percentage >= .73f;
        if (Collapsing) {
            if (!toolbarCollapsed) {
                toolbarCollapsed = true;
            }
        } else if (toolbarCollapsed) {
            toolbarCollapsed = false;

        }
        if (Collapsing) {
            mToolbar.setAlpha(1);
            mShareIconImageView.setColorFilter(Color.BLACK);

        } else {
            mToolbar.setAlpha(percentage);
            mShareIconImageView.setColorFilter(Color.WHITE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the toolbarBackdrop id has a case, so clicks from mBackDrop and mShareLayout match
        // no case and do nothing here.
        switch (v.getId()) {
            case R.id.toolbarBackdrop: {
                Utils.sendFilterAnalytics("bucket_list", "", "back", "click", "", "", "", "", "");
                // A synthetic back key-down is dispatched to the host, which must be a
                // HomeGenericActivity, so the host's own back handling runs.
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
                ((HomeGenericActivity) context).dispatchKeyEvent(event);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Marks a child fragment as open on the host, records a history entry and asks the host to
     * open ShopFragment with the bus event's bundle.
     */
    @Subscribe(
            tags = {
                    @Tag("KEY_CATEGORY")
            }
    )
    public void onResponse(Bundle bundle) {
        ((HomeGenericActivity) getActivity()).setChildFragmentOpen(true);
        childHistory.addSecondEntry(1, "ShopFragment");
        switchCallback.openFragment("ShopFragment", bundle, false);
    }
}
