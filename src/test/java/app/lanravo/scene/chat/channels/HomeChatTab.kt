package app.lanravo.scene.chat.channels

import androidx.fragment.app.Fragment
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.testing.Device
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * Home's chat tab (tab 2) as the user opens it: the home shell, a tap on its bottom bar's chat button (which opens
 * ChannelsFragment on its first page, Games), then a tap on the page's tab. The test closes [home] at its end.
 */
class HomeChatTab(page: Int) {
    val home: ActivityController<HomeGenericActivity> = Robolectric.buildActivity(HomeGenericActivity::class.java).setup()
    val activity: HomeGenericActivity get() = home.get()
    val tab: ChannelsFragment

    init {
        activity.binding.chatLayout.performClick()
        tab = activity.supportFragmentManager.findFragmentByTag("ChannelsFragment") as ChannelsFragment
        if (page != 0) {
            assertTrue(Device.waitUntil({ tab.binding!!.tabLayout.tabCount > page }, 5000))
            tab.binding!!.tabLayout.getTabAt(page)!!.select()
        }
    }

    /** The tab's page of class [T], once the pager has made it and its view. */
    inline fun <reified T : Fragment> page(): T {
        var found: T? = null
        assertTrue(Device.waitUntil({
            found = tab.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
            found != null
        }, 5000))
        return found!!
    }

    fun close() {
        home.pause().stop().destroy()
    }
}
