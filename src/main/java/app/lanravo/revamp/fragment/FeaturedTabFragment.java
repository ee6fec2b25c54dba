/*
 * Hosts six FeaturedFragment pages in a view pager under a scrollable tab strip. initViews
 * resolves each title resource to a string and hands the fragments and titles to a
 * ViewPagerAdapter on the child fragment manager. It then posts FeaturedTabFragment$2, so the
 * strip is linked and the first tab selected only after the current UI-thread work ends. loadData
 * does nothing.
 */
package app.lanravo.revamp.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.ui.adapters.ViewPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class FeaturedTabFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(app.selravo.R.id.tabs)
    public TabLayout mTabLayout;

    public ViewPagerAdapter pagerAdapter;
    /**
     * Titles pair with tabFragments by index, so both hold six entries and must change together.
     */
    public static final int[] tabTitleIds = {
            R.string.popular,
            R.string.food,
            R.string.travel,
            R.string.artsnculture,
            R.string.adventure_icon,
            R.string.local_attractions
    };
    /**
     * Double-brace initialisation builds an anonymous ArrayList subclass with a separate
     * FeaturedFragment instance for each tab.
     */
    public List<Fragment> tabFragments = new ArrayList<Fragment>() {{
        add(new FeaturedFragment());
        add(new FeaturedFragment());
        add(new FeaturedFragment());
        add(new FeaturedFragment());
        add(new FeaturedFragment());
        add(new FeaturedFragment());
    }};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_featured_tab;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ArrayList<String> tabTitles = new ArrayList<>();
        for (int titleId : tabTitleIds) {
            tabTitles.add(getString(titleId));
        }
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), tabFragments, tabTitles, new Bundle());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Posting defers linking and selection to a later pass of the UI thread's message queue.
        mTabLayout.post(new FeaturedTabFragment$2(this));
        mTabLayout.setTabTextColors(getResources().getColor(R.color.handleNameColor), getResources().getColor(R.color.black));
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
    }

}
