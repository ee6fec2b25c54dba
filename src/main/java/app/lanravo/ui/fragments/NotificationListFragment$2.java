/*
 * Deferred setup posted to the tab layout by NotificationListFragment.onViewCreated; on the UI
 * thread it links the tabs to the view pager, selects the first page without animation and sets
 * the off-screen page limit.
 */
package app.lanravo.ui.fragments;

public class NotificationListFragment$2 implements Runnable {
    public final NotificationListFragment fragment;

    public NotificationListFragment$2(NotificationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.tabLayout.setupWithViewPager(this.fragment.viewPager);
        this.fragment.viewPager.setCurrentItem(0, false);
        this.fragment.viewPager.setOffscreenPageLimit(0);
    }
}
