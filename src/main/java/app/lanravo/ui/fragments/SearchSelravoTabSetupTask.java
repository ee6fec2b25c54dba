/*
 * Posted runnable that links the host's TabLayout to its ViewPager and then selects the first
 * page; both host fields must already be set.
 */
package app.lanravo.ui.fragments;

public class SearchSelravoTabSetupTask implements Runnable {
    public final SearchSelravoFragment host;

    public SearchSelravoTabSetupTask(SearchSelravoFragment host) {
        this.host = host;
    }

    @Override
    public void run() {

        host.tabLayout.setupWithViewPager(host.viewPager);
        host.viewPager.setCurrentItem(0);

    }
}
