/*
 * Builds a two-tab pager with a following feed and a trending feed and chooses which tab opens
 * first. The two fragments are created in the constructor, in the same order as TAB_TITLES, and
 * handed to a ViewPagerAdapter in onViewCreated. The start tab is featured (index 1). It becomes
 * following (index 0) when the arguments ask for type "recent" or when the database holds any
 * uploads. Linking the tabs to the pager, selecting the tab and setting tab margins are posted to
 * run after the current view setup.
 */
package app.lanravo.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.lanravo.R;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.ui.adapters.ViewPagerAdapter;
import app.lanravo.ui.widgets.NonSwappableViewPager;
import app.lanravo.util.Utils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HomeTabFragment extends Fragment {
    /**
     * The order must match the fragments list built in the constructor, because titles and pages
     * are paired by index.
     */
    public static final int[] TAB_TITLES = new int[]{R.string.following, R.string.featured};

    public ViewPagerAdapter pagerAdapter;
    public View rootView;
    public FragmentActivity activity;

    public TabLayout tabLayout;
    public NonSwappableViewPager viewPager;
    public List<Fragment> fragments;
    public DBHelper dbHelper;
    public int selectedTab;

    public HomeTabFragment() {
        // The fragments are created once per instance here, not in onCreateView, so they are
        // reused whenever the view is rebuilt.
        fragments = new ArrayList<Fragment>() {{
            add(new HomeFollowingFragment());
            add(new HomeTrendingFragment());
        }};
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_tab, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selectedTab = 1;
        Bundle args = getArguments();
        if (args != null && args.containsKey("type")) {
            String topTab = args.getString("type");
            if (topTab != null && topTab.equalsIgnoreCase("recent")) {
                selectedTab = 0;
            }
        }

        dbHelper = DBHelper.getInstance(activity);
        if (!dbHelper.getUploads().isEmpty()) {
            // Pending uploads override the arguments and open the following tab, which shows
            // upload rows.
            selectedTab = 0;
        }

        tabLayout = rootView.findViewById(app.selravo.R.id.tabs);
        viewPager = rootView.findViewById(R.id.viewpager);
        ArrayList<String> tabTitles = new ArrayList<>();
        for (int title : TAB_TITLES) {
            tabTitles.add(getString(title));
        }
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, tabTitles, new Bundle());
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
                viewPager.setCurrentItem(selectedTab, false);
                // selectedTab is only 0 or 1 and there are two tabs, so getTabAt finds a tab here.
                tabLayout.getTabAt(selectedTab).select();
                viewPager.setOffscreenPageLimit(1);
                // The first child of the TabLayout is the strip that holds one view per tab.
                ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);

                // every tab except the last one gets a right margin
                for (int i = 0; i < slidingTabStrip.getChildCount() - 1; i++) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) slidingTabStrip.getChildAt(i).getLayoutParams();
                    // The 30 dp margin is converted to pixels. With two tabs, only tab 0 gets it,
                    // because the loop stops before the last tab.
                    layoutParams.rightMargin = Utils.dpToPx(30);
                }
            }
        });
        // The first color is for unselected tabs, the second for the selected tab.
        tabLayout.setTabTextColors(getResources().getColor(R.color.handleNameColor),
                getResources().getColor(R.color.black));
    }
}
