/*
 * Shows a three-column grid of custom categories and a header image taken from a search response,
 * served from a cached JSON copy and refreshed through the presenter. initViews sets up the grid
 * and picks a path by connectivity: cache then network, network behind a loading dialog, or cache
 * alone; onRefresh repeats this for a swipe. Every result is handed to onApiResult with type 6,
 * where status 1 rebuilds the grid and status 0 reports an error. A tap on the title and a
 * "KEY_CATEGORY" bus event both mark the host activity as having a child open, record history and
 * ask the callback to open a fragment, using fields that loadData sets.
 */
package app.lanravo.revamp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.adapter.SelravoCategoryAdapter;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.model.ExploreSearch;
import app.lanravo.revamp.presenter.search.ExploreSearchPresenterImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.FragmentChildHistory;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.ui.widgets.decoration.GridSpacingItemDecoration;

import butterknife.BindView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class SearchFragment extends BaseFragment implements BaseView, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in loadData from the context, which must implement the callback, or the cast there
     * throws.
     */
    public SwitchFragmentCallback switchCallback;
    @BindView(R.id.customCategoriesRecyclerView)
    public RecyclerView mCustomCategoriesRecyclerView;
    public LoadingDialog loadingDialog;
    /**
     * Created in loadData; onClick and onResponse record every opened child here before switching.
     */
    public FragmentChildHistory childHistory;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.trailWeekBackground)
    public ImageView trailWeekBackground;
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    /**
     * Built in initViews with this fragment as its view.
     */
    public ExploreSearchPresenterImpl presenter;
    /**
     * Replaced by a new adapter on each successful result rather than updated in place.
     */
    public SelravoCategoryAdapter categoryAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void initViews(Bundle view) {
        Utils.trackScreen(activity, "FRAGMENT_SEARCH");
        loadingDialog = new LoadingDialog(context);
        // Non-cancelable, so the user cannot dismiss it; only onApiResult closes it, on status 1
        // or 0.
        loadingDialog.setCancelable(false);
        presenter = new ExploreSearchPresenterImpl(this);
        toolbarTitle.setOnClickListener(this);
        mCustomCategoriesRecyclerView.setHasFixedSize(true);
        mCustomCategoriesRecyclerView.setNestedScrollingEnabled(false);
        // The decoration's span count of 3 must match the GridLayoutManager's 3 columns below, or
        // the spacing misaligns.
        mCustomCategoriesRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, UiUtils.dpToPx(20.0F), false));
        mCustomCategoriesRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Show cached results first when available, then reload from the server
        if (NetUtil.isConnected(context)) {
            if (Utils.isNonEmptyString(AppPreference.getPreference(context, "CACHE_SEARCH_DATA", "").toString())) {
                String gsonString = AppPreference.getPreference(context, "CACHE_SEARCH_DATA", "").toString();
                ExploreSearch response = GsonUtils.INSTANCE.fromJson(gsonString, ExploreSearch.class);
                // Pushes the cached copy through the same success path so the grid fills at once;
                // no dialog is shown because the network reply only replaces what is already
                // there.
                onApiResult(response, 1, 6);
                presenter.searchByFilter("-1");
            } else {
                // With nothing cached the screen would be empty, so the dialog covers the wait
                // until onApiResult dismisses it.
                loadingDialog.show();
                presenter.searchByFilter("-1");
            }
        } else {
            String gsonString = AppPreference.getPreference(context, "CACHE_SEARCH_DATA", "").toString();
            ExploreSearch response = GsonUtils.INSTANCE.fromJson(gsonString, ExploreSearch.class);
            onApiResult(response, 1, 6);
        }
    }

    @Override
    public void loadData(Bundle view) {
        childHistory = new FragmentChildHistory();
        switchCallback = (SwitchFragmentCallback) context;
        // Lets onResponse receive "KEY_CATEGORY" events; onDestroy undoes this.
        RxBus.get().register(this);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        if (NetUtil.isConnected(context)) {
            presenter.searchByFilter("-1");
        } else {
            String gsonString = AppPreference.getPreference(context, "CACHE_SEARCH_DATA", "").toString();
            ExploreSearch response = GsonUtils.INSTANCE.fromJson(gsonString, ExploreSearch.class);
            onApiResult(response, 1, 6);
            // Stopped here as well because onApiResult only stops the spinner when the cache
            // parses to an ExploreSearch.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onApiResult(Object data, int status, int type) {
        // Results of any other type are ignored.
        if (type == 6) {
            switch (status) {
                case 1: {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // Views change only for an ExploreSearch, so a null or other value leaves the
                    // grid as it was.
                    if (data instanceof ExploreSearch) {
                        swipeRefreshLayout.setRefreshing(false);
                        ExploreSearch result = (ExploreSearch) data;
                        Utils.loadImageWithCache(trailWeekBackground, result.getTowImage(), Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
                        categoryAdapter = new SelravoCategoryAdapter(context, result.getCustomCategoriesList());
                        mCustomCategoriesRecyclerView.setAdapter(categoryAdapter);
                    }
                }
                // Ends case 1 so a success never falls into the error handling below.
                break;
                case 0: {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // Unlike case 1, the spinner stops here whatever data holds.
                    swipeRefreshLayout.setRefreshing(false);
                    if (data instanceof ExploreSearch) {
                        ExploreSearch response = (ExploreSearch) data;
                        // A response whose status is not "Fail" produces no message.
                        if (response.getStatus().equalsIgnoreCase("Fail")) {
                            UiUtils.showToastSafely(response.getMesssage());
                        }
                    } else {
                        UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Only the title is handled; clicks on any other view do nothing.
        switch (view.getId()) {
            case R.id.toolbarTitle:
                ((HomeGenericActivity) getActivity()).setChildFragmentOpen(true);
                childHistory.addSecondEntry(1, "UsersAndTrailsSearchFragment");
                switchCallback.openFragment("UsersAndTrailsSearchFragment", null, false);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the bus from delivering events to this fragment once it is destroyed.
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {@Tag("KEY_CATEGORY")})
    public void onResponse(Bundle bundle) {
        ((HomeGenericActivity) getActivity()).setChildFragmentOpen(true);
        childHistory.addSecondEntry(1, "CategoryFeedFragment");
        // The event's bundle is passed on unchanged as the new fragment's arguments.
        switchCallback.openFragment("CategoryFeedFragment", bundle, false);
    }
}
