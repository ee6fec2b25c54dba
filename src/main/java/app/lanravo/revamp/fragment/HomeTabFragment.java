/*
 * Hosts a two-page pager, with Following at position 0 and Featured at position 1, under a fixed
 * tab bar. loadData registers with the RxBus, takes the host as a SwitchFragmentCallback and
 * restores which tab to open. initViews builds the pages and picks the starting tab. It also
 * records each later tab choice in a static field and as a landing-page preference. Hidden-state
 * changes are passed on to whichever page is showing, and a message handler saves coordinates from
 * location messages into preferences.
 */
package app.lanravo.revamp.fragment;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;
import app.lanravo.revamp.adapter.ViewPagerAdapter;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.ui.widgets.NonSwappableViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Deprecated
public class HomeTabFragment extends BaseFragment  {



    /**
     * setupWithViewPager generates the tabs from the pager's adapter.
     */
    @BindView(app.selravo.R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public NonSwappableViewPager mViewPager;
    public ViewPagerAdapter pagerAdapter;
    /**
     * Set in loadData by casting the host context, so the host must implement
     * SwitchFragmentCallback or the cast throws.
     */
    public SwitchFragmentCallback switchCallback;
    /**
     * Holds the pages in the adapter's order: following at index 0, featured at index 1.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public FeaturedTabFragment featuredFragment;
    public FollowingFragment followingFragment;
    /**
     * When true the pager opens on Following (0); otherwise it opens on Featured (1). loadData
     * reads it from the saved bundle.
     */
    public boolean createIsFollowing;
    /**
     * Static, so every instance shares the last selected tab and the value outlives this fragment.
     * It starts at 1, the Featured tab.
     */
    public static int selectedTabPosition = 1;
    /**
     * This bundle is passed to the pager adapter when the pages are built.
     */
    public Bundle savedState;

    public HomeTabFragment() {
        // required empty Constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // adapter's pages. setUpViewPager also reads savedState, so the bundle reaches the adapter
        // only if loadData has already run.
        setUpViewPager(mViewPager);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(mViewPager);

        // Both the pager and the tab are set, so the page shown and the highlighted tab agree.
        if (createIsFollowing) {
            mViewPager.setCurrentItem(0);
            TabLayout.Tab followingTab = tabLayout.getTabAt(0);
            followingTab.select();
        } else {
            mViewPager.setCurrentItem(1);
            TabLayout.Tab featureTab = tabLayout.getTabAt(1);
            featureTab.select();
        }
        // The tab layout's first child holds one view per tab. The loop stops one short, so only
        // the gaps between tabs get a 30dp right margin; with two tabs, only tab 0 changes.
        final ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = viewGroup.getChildCount();
        for (int j = 0; j < tabsCount - 1; j++) {
            View tabView = viewGroup.getChildAt(j);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            layoutParams.rightMargin = UiUtils.dpToPx(30f);
        }
        tabLayout.setTabTextColors(getResources().getColor(R.color.handleNameColor), getResources().getColor(R.color.black));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The listener is added after the starting tab is chosen, so only later selections
                // reach this line, including those made by selectTab.
                selectedTabPosition = tab.getPosition();

                String sfPage = "";
                // Position 1 maps to "home_featured". Any other position, which here can only be
                // 0, maps to "home_following".
                if (tab.getPosition() == 1) {
                    sfPage = "home_featured";
                } else {
                    sfPage = "home_following";
                }
                app.lanravo.revamp.sharedpreference.AppPreference.putPreference(context, "KEY_MATRIX_LANDING_PAGE", sfPage);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void loadData(Bundle saveInstance) {
        // Paired with the unregister in onDestroy, which takes the fragment off the bus again.
        RxBus.get().register(this);
        savedState = saveInstance;
        switchCallback = (SwitchFragmentCallback) context;

        new IncomingMessageHandler();
        mViewPager.setNestedScrollingEnabled(true);
        // Without a bundle, or without the key, createIsFollowing keeps its current value.
        if (saveInstance != null) {
            if (saveInstance.containsKey("KEY_CREATE_IS_FOLLOWING")) {
                createIsFollowing = saveInstance.getBoolean("KEY_CREATE_IS_FOLLOWING");
            }
        }
    }

    /**
     * The order of addFragment fixes the page positions the rest of the class relies on: following
     * first at 0, featured second at 1.
     */
    private void setUpViewPager(ViewPager viewPager) {

        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(),savedState);
        featuredFragment = new FeaturedTabFragment();
        followingFragment = new FollowingFragment();



        pagerAdapter.addFragment(followingFragment, context.getResources()
                .getString(R.string.following));
        pagerAdapter.addFragment(featuredFragment, context.getResources().getString(R.string.featured));
        fragments.add(followingFragment);
        fragments.add(featuredFragment);
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive, so with two pages both stay alive.
        viewPager.setOffscreenPageLimit(1);
    }

    @Subscribe(
            tags = {@Tag("INTERNET_STATUS")}
    )
    public void checkInternetConnection(Boolean isConnected) {
    }


    /**
     * Uses the same mapping as initViews: true selects position 0 and false selects position 1.
     */
    public void selectTab(boolean isFollowing) {
        if (isFollowing) {
            TabLayout.Tab tabLayoutTab = tabLayout.getTabAt(0);
            tabLayoutTab.select();
            mViewPager.setCurrentItem(0);
        } else {
            TabLayout.Tab tabLayoutTab = tabLayout.getTabAt(1);
            tabLayoutTab.select();
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the page at the current position hears of the change, cast by its position: 0 to
        // FollowingFragment, 1 to FeaturedTabFragment. With a null pager or any other position,
        // nothing is forwarded.
        if (hidden) {
            if (mViewPager != null && mViewPager.getCurrentItem() == 0) {
                ((FollowingFragment) pagerAdapter.getItem(0)).onHiddenChanged(hidden);
            } else if (mViewPager != null && mViewPager.getCurrentItem() == 1) {
                ((FeaturedTabFragment) pagerAdapter.getItem(1)).onHiddenChanged(hidden);
            }
        } else {
            if (mViewPager != null && mViewPager.getCurrentItem() == 0) {
                ((FollowingFragment) pagerAdapter.getItem(0)).onHiddenChanged(hidden);
            } else if (mViewPager != null && mViewPager.getCurrentItem() == 1) {
                ((FeaturedTabFragment) pagerAdapter.getItem(1)).onHiddenChanged(hidden);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Every message is passed to the Handler superclass. Only messages with code 9999, whose obj
     * must be a Location, store anything.
     */
    public class IncomingMessageHandler extends Handler {
        @Override
        @RequiresApi
        public void handleMessage(Message msg) {
            String aResponse = msg.toString();
            super.handleMessage(msg);
            if (msg.what == 9999) {
                Location data = (Location) msg.obj;

                DateFormat df = DateFormat.getDateTimeInstance();
                String formattedDate = df.format(new Date());
                double latitude = data.getLatitude();
                double longitude = data.getLongitude();
                // Both coordinates are narrowed from double to float before being saved under
                // "latitude" and "longitude".
                AppPreference.putPreference(context, "latitude", (float) data.getLatitude());
                AppPreference.putPreference(context, "longitude", (float) data.getLongitude());
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }
}
