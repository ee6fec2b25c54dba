package obfuscated

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.lanravo.R
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.fragment.CampaignFragment
import app.lanravo.revamp.fragment.FragmentFactory
import app.lanravo.revamp.fragment.ShopifyFragment
import app.lanravo.revamp.fragment.UserListFragment
import app.lanravo.revamp.fragment.UserProfilesCloneFragment
import app.lanravo.revamp.fragment.UserProfilesFragment
import app.lanravo.revamp.watch.ui.WatchContainerFragment
import app.lanravo.scene.chat.channels.ChannelsFragment
import app.lanravo.scene.rewards.RewardsWebViewFragment

/**
 * The home screen's fragment stack in R.id.launcher_content, written from its callers
 * (HomeGenericActivity and the deep-link router). Each bottom tab has one root fragment, tagged
 * with its name: 0 the watch container ("watch_container_tag"), 1 ShopifyFragment,
 * 2 ChannelsFragment, 3 UserProfilesFragment, 4 RewardsWebViewFragment. Other pages
 * (UserProfilesCloneFragment, ...) are pushed over the current tab and popped by navigateBack.
 */
class FragmentNavigator(private val fragmentManager: FragmentManager, private val activity: HomeGenericActivity) {
    /** 0-based index of the tab whose root is shown under the pushed pages. */
    var currentTab = 0
    private val pages = ArrayList<Fragment>()
    private var current: Fragment? = null

    fun getCurrentFragment(): Fragment? = current

    /**
     * Shows the root of a tab, dropping the pages pushed over the old one. An existing root is
     * shown again as it was; arguments rebuild it.
     */
    fun openTab(name: String, bundle: Bundle?, tab: Int) {
        clearStack()
        currentTab = tab
        val transaction = fragmentManager.beginTransaction()
        var fragment = fragmentManager.findFragmentByTag(name)
        if (fragment != null && bundle != null) {
            transaction.remove(fragment)
            fragment = null
        }
        if (fragment == null) {
            fragment = create(name) ?: return
            fragment.arguments = bundle ?: rootArguments(name)
            transaction.add(R.id.launcher_content, fragment, name)
        } else {
            transaction.show(fragment)
        }
        hideOthers(transaction, fragment)
        current = fragment
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * A tab root's name opens that tab with the arguments; any other name is pushed as a page
     * over the current fragment, tagged with its name and its depth.
     */
    fun addFragment(name: String, bundle: Bundle?) {
        val tab = tabOf(name)
        if (tab >= 0) {
            openTab(name, bundle, tab)
            return
        }
        val fragment = create(name) ?: return
        fragment.arguments = bundle ?: Bundle()
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.launcher_content, fragment, name + pages.size)
        hideOthers(transaction, fragment)
        pages.add(fragment)
        current = fragment
        transaction.commitNowAllowingStateLoss()
    }

    /** Points the bottom bar at the current tab. */
    fun updateTabs() {
        activity.onTabSelected(currentTab)
    }

    /** Removes the pages pushed over the current tab. */
    fun clearStack() {
        if (pages.isEmpty()) return
        val transaction = fragmentManager.beginTransaction()
        for (page in pages) transaction.remove(page)
        pages.clear()
        transaction.commitNowAllowingStateLoss()
        current = fragmentManager.findFragmentByTag(rootName(currentTab))
    }

    /**
     * Pops the top page; at a tab root other than home it goes back to the home tab, and at the
     * home root it leaves the decision to the activity's exit flow.
     */
    fun navigateBack() {
        if (pages.isNotEmpty()) {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(pages.removeAt(pages.size - 1))
            val below = if (pages.isNotEmpty()) pages[pages.size - 1] else fragmentManager.findFragmentByTag(rootName(currentTab))
            if (below != null) transaction.show(below)
            current = below
            transaction.commitNowAllowingStateLoss()
        } else if (currentTab != 0) {
            activity.selectHomeTab()
            openTab(rootName(0), null, 0)
        } else {
            activity.handleExitBack()
        }
    }

    private fun hideOthers(transaction: androidx.fragment.app.FragmentTransaction, shown: Fragment) {
        for (fragment in fragmentManager.fragments) {
            if (fragment !== shown && fragment.id == R.id.launcher_content && !fragment.isHidden) transaction.hide(fragment)
        }
    }

    /** What a tab root reads when its tab is opened without arguments: the rewards page's url from the handshake. */
    private fun rootArguments(name: String) = Bundle().apply {
        if (name == "RewardsWebViewFragment") putString("url", HandshakeConfig.settings.rewardsHomeUrl)
    }

    private fun tabOf(name: String): Int = TAB_ROOTS.indexOf(name)

    private fun rootName(tab: Int): String = TAB_ROOTS[tab]

    private fun create(name: String): Fragment? = when (name) {
        "watch_container_tag" -> WatchContainerFragment()
        "ShopifyFragment" -> ShopifyFragment()
        "ChannelsFragment" -> ChannelsFragment()
        "UserProfilesFragment" -> UserProfilesFragment()
        "RewardsWebViewFragment" -> RewardsWebViewFragment()
        "UserProfilesCloneFragment" -> UserProfilesCloneFragment()
        "UserListFragment" -> UserListFragment()
        "CampaignFragment" -> CampaignFragment()
        else -> FragmentFactory.createFragment(name)
    }

    companion object {
        val TAB_ROOTS = listOf("watch_container_tag", "ShopifyFragment", "ChannelsFragment", "UserProfilesFragment", "RewardsWebViewFragment")
    }
}
