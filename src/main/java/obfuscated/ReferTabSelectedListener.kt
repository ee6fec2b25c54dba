package obfuscated

import app.lanravo.scene.referral.ReferAndEarnBaseActivity
import com.google.android.material.tabs.TabLayout

/**
 * Logs the tab picked on the refer-and-earn screen: positions 0, 1, 2 (not invited, pending,
 * successful) are the button codes 6, 7, 8 of ReferAndEarnAnalytics. Written from its caller
 * (ReferAndEarnBaseActivity).
 */
class ReferTabSelectedListener(private val activity: ReferAndEarnBaseActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.referAndEarnAnalytics.trackReferItemClick(tab.position + 6)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
