package obsfuctaed;

import app.lanravo.revamp.fragment.HomeFragment;

/**
 * Wires the home tabs to the category pager once the tab layout has been laid out (HomeFragment posts it after
 * attaching the adapter). Building the tabs selects the pager's current page, so the fragment's tab listener gives
 * every tab its icon.
 */
public final class TabSetupRunnable implements Runnable {
    public final HomeFragment fragment;

    public TabSetupRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.mTabLayout.setupWithViewPager(fragment.mViewPager);
    }
}
