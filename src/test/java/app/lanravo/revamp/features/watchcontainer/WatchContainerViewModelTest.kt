/*
 * Checks the language-chip flag and the selected-tab colour of WatchContainerViewModel, built from
 * the arguments held in its SavedStateHandle. The chip shows for the home feed, for discovery, and
 * for a deep-linked trail that also has a source screen. Changing the tab or the connection state
 * turns the chip off or on again.
 */
package app.lanravo.revamp.features.watchcontainer

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.lanravo.R
import app.lanravo.revamp.features.followandwatch.L2Tabs
import obfuscated.FeedSource
import obfuscated.FollowingTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home feed container's language chip and tab colours. */
@RunWith(RobolectricTestRunner::class)
class WatchContainerViewModelTest {

    /**
     * Each pair becomes a SavedStateHandle entry, as the screen's arguments would; with no pairs,
     * no source screen is set.
     */
    private fun vm(vararg args: Pair<String, Any>) = WatchContainerViewModel(SavedStateHandle(mapOf(*args)))

    @Test
    fun languageChipShowsOnlyForTheHomeFeedDiscoveryOrADeepLinkedTrail() {
        assertTrue(vm("FROM_WHICH_SCREEN" to FeedSource.L1_FEED).shouldShowLanguageSwitch.get())
        assertTrue(vm("FROM_WHICH_SCREEN" to FeedSource.DISCOVERY).shouldShowLanguageSwitch.get())
        assertFalse(vm("FROM_WHICH_SCREEN" to FeedSource.PROFILE).shouldShowLanguageSwitch.get())
        assertTrue(vm("FROM_WHICH_SCREEN" to FeedSource.PROFILE, "IS_DEEP_LINK_TRAIL" to true).shouldShowLanguageSwitch.get())
        // The deep-link flag alone, with no source screen, does not show the chip.
        assertFalse(vm("IS_DEEP_LINK_TRAIL" to true).shouldShowLanguageSwitch.get())
    }

    @Test
    fun tabsAndConnectionDecideTheChipAndColours() {
        val vm = vm("FROM_WHICH_SCREEN" to FeedSource.L1_FEED)
        vm.changeTab(L2Tabs.Following, FollowingTab.Creators)
        assertFalse(vm.shouldShowLanguageSwitch.get())
        assertEquals(R.color.black, vm.selectedTabTextColor.get())
        vm.changeL2State(L2State.Connected(L2Tabs.Trending))
        // Drains the main looper before l2State is read, since its new value is delivered there.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(L2State.Connected(L2Tabs.Trending), vm.l2State.value)
        assertTrue(vm.shouldShowLanguageSwitch.get())
        assertEquals(R.color.white, vm.selectedTabTextColor.get())
        vm.changeL2State(L2State.NotConnected)
        assertFalse(vm.shouldShowLanguageSwitch.get())
    }
}
