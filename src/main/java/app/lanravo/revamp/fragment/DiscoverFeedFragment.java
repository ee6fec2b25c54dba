/*
 * Runs the main Discover feed screen. It loads the feed through the presenter, lists it in a
 * RecyclerView, builds the top bar icons from handshake data and routes RxBus events into child
 * screens. initViews needs the presenter, child history and switch callback that loadData sets. A
 * load uses the pending location filter id when there is one and "1" otherwise, and feedData is
 * cleared before most loads. showResult handles request 36 by hiding the spinners and filling the
 * list. The hidden flag follows visibility changes and the destruction of the view; while it is
 * set, the list is not filled and network events are ignored.
 */
package app.lanravo.revamp.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.adapter.ExploreDiscoverAdapter;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.model.Collection;
import app.lanravo.revamp.model.Discover;
import app.lanravo.revamp.model.DiscoverCollections;
import app.lanravo.revamp.model.ExploreSearch;
import app.lanravo.revamp.presenter.discover.DiscoverPresenterImpl;
import app.lanravo.revamp.utils.FragmentChildHistory;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.revamp.watch.model.ClickAction;
import app.lanravo.revamp.watch.model.TopBar;
import app.lanravo.revamp.watch.model.TopBarItem;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.handshake.HandshakeHelper;
import app.selravo.analytics.Analytics2;
import app.selravo.analytics.AnalyticsParams;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obsfuctaed.UiHelper;

/**
 * Class for Discover Fragment Screen
 */
public class DiscoverFeedFragment extends BaseFragment implements View.OnClickListener, BaseView {

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(app.selravo.R.id.noInternetConnectionWrapper)
    public LinearLayout noInternetConnectionWrapper;

    @BindView(app.selravo.R.id.progressBarLL)
    public LinearLayout progressBarLL;

    @BindView(R.id.hs_view)
    public HorizontalScrollView horizontalScrollView;

    @BindView(R.id.toolbar_icons_list)
    public LinearLayout toolbarIconsList;

    public LinearLayoutManager layoutManager;
    public ExploreDiscoverAdapter adapter;

    /**
     * Rows given to the adapter. The same list is cleared and refilled, and an empty list is how
     * checkInternetConnection decides that the default feed must be loaded.
     */
    public List<Discover.DiscoverFeedData> feedData = new ArrayList<>();
    /**
     * True while the fragment is hidden or its view is destroyed; showResult then leaves the rows
     * alone and checkInternetConnection returns at once.
     */
    public boolean hidden = false;
    public DiscoverPresenterImpl presenter;
    public FragmentChildHistory childHistory;
    public SwitchFragmentCallback switchCallback;
    /**
     * A filter id to load instead of the default "1". It is set back to empty as soon as its load
     * starts, so each pending id is loaded once.
     */
    public String locationFilterId = "";

    public static final int DEFAULT_INDEX = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover_feed;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Takes the starting visibility, so a fragment created hidden does not fill its list from
        // the first response.
        hidden = isHidden();
        Utils.trackScreen(activity, "FRAGMENT_DISCOVER");
        // Pull to refresh always reloads the default feed "1", not a pending location id. When
        // offline it only stops the spinner, so the spinner does not keep turning.
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkManager.isNetworkAvailable(context)) {
                    feedData.clear();
                    presenter.loadDiscoverDetails("1");
                } else {
                    swipe_refresh_layout.setRefreshing(false);
                }
            }
        });
        // Search opens only when online. The host must be a HomeGenericActivity; it is marked as
        // having a child screen open, and the search screen is recorded in the child history
        // before the switch.
        rootView.findViewById(R.id.searchImageView).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (NetworkManager.isNetworkAvailable(context)) {
                FirebaseAnalyticsEvent.logEvent("Search", "SEARCH_OPEN");
                Utils.sendFilterAnalytics("shop", "search_bar", "search", "click", "", "", "", "", "");
                HashMap<String, Object> properties = new HashMap<>();
                Analytics2.EventName searchClicked = Analytics2.EventName.search_clicked;
                properties.put(AnalyticsParams.event_type.name(), searchClicked.getEventType());
                properties.put(AnalyticsParams.page.name(), "shop");
                ((HomeGenericActivity) getActivity()).setChildFragmentOpen(true);
                childHistory.addSecondEntry(1, "UsersAndTrailsSearchFragment");
                switchCallback.openFragment("UsersAndTrailsSearchFragment", null, false);
            }
        }
        });
        // First load: shows the spinner, then loads a pending location id once and clears it, or
        // falls back to "1". When offline only the no-connection view is shown; a later
        // INTERNET_STATUS event with true loads the feed, because the list is still empty.
        if (NetUtil.isNetworkConnected(context)) {
            if (progressBarLL != null) {
                progressBarLL.setVisibility(View.VISIBLE);
            }
            feedData.clear();
            if (Utils.isNonEmptyString(locationFilterId)) {
                presenter.loadDiscoverDetails(locationFilterId);
                locationFilterId = "";
            } else {
                presenter.loadDiscoverDetails("1");
            }
        } else {
            noInternetConnectionWrapper.setVisibility(View.VISIBLE);
        }

        // HandshakeHelper.handshake and its data must already be set. A missing top bar or a
        // missing item list adds no icons.
        TopBar topbar = HandshakeHelper.handshake.getData().getTopbar();

        if (topbar != null && topbar.getTopBarItems() != null) {
            for (TopBarItem item : topbar.getTopBarItems()) {
                // Each item inflates its own view and adds it to the horizontal list in item
                // order; this local rootView hides the inherited rootView field used above for the
                // search icon.
                View rootView = LayoutInflater.from(getContext()).inflate(
                        R.layout.layout_top_bar_item, null);

                toolbarIconsList.addView(rootView);
                ImageView top_bar_item = rootView.findViewById(R.id.top_bar_icon);
                // The icon request uses the application instance as Glide's context, so the
                // request follows the application's lifecycle rather than this fragment's.
                Glide.with(Selravo.instance)
                        .load(item.getIconUrl())
                        .apply(new RequestOptions().priority(Priority.HIGH))
                        .into(top_bar_item);

                // The lambda captures this iteration's item, so each icon opens its own link.
                rootView.setOnClickListener(v -> {
                    openMigrationURL(item);
                });
            }
        }

        Utils.sendFilterAnalytics("shop", "", "", "impression", "", "", "", "", "");
    }

    /**
     * A top bar item: INTERNAL_WEB opens its url in the in-app browser, the others open it as a
     * link (INTERNAL_DEEPLINK only inside this app). The user id placeholder is filled in first.
     */
    public void openMigrationURL(TopBarItem item) {
        String url = app.lanravo.util.Utils.replaceUserId(item.getUrl());
        if (item.getClickAction() == ClickAction.INTERNAL_WEB) {
            Utils.openUrlInAppBrowser(context, url);
            return;
        }
        // The intent's Uri is built by buildUserUri from the raw item url; the url computed above
        // is used only for the in-app browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, app.lanravo.util.Utils.buildUserUri(item.getUrl()));
        if (item.getClickAction() == ClickAction.INTERNAL_DEEPLINK) {
            // Setting the package limits the intent to activities of this app; without it, any app
            // that handles the link could open it.
            intent.setPackage(context.getPackageName());
        }
        // If no activity can handle the intent, startActivity throws ActivityNotFoundException,
        // and nothing here catches it.
        startActivity(intent);
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // Registered here and unregistered only in onDestroy, so bus handlers can still run after
        // the view is destroyed; checkInternetConnection guards against this with hidden and null
        // checks on its views.
        RxBus.get().register(this);
        childHistory = new FragmentChildHistory();
        presenter = new DiscoverPresenterImpl(this);
        // The context must implement SwitchFragmentCallback, or this cast throws
        // ClassCastException.
        switchCallback = ((SwitchFragmentCallback) context);

        if (savedInstanceState != null) {
            // Restores a pending filter id, so the next load uses it instead of "1".
            locationFilterId = savedInstanceState.getString("LOCATION_FILTER_ID");
        }
    }

    /**
     * Opens a full page activity, and the "Fragment" extra names the screen it shows; the
     * permission result below calls this for every outcome of request 101.
     */
    public void openLocationFilter() {
        FirebaseAnalyticsEvent.logEvent("FILTER_MORE", "FILTER_MORE");
        Utils.sendFilterAnalytics("shop", "location_card", "add_more_location", "click", "", "", "", "", "");
        Intent intent = new Intent(context, GenericFullPageActivity.class);
        intent.putExtra("Fragment", "DiscoverLocationFragment");
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void showResult(Object object, int status, int requestId) {
        // Only request 36 is handled. Status 1 hides the spinners and, while the fragment is
        // shown, replaces the rows. Status 0 only hides the spinners, and any other status leaves
        // them as they are.
        if (requestId == 36) {
            switch (status) {
                case 1: {
                    if (progressBarLL != null) {
                        progressBarLL.setVisibility(View.GONE);
                    }

                    if (swipe_refresh_layout != null) {
                        swipe_refresh_layout.setRefreshing(false);
                    }

                    if (object instanceof Discover) {
                        Discover discover = (Discover) object;
                        // While hidden, the response is dropped: feedData stays as it was and no
                        // adapter is built.
                        if (discover != null && !hidden) {
                            List<Discover.DiscoverFeedData> dataList = discover.getDataList();
                            feedData.clear();
                            // Skip the first item
                            for (int i = 0; i < dataList.size(); i++) {
                                if (i != 0) {
                                    feedData.add(dataList.get(i));
                                }
                            }
                            // For a response of 5 entries, indices 1 to 4 become 4 rows; with 0 or
                            // 1 entries no new adapter is attached.
                            if (feedData.size() > 0) {
                                if (recyclerView != null) {
                                    layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

                                    recyclerView.setNestedScrollingEnabled(true);
                                    recyclerView.setHasFixedSize(true);
                                    recyclerView.setFocusable(true);

                                    // A new layout manager and a new adapter are set on every
                                    // successful response.
                                    adapter = new ExploreDiscoverAdapter(fragmentActivity, this, context, feedData);
                                    recyclerView.setAdapter(adapter);
                                    recyclerView.setLayoutManager(layoutManager);
                                }
                            }
                        }
                    }
                    break;
                }
                case 0: {
                    if (swipe_refresh_layout != null) {
                        swipe_refresh_layout.setRefreshing(false);
                    }
                    if (progressBarLL != null) {
                        progressBarLL.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Handles network status events from the bus. It is also called directly when the screen
     * becomes visible and when a filter notification arrives. When online it hides the offline
     * view, loads the default feed if the list is empty, and then loads any pending location id.
     * When offline it shows the offline view only if nothing is listed.
     */
    @Subscribe(tags = {@Tag("INTERNET_STATUS")})
    public void checkInternetConnection(Boolean internetStatus) {
        if (hidden) {
            return;
        }
        // Stops any spinner first; the branches below turn the progress view back on when they
        // start a load.
        if (swipe_refresh_layout != null) {
            swipe_refresh_layout.setRefreshing(false);
        }
        if (progressBarLL != null) {
            progressBarLL.setVisibility(View.GONE);
        }
        if (internetStatus) {
            if (noInternetConnectionWrapper != null) {
                noInternetConnectionWrapper.setVisibility(View.GONE);
            }

            // With an empty list and a pending location id, two loads start in turn, "1" first and
            // then the location id; the rows shown come from whichever response arrives last.
            if (feedData != null && feedData.size() == 0) {
                if (progressBarLL != null) {
                    progressBarLL.setVisibility(View.VISIBLE);
                }
                feedData.clear();
                if (presenter != null) {
                    presenter.loadDiscoverDetails("1");
                }
            }

            if (Utils.isNonEmptyString(locationFilterId)) {
                if (progressBarLL != null) {
                    progressBarLL.setVisibility(View.VISIBLE);
                }
                feedData.clear();
                if (presenter != null) {
                    presenter.loadDiscoverDetails(locationFilterId);
                }
                locationFilterId = "";
            }

        } else {
            if (feedData != null && feedData.size() == 0) {
                if (noInternetConnectionWrapper != null) {
                    noInternetConnectionWrapper.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on, showResult leaves the list alone and checkInternetConnection ignores
        // events, until onHiddenChanged reports the fragment visible again.
        hidden = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // hidden is updated before the call, otherwise checkInternetConnection would return at
        // once. Replaying the network state while resumed loads a list left empty while the
        // fragment was hidden.
        if (!hidden) {
            if (isResumed()) {
                if (NetUtil.isNetworkConnected(context)) {
                    checkInternetConnection(true);
                } else {
                    checkInternetConnection(false);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResults) {
        // For request code 101 the location filter opens whether the permission was granted,
        // denied, or the request was cancelled with no results; other request codes do nothing.
        switch (requestCode) {
            case 101:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // permission was granted
                        openLocationFilter();
                    } else {
                        // permission denied
                        openLocationFilter();
                    }
                } else {
                    // permission request was cancelled
                    openLocationFilter();
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Scrolls the top bar icons back to the start each time the screen resumes.
        if (horizontalScrollView != null)
            horizontalScrollView.fullScroll(View.FOCUS_LEFT);
    }

    @Subscribe(tags = {@Tag("openbucket")})
    public void openBucket(ExploreSearch.CustomCategories customCategories) {
        // The category from the bus goes under the "category" key; the shop screen is recorded in
        // the child history before the switch, as in the other handlers below.
        Bundle b = new Bundle();
        b.putSerializable("category", customCategories);

        ((HomeGenericActivity) getActivity()).setChildFragmentOpen(true);
        childHistory.addSecondEntry(1, "ShopFragment");
        switchCallback.openFragment("ShopFragment", b, false);
    }

    @Subscribe(tags = {@Tag("CHANGE_FILTER_NOTI")})
    public void openCityFilterFromNotification(Bundle bundle) {
        // The id from the notification becomes the pending filter. Replaying the network state
        // loads it now if the fragment is shown and online; otherwise it waits for a later status
        // event or for the fragment to be shown.
        if (bundle != null) {
            locationFilterId = bundle.getString("LOCATION_FILTER_ID");
        }
        if (NetUtil.isNetworkConnected(context)) {
            checkInternetConnection(true);
        } else {
            checkInternetConnection(false);
        }
    }

    @Subscribe(tags = {@Tag("BUCKETS_ALL")})
    public void allBuckets(String filterId) {
        // The filter id is passed to UiHelper.bundleOf under the name "filterId", and the bucket
        // screen is opened with that bundle.
        Bundle bundle = UiHelper.bundleOf("filterId", filterId);

        ((HomeGenericActivity) getActivity()).setChildFragmentOpen(true);
        childHistory.addSecondEntry(1, "DiscoverBucketsFragment");
        switchCallback.openFragment("DiscoverBucketsFragment", bundle, false);
    }

    @Subscribe(tags = {@Tag("trailsall")})
    public void allTrails(DiscoverCollections discoverCollections) {
        // Turns a collection's id and title into a shop category, so the shop opens as if that
        // category had been picked; a null title becomes the text "null".
        ExploreSearch exploreSearch = new ExploreSearch();
        ExploreSearch.CustomCategories customCategories = exploreSearch.new CustomCategories();
        customCategories.setCategoryId(discoverCollections.getId() + "");
        customCategories.setCategoryName(discoverCollections.getTitle() + "");
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", customCategories);

        ((HomeGenericActivity) getActivity()).setChildFragmentOpen(true);
        childHistory.addSecondEntry(1, "ShopFragment");
        switchCallback.openFragment("ShopFragment", bundle, false);
    }

    @Subscribe(tags = {@Tag("collectionsall")})
    public void allTrails(Collection discoverCollections) {
        // Works like the overload above but takes a Collection and sends a click event after the
        // switch; the two overloads are told apart by parameter type and bus tag.
        ExploreSearch exploreSearch = new ExploreSearch();
        ExploreSearch.CustomCategories customCategories = exploreSearch.new CustomCategories();
        customCategories.setCategoryId(discoverCollections.getId() + "");
        customCategories.setCategoryName(discoverCollections.getTitle() + "");
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", customCategories);

        ((HomeGenericActivity) getActivity()).setChildFragmentOpen(true);
        childHistory.addSecondEntry(1, "ShopFragment");
        switchCallback.openFragment("ShopFragment", bundle, false);
        Utils.sendFilterAnalytics("shop", "", "collections", "click", "", discoverCollections.getId() + "", "", "", "");
    }

    @Subscribe(tags = {@Tag("UPDATE_DISCOVER_FEED")})
    public void updateDiscoverFeed(Boolean updateDiscoverFeed) {
        // Reloads the default feed when online and drops the event when offline. It does not check
        // hidden: a response that arrives while hidden leaves the list empty, and that list is
        // reloaded once the fragment is shown again.
        if (updateDiscoverFeed) {
            if (NetworkManager.isNetworkAvailable(context)) {
                feedData.clear();

                if (progressBarLL != null) {
                    progressBarLL.setVisibility(View.VISIBLE);
                }
                presenter.loadDiscoverDetails("1");
            }
        }
    }
}
