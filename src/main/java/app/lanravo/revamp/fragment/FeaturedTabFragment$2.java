/*
 * Links the fragment's tab strip to its view pager, selects the first page and tab, and keeps one
 * page on each side of the current one alive.
 */
package app.lanravo.revamp.fragment;

public class FeaturedTabFragment$2 implements Runnable {
    public final FeaturedTabFragment fragment;

    public FeaturedTabFragment$2(FeaturedTabFragment featuredTabFragment) {
        this.fragment = featuredTabFragment;
    }

    @Override
    public void run() {
        this.fragment.mTabLayout.setupWithViewPager(this.fragment.mViewPager);
        this.fragment.mViewPager.setCurrentItem(0);
        // Tab 0 exists only because setupWithViewPager above built the tabs from the pager
        // adapter.
        this.fragment.mTabLayout.getTabAt(0).select();
        this.fragment.mViewPager.setOffscreenPageLimit(1);
    }
}
