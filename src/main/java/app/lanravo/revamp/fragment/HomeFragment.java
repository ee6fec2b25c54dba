/*
 * Runs the home screen: a three-page feed pager with icon tabs, a top bar built from handshake
 * config, a language badge, a search entry, an upload shortcut, and a banner for when there is no
 * connection. loadData creates the presenter, database helper and login preferences, and the later
 * code uses them, so it must run first. initViews wires the clicks and the top bar. onViewCreated
 * builds the pager online, or from cached categories or a no-connection banner offline, and the
 * presenter's category result comes back through showResult. The viewDestroyed flag and the static
 * tab and category fields are shared across these paths, and connectivity changes from RxBus can
 * rebuild the pager at any time.
 */
package app.lanravo.revamp.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.upload.UploadActivity;
import app.lanravo.revamp.adapter.CustomViewPagerAdapter;
import app.lanravo.revamp.adapter.GenericFeedViewPagerAdapter;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.features.discover.DiscoverFragment;
import app.lanravo.revamp.model.FeedCategories;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.presenter.home.HomePresenterImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.activity.ActivityUtils;
import app.lanravo.revamp.view.BaseView;
import app.selravo.handshake.app.model.TopBar;
import app.selravo.handshake.app.model.TopBarItem;
import app.lanravo.util.DownloadVeltatixSingleton;
import app.lanravo.util.analytics.EventTriggerType;
import app.lanravo.util.analytics.FireBaseAnalytics;
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName;
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.selravo.analytics.Analytics;
import app.selravo.analytics.Analytics2;
import app.selravo.analytics.AnalyticsParams;

import butterknife.BindView;

import co.selravo.video.model.UploadModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.HashMap;

import obsfuctaed.TabSetupRunnable;
import obfuscated.HandshakeConfig;
import obfuscated.TopBarItemClickListener;
import obsfuctaed.UiHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment implementation of home Activity
 */
public class HomeFragment extends BaseFragment implements BaseView, View.OnClickListener, CustomViewPagerAdapter.GenderListener {

    /**
     * Holds one inflated view per top-bar item from the handshake config; addToolBarList appends
     * to it.
     */
    @BindView(R.id.toolbar_icons_list)
    public LinearLayout toolbarIconsList;
    /**
     * Shown only when the category response carries a language id that is non-empty and not "0"; a
     * click opens the language screen.
     */
    @BindView(R.id.languageSelectLayout)
    public RelativeLayout languageSelectLayout;
    @BindView(R.id.languageSelectedLetter)
    public TextView languageSelectedLetter;
    @BindView(R.id.searchLinearLayout)
    public LinearLayout searchLinearLayout;
    @BindView(R.id.searchImageView)
    public ImageView searchImageView;
    @BindView(R.id.searchTextView)
    public TextView searchTextView;
    /**
     * Hidden by refreshUploadIcon when the database has no uploads; clicks on it are debounced by
     * lastUploadClickTime.
     */
    @BindView(R.id.uploadIconLayout)
    public RelativeLayout uploadIconLayout;
    /**
     * Null until setupViewPager first runs, which is why checkInternetConnection checks it before
     * asking for a page fragment.
     */
    public GenericFeedViewPagerAdapter pagerAdapter;
    /**
     * Last category payload received in showResult; it is stored even when the view is gone.
     */
    public FeedCategories categories;
    public HomePresenterImpl presenter;
    /**
     * True after onDestroyView and while the fragment is hidden; showResult and
     * checkInternetConnection read it to skip view updates.
     */
    public boolean viewDestroyed = false;
    /**
     * Starting pager index chosen from the KEY_CATEGORY argument; defaults to 1, the featured
     * page. onPageSelected compares against it, but nothing here changes it after setup.
     */
    public int currentPage = 1;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(app.selravo.R.id.tabs)
    public TabLayout mTabLayout;
    /**
     * Index i is the category of tab i, so it must stay aligned with the icon arrays and the page
     * names in trackPageLanding.
     */
    public ArrayList<Integer> categoryIds = new ArrayList<>();
    /**
     * Kept so that setupViewPager can remove the listener from a previous run before adding a new
     * one; otherwise each rebuild would log every page landing once more.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Static, so it outlives this instance; checkInternetConnection uses it to pick the child page
     * that gets the connectivity status.
     */
    public static int selectedTab = 1;
    public static boolean refreshPending = false;
    /**
     * Index i is tab i's icon; this array and unselectedIcons need at least as many entries as
     * there are tabs, or onTabSelected throws an index error.
     */
    public int[] selectedIcons = new int[]{
            R.drawable.ic_following_selected,
            R.drawable.ic_trending_selected,
            R.drawable.discover_selected
    };

    public int[] unselectedIcons = new int[]{
            R.drawable.ic_following_unselected,
            R.drawable.ic_trending_unselected,
            R.drawable.ic_discover_unselected
    };
    public static int trackValue = 1;
    /**
     * The id of the category currently shown, as a string. previousCategoryId receives its old
     * value just before it is overwritten, so switching from tab 1 to tab 2 gives previous "7" and
     * last "82" in the category_changed event.
     */
    public static String lastCategoryId = "";
    public static String previousCategoryId = "";
    /**
     * Backed by the private "loginPrefs" file; onClick reads its first_run flag, which counts as
     * true when absent.
     */
    public SharedPreferences loginPrefs;
    public String userName = "";
    public DBHelper dbHelper;
    /**
     * Time from SystemClock.elapsedRealtime of the last accepted upload click; it starts at 0, so
     * the first click passes the 500 ms check.
     */
    public long lastUploadClickTime;
    @BindView(app.selravo.R.id.progressBarLL)
    public LinearLayout progressBarLL;
    @BindView(app.selravo.R.id.noInternetConnectionWrapper)
    public LinearLayout noInternetConnectionWrapper;

    /*
    * refresh upload icon view
    * */
    public final void refreshUploadIcon() {
        // Called from onResume, onHiddenChanged and setUserVisibleHint, and needs dbHelper from
        // loadData.
        ArrayList<UploadModel> uploadItems = dbHelper.getUploads();
        uploadItems.size();
        // With no uploads the icon is hidden; this method never makes it visible again.
        if (uploadItems.size() < 1) {
            uploadIconLayout.setVisibility(View.GONE);
            Log.i("trackvalueHM", Integer.toString(trackValue));
        } else {
            // The cast assumes the host is HomeGenericActivity; any other host throws
            // ClassCastException here.
            HomeGenericActivity activity = (HomeGenericActivity) getActivity();
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("upload_fragment");
            // The tag lookup keeps a visible UploadFragment in place; a tagged one that exists but
            // is not visible is replaced by a new instance.
            if (fragment != null && fragment.isVisible()) {
                //Do nothing
            } else {
                fragment = new UploadFragment();
                activity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.uploadContainer, fragment, "upload_fragment")
                        .commit();
            }
        }
    }


    /**
     * this method calls end point to get categories across which we need to show feed
     */
    public final void setupViewPager() {
        if (progressBarLL != null)
            progressBarLL.setVisibility(View.GONE);

        // The argument is a string parsed as an int: "1" selects page 0, "82" selects page 2, and
        // any other number selects page 1, matching the order of categoryIds below. If parsing
        // fails, the catch leaves currentPage at its previous value.
        if (getArguments() != null && getArguments().containsKey("KEY_CATEGORY")) {
            try {
                switch (Integer.parseInt(getArguments().getString("KEY_CATEGORY"))) {
                    case 1:
                        currentPage = 0;
                        break;
                    case 82:
                        currentPage = 2;
                        break;
                    default:
                        currentPage = 1;
                        break;
                }
            } catch (Exception e) {

            }
        }
        // A fixed list rebuilt on each run: page 0 is category 1, page 1 is 7 and page 2 is 82,
        // which are also the ids sent to analytics when a tab is selected.
        categoryIds = new ArrayList<>();
        categoryIds.add(1);
        categoryIds.add(7);
        categoryIds.add(82);

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        pagerAdapter = new GenericFeedViewPagerAdapter(getChildFragmentManager(), categoryIds);
        mViewPager.setAdapter(pagerAdapter);
        // On the first run no page listener is registered yet, so the starting page's landing is
        // logged here with the auto trigger; later selections are logged as manual by the listener
        // added below.
        mViewPager.setCurrentItem(currentPage);
        trackPageLanding(currentPage, EventTriggerType.auto);

        mTabLayout.setTabTextColors(getResources().getColor(R.color.grey_color), getResources().getColor(R.color.black));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position goes into the static field first, because the icon loop, the
                // preference and the category lookup below all depend on it.
                selectedTab = tab.getPosition();
                if (getActivity() instanceof HomeGenericActivity) {
                    if (selectedTab == 1) {
                        ((HomeGenericActivity) getActivity()).setFeaturedTabSelected(true);
                    } else {
                        ((HomeGenericActivity) getActivity()).setFeaturedTabSelected(false);
                    }
                }
                // Copied before lastCategoryId is overwritten, so the event below reports both the
                // old and the new category.
                previousCategoryId = lastCategoryId;
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    TabLayout.Tab tabSelection = mTabLayout.getTabAt(i);
                    if (tabSelection != null) {
                        // Each selection drops every tab's custom view and gives it a new
                        // ImageView, picking the selected or unselected icon by the tab's own
                        // index.
                        tabSelection.setCustomView((View) null);
                        ImageView tabIcon = new ImageView(context);
                        //here i = index of Tab
                        boolean isSelected = tabSelection.isSelected();
                        tabIcon.setImageDrawable(AppCompatResources.getDrawable(context, isSelected ? selectedIcons[i] : unselectedIcons[i]));
                        tabIcon.setPadding(20, 10, 20, 10);
                        tabSelection.setCustomView(tabIcon);
                    }
                }
                // Tab 1 stores "home_featured"; tabs 0 and 2 both store "home_following".
                AppPreference.putPreference(context, "KEY_MATRIX_LANDING_PAGE", selectedTab == 1 ? "home_featured" : "home_following");
                if (categoryIds != null && categoryIds.size() > 0) {
                    // Needs selectedTab to be below the size of categoryIds; with three ids and
                    // three icons that holds. Selecting tab 2 reports category "82" to the three
                    // analytics calls below.
                    lastCategoryId = String.valueOf(categoryIds.get(selectedTab));
                    Bundle params = UiHelper.createBundle("fb_content_type", "FEED", "fb_content_id", lastCategoryId);
                    params.putInt("fb_success", 1);
                    Selravo.getAnalyticsHelper().logEvent("fb_mobile_add_payment_info", params);
                    Utils.sendFilterAnalytics("home_page", "", lastCategoryId, "impression", "", "", "", "", "");
                    HashMap<String, Object> analyticsData = new HashMap<>();
                    analyticsData.put(AnalyticsParams.event_type.name(), Analytics2.EventName.category_changed.getEventType());
                    analyticsData.put(AnalyticsParams.lastvalue.name(), previousCategoryId);
                    analyticsData.put(AnalyticsParams.newvalue.name(), lastCategoryId);
                    Analytics.INSTANCE.track(Analytics2.EventName.category_changed.name(), analyticsData);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // View.post queues the runnable on the UI thread, so it runs after the current layout
        // work.
        mTabLayout.post(new TabSetupRunnable(this));
        // Removing the old listener first keeps a single listener after reruns from
        // checkInternetConnection.
        if (pageChangeListener != null)
            mViewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Any page other than the starting one sets the flag: starting at 1, swiping to 2
                // sets it, and swiping back to 1 leaves it as it was.
                if (pos != currentPage)
                    GenericContentFragment.autoLaunched = true;
                trackPageLanding(pos, EventTriggerType.manual);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        mViewPager.addOnPageChangeListener(pageChangeListener);

        // Asks for the last-week user count; the callback writes the static lastWeekUserCount, and
        // on failure the old value stays.
        ApiInterface apiService =
                ApiClient.getClient("https://backend.example/").create(ApiInterface.class);
        Call<JsonObject> call = apiService.getLastWeekUserCount();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // JsonElement.toString on a string value includes its quotes, so they are stripped
                // before comparing "status" and "apiType".
                if (response.body() != null && response.body().get("status").toString().replace("\"", "").equals("success")
                        && response.body().get("apiType").toString().replace("\"", "").equals("lastWeekUserCount")) {
                    JsonObject jsonObject = response.body().get("data").getAsJsonObject();
                    // A JSON null leaves the stored count unchanged.
                    if (!jsonObject.get("lastWeekUserCount").isJsonNull()) {
                        lastWeekUserCount = jsonObject.get("lastWeekUserCount").toString().replace("\"", "");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
        // The fragment is the presenter's view (see loadData); showResult handles the category
        // payload under call code 52.
        presenter.loadFeedCategories();
    }

    /**
     * Tracks a page as the page is changed by scrolling or a actual tab tap by user
     *
     * @param pageIndex Index of the page
     * @param manual    Trigger type of the event
     */
    public final void trackPageLanding(int pageIndex, EventTriggerType manual) {
        String pageName;
        // Index 0 is "following" and 1 is "featured"; any other index, 2 or out of range, is
        // logged as "discover". The parameter named manual carries either trigger type.
        switch (pageIndex) {
            case 0:
                pageName = "following";
                break;
            case 1:
                pageName = "featured";
                break;
            default:
                pageName = "discover";
                break;
        }
        Bundle values = new Bundle();
        values.putString(FireBaseAnalyticsParamKey.page_name.name(), pageName);
        FireBaseAnalytics.INSTANCE.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.PAGE_LANDING,
                values, manual);
    }

    @Override
    public void initViews(Bundle state) {
        // Seeding the flag from isHidden makes a fragment that starts hidden ignore results until
        // onHiddenChanged shows it.
        viewDestroyed = isHidden();
        // When there is no activity or context, or the fragment is detached, nothing below runs:
        // no click listeners, no tracking, no top bar.
        if (activity == null || getContext() == null || isDetached())
            return;

        Utils.trackScreen(activity, "FRAGMENT_HOME");

        new AppManager(activity).checkRatingPrompt();

        FirebaseAnalyticsEvent.updateFacebookUserProperties();

        languageSelectLayout.setOnClickListener(this);
        uploadIconLayout.setOnClickListener(this);
        searchImageView.setOnClickListener(this);
        searchLinearLayout.setOnClickListener(this);
        searchTextView.setOnClickListener(this);
        // Items are appended without clearing toolbarIconsList, so each call adds another full
        // set.
        addToolBarList();
    }

    private void addToolBarList() {
        // Does nothing when the config has no top bar or no items; otherwise each item becomes an
        // inflated view with its icon and its own click listener.
        TopBar topBar = HandshakeConfig.handshake.getData().getTopbar();
        if (null != topBar && null != topBar.getTopBarItems()) {
            for (TopBarItem topBarItem : topBar.getTopBarItems()) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_top_bar_item, null);
                ImageView iconView = (ImageView) view.findViewById(R.id.top_bar_icon);
                // Loading through the application context ties the Glide request to the app rather
                // than to this fragment's lifecycle.
                Glide.with(Selravo.appContext)
                        .load(topBarItem.getIconUrl())
                        .apply(new com.bumptech.glide.request.RequestOptions()
                                .priority(Priority.HIGH))
                        .into(iconView);
                toolbarIconsList.addView(view);
                view.setOnClickListener(new TopBarItemClickListener(this, topBarItem));
            }
        }
    }

    @Override
    public void loadData(Bundle arguments) {
        // Sets up the presenter, database helper and login preferences that refreshUploadIcon,
        // onClick and setupViewPager depend on.
        this.setHasOptionsMenu(true);
        dbHelper = DBHelper.getInstance(activity);
        this.arguments = arguments;
        presenter = new HomePresenterImpl(this);
        loginPrefs = getContext().getSharedPreferences("loginPrefs",
                Context.MODE_PRIVATE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_featured_tab;
    }

    @Override
    public void showResult(Object data, int result, int apiCallCode) {
        // Only call code 52 is handled. Result 1 and result 0 both hide the progress bar; other
        // results and codes do nothing.
        switch (apiCallCode) {
            case 52:
                switch (result) {
                    case 1:
                        if (progressBarLL != null)
                            progressBarLL.setVisibility(View.GONE);

                        if (data instanceof FeedCategories) {
                            categories = (FeedCategories) data;
                            // When the view is gone the payload is still stored above, but no
                            // views are touched.
                            if (viewDestroyed)
                                return;

                            categories.getUserInfoDialog();
                            AppPreference.putPreference(getContext(), "treller_format", categories.getuserNameTrellerDialog());

                            if (categories != null) {
                                // A null selected language leaves the badge as it was. An id of
                                // "0" or an empty id hides it; any other id is saved and shows the
                                // badge, so id "5" with first character "T" makes the badge
                                // visible with text "T".
                                if (categories.getSelectedLanguage() != null) {
                                    String id = categories.getSelectedLanguage().getLanguageId();
                                    if (Utils.isNonEmptyString(id)) {
                                        if (!id.equalsIgnoreCase("0")) {
                                            languageSelectLayout.setVisibility(View.VISIBLE);
                                            SPUtils.setLanguageId(id);
                                            String firstCharacter = categories.getSelectedLanguage().getFirstCharacter();
                                            if (Utils.isNonEmptyString(firstCharacter)) {
                                                languageSelectedLetter.setText(firstCharacter);
                                            }
                                        } else
                                            languageSelectLayout.setVisibility(View.GONE);
                                    } else {
                                        languageSelectLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        break;
                    case 0:
                        if (progressBarLL != null)
                            progressBarLL.setVisibility(View.GONE);
                        break;
                }
                break;
        }
    }

    @Subscribe(tags = {@Tag(value = "INTERNET_STATUS")})
    public void checkInternetConnection(Boolean isInternetAvailable) {
        if (!viewDestroyed) {
            if (progressBarLL != null)
                progressBarLL.setVisibility(View.GONE);
            // A visible fragment that goes online rebuilds everything: tab listeners and tabs are
            // cleared so setupViewPager does not stack them, then it makes a new adapter, a new
            // count request and a new category request.
            if (isInternetAvailable) {
                if (null != noInternetConnectionWrapper)
                    noInternetConnectionWrapper.setVisibility(View.GONE);
                mTabLayout.clearOnTabSelectedListeners();
                mTabLayout.removeAllTabs();
                setupViewPager();
            } else {
                // Offline while visible, only the child page at selectedTab hears about it,
                // whether it is a content page or the discover page.
                if (pagerAdapter != null) {
                    if (pagerAdapter.getFragment(selectedTab) instanceof GenericContentFragment) {
                        ((GenericContentFragment) pagerAdapter.getFragment(selectedTab)).checkInternetConnection(isInternetAvailable);
                    } else if (pagerAdapter.getFragment(selectedTab) instanceof DiscoverFragment) {
                        ((DiscoverFragment) pagerAdapter.getFragment(selectedTab)).onInternetStatusChanged(isInternetAvailable);
                    }
                }
            }
        }else{
            // While hidden or without a view, cached categories decide the outcome: with a cache
            // the banner is hidden and the current page is told the status; without one the banner
            // is shown.
            if(Utils.isNonEmptyString(AppPreference.getPreference(Selravo.appContext,"CACHE_CATEGORIES_DATA","").toString())){
                if (null != noInternetConnectionWrapper)
                    noInternetConnectionWrapper.setVisibility(View.GONE);
                if (pagerAdapter != null) {
                    if (pagerAdapter.getFragment(selectedTab) instanceof GenericContentFragment) {
                        ((GenericContentFragment) pagerAdapter.getFragment(selectedTab)).checkInternetConnection(isInternetAvailable);
                    } else if (pagerAdapter.getFragment(selectedTab) instanceof DiscoverFragment) {
                        ((DiscoverFragment) pagerAdapter.getFragment(selectedTab)).onInternetStatusChanged(isInternetAvailable);
                    }
                }
            }else{
                if (null != noInternetConnectionWrapper)
                    noInternetConnectionWrapper.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Set for every click handled here, including clicks on views that match no branch below.
        GenericContentFragment.autoLaunched = true;
        if (view == languageSelectLayout) {
            Utils.sendFilterAnalytics("home_page", "", "select_language", "click", "", "", "", "", "");
            HashMap<String, Object> analyticsData = new HashMap<>();
            analyticsData.put(AnalyticsParams.event_type.name(), Analytics2.EventName.language_icon_clicked.getEventType());
            Analytics.INSTANCE.track(Analytics2.EventName.language_icon_clicked.name(), analyticsData);
            Log.d("msg1", "asada");
            // When first_run is true or absent, the language screen is opened with false as its
            // second argument; otherwise with true.
            if (loginPrefs.getBoolean("first_run", true))
                ActivityUtils.openLanguageScreen(activity, false, rootView.findViewById(R.id.languageSelectLayout), "HOME_SCREEN", false);
            else
                ActivityUtils.openLanguageScreen(activity, true, rootView.findViewById(R.id.languageSelectLayout), "HOME_SCREEN", false);
        } else if (view == uploadIconLayout) {
            // Clicks within 500 ms of the last accepted one are dropped: accepted at 10000 ms, a
            // click at 10300 is ignored and one at 10600 goes through.
            if (SystemClock.elapsedRealtime() - lastUploadClickTime < 500) {
                return;
            }

            Utils.sendFilterAnalytics("home_page", "", "upload", "click", "", "", "", "", "");
            ActivityUtils.startActivityIfOnline(context, UploadActivity.class, null);
            // The time is recorded after startActivityIfOnline whatever that call did, so an
            // offline tap still starts the 500 ms window.
            lastUploadClickTime = SystemClock.elapsedRealtime();
        } else if (view == searchImageView || view == searchTextView || view == searchLinearLayout) {

            HashMap<String, Object> analyticsData = new HashMap<>();
            analyticsData.put(AnalyticsParams.event_type.name(), Analytics2.EventName.search_clicked.getEventType());
            analyticsData.put(AnalyticsParams.page.name(), "home");
            Analytics.INSTANCE.track(Analytics2.EventName.search_clicked.name(), analyticsData);
            // Any search view posts the KEY_SEARCH bus event, logs the click to two analytics
            // systems, and then toggles the soft keyboard.
            RxBus.get().post("KEY_SEARCH", "KEY_SEARCH");

            Bundle values = new Bundle();
            values.putString(FireBaseAnalyticsParamKey.item_type.name(), "button");
            values.putString(FireBaseAnalyticsParamKey.item_name.name(), "btn_search");
            values.putString(FireBaseAnalyticsParamKey.item_location.name(),
                    "navbar_top");
            values.putString(FireBaseAnalyticsParamKey.click_action.name(),
                    "search");
            values.putString(FireBaseAnalyticsParamKey.current_page_name.name(),
                    "home");
            FireBaseAnalytics.INSTANCE.logAnalyticsEvent(FireBaseAnalyticsCustomEventName.ITEM_CLICK,
                    values, EventTriggerType.manual);

            InputMethodManager img = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput shows the keyboard when it is hidden and hides it when it is already
            // shown.
            img.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Static, so the value from the last successful count response is shared by all instances;
     * until then it holds this default.
     */
    public static String lastWeekUserCount = "1130315";

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("HomeLog1010", "homefragment onDestroy stated ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("HomeLog1010", "homefragment onDestroyView stated ");
        // Late network or bus callbacks check this flag and skip their view updates.
        viewDestroyed = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding sets viewDestroyed as well, so showResult and checkInternetConnection
        // treat a hidden fragment as one without a view. Showing it again clears the flag.
        viewDestroyed = hidden;
        // When shown again while resumed, the fragment refreshes the upload icon and replays the
        // current connectivity state, so being online at that moment rebuilds the whole pager
        // through checkInternetConnection.
        if (!hidden && isResumed()) {
            refreshUploadIcon();

            if (NetUtil.isNetworkAvailable(context)) {
                checkInternetConnection(true);
            } else {
                checkInternetConnection(false);
            }
            Utils.sendFilterAnalytics("home_page", "", "", "impression", "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("HomeLog1010", "homefragment onPause stated ");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the download progress when the singleton reports DOWNLOADING; the cast again
        // assumes a HomeGenericActivity host.
        if (DownloadVeltatixSingleton.INSTANCE.getFlag() == DownloadVeltatixSingleton.VeltatixFlag.DOWNLOADING) {
            ((HomeGenericActivity) getActivity()).showVeltatixDownloadProgress();
        }
        refreshUploadIcon();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("HomeLog1010", "homefragment onStop stated ");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Online, the pager is built right away and the categories come from the presenter.
        if (NetUtil.isNetworkAvailable(context)) {
            setupViewPager();
        } else {
            // Offline with cached categories, the JSON is parsed, the pager is built, and the
            // parsed object is fed to showResult as a result 1 under code 52, the same path as a
            // live success.
            if(Utils.isNonEmptyString(AppPreference.getPreference(context,"CACHE_CATEGORIES_DATA","").toString())){
                        String jsonResponse = AppPreference.getPreference(context,"CACHE_CATEGORIES_DATA","").toString();
                        FeedCategories categories = GsonUtils.INSTANCE.fromJson(jsonResponse,FeedCategories.class);
                        setupViewPager();
                        showResult(categories,1,52);
            }else{
            // Without a cache, the banner is shown and categories are still requested. A later
            // response hides the progress bar through showResult.
            noInternetConnectionWrapper.setVisibility(View.VISIBLE);
                presenter.loadFeedCategories();
            }

            if (progressBarLL != null)
                progressBarLL.setVisibility(View.GONE);
        }
        // On API 23 and above, when the config enables it and the app is not exempt from battery
        // optimization, the system dialog asking for that exemption opens; it opens again on each
        // view creation until the app is exempt.
        if (HandshakeConfig.handshake.getData().getFeatureConfig().isBatteryOptimizationPopupEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent();
            String packageName = activity.getPackageName();
            PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onGenderSelected(int position, String s, String selectedText, boolean arrowVisibility) {
        // The value s is stored as userName and later sent by onGenderChanged together with the
        // newer value: selecting "a" and then changing to "b" sends userName "a" and "b".
        userName = s;
        SPUtils.setGender(s);
        SPUtils.setLastTrackedUserGenderInDevice(s);
        Utils.sendGenderAttribute(s);
    }

    @Override
    public void onGenderChanged(int position, String s, String selectedText, boolean arrowVisibility) {
        // Offline, the change is neither sent nor tracked.
        if (NetUtil.isNetworkAvailable(context)) {
            ApiUtils.fetchUserMetaData(presenter, "postUserInfo", userName, s);
            Utils.sendFilterAnalytics("personal_info", "", "age", "click", s, "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every change of the visibility hint refreshes the upload icon, whichever way it changes.
        refreshUploadIcon();
    }
}
