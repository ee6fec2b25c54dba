/*
 * Covers two things: InviteLinkVm's referral link and the own-profile page reached from
 * HomeGenericActivity. linkState builds the whole chain on each call: Backend, context holder,
 * user-id preference, a Retrofit ReferralApi, InviteLinkRepo and the view model. It then waits for
 * the first non-null InviteLinkUiState. The profile test drives the UI through Device taps and
 * touches, checks sizes and visibility, and idles the main looper after a broadcast so its
 * receiver runs.
 */
package app.lanravo.revamp.presenter.invitefriends

import app.lanravo.testing.Device
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.scene.rewards.invite.InviteLinkVm
import app.selravo.standin.Backend
import obfuscated.AppDbHelper
import obfuscated.ConverterFactoryAdapter
import obfuscated.InviteLinkRepo
import obfuscated.InviteLinkUiState
import obfuscated.NetworkClientHolder
import obfuscated.NetworkPriority
import obfuscated.ReferralApi
import obfuscated.SharedPreferenceHelper
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.activity.invitefriends.InviteFriendsActivity
import app.lanravo.revamp.fragment.UserProfilesFragment
import obfuscated.DeviceInfo4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import java.time.Duration

/** The user's invite link, from rewards-api.example/api/v1/milestones/referral/<userId>; the invite screen opens from the own profile. */
@RunWith(RobolectricTestRunner::class)
class InviteLinkVmTest {

    private fun linkState(userId: String): InviteLinkUiState? {
        Backend.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        NetworkClientHolder.context = context
        // The stored id is the one the link carries: "u5" yields a link ending in ref=u5, and ""
        // yields Failed.
        AppPreference.putPreference(context, "KEY_USER_ID", userId)
        // The client comes from NetworkClientHolder at normal priority, and JSON is converted with
        // Gson through ConverterFactoryAdapter.
        val api = Retrofit.Builder().baseUrl("https://rewards-api.example/")
            .client(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
            .addConverterFactory(ConverterFactoryAdapter.create(com.google.gson.Gson())).build().create(ReferralApi::class.java)
        val vm = InviteLinkVm(InviteLinkRepo(api, SharedPreferenceHelper(context)))
        vm.fetchInviteLink()
        // If no state arrives within ten seconds, the method returns null, and the callers' cast
        // or assertSame fails.
        Device.waitUntil({ vm.uiState.value != null }, 10_000)
        return vm.uiState.value
    }

    @Test
    fun theLinkIsTheSignedInUsersReferral() {
        // If any state other than Share arrives, the cast throws ClassCastException.
        assertEquals("https://share.example/invite?ref=u5", (linkState("u5") as InviteLinkUiState.Share).message)
    }

    @Test
    fun noLinkWithoutAUser() {
        // assertSame, because Failed is a single shared object.
        assertSame(InviteLinkUiState.Failed, linkState(""))
    }

    /**
     * The own profile (home's profile button) of a TV creator shows its header and tabs under the affiliate nudge's
     * mask, which a touch removes; its buttons have a size; its invite button opens the invite screen, its edit
     * button the profile drawer; the upload progress shows (with its icon) only while a post uploads.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theOwnProfilesInviteButtonOpensTheInviteScreen() {
        // The profile is stored under the same id the device starts with. That makes it the
        // signed-in user's own profile, marked as a TV creator.
        @Suppress("UNCHECKED_CAST")
        (Device.start("u92").state["profiles"] as MutableMap<String, Map<String, Any>>)["u92"] =
            mapOf("userName" to "Nila", "userHandle" to "nila", "isSelravoTvCreator" to true)
        DeviceInfo4.setLoginType("googleplus")
        AppDbHelper.instance = null // opened once a process: this test's application, with no uploads, opens it afresh
        // setup() takes the activity through create, start, resume and visible.
        val controller = Robolectric.buildActivity(HomeGenericActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), HomeGenericActivity::class.java)).setup()
        val home = controller.get()
        Device.tap(home.binding.profileLayout)
        // A click listener on the details button is the sign that the fragment has bound its
        // header.
        assertTrue(Device.waitUntil({
            (home.fragmentNavigator.getCurrentFragment() as? UserProfilesFragment)?.binding?.tabsInclude?.detailsButton?.hasOnClickListeners() == true
        }, 10_000))
        val page = (home.fragmentNavigator.getCurrentFragment() as UserProfilesFragment).binding
        val header = page.tabsInclude
        assertTrue(Device.waitUntil({ Device.hasSize(page.nudgeOverlay) }, 2_000, Duration.ofMillis(50)))
        assertTrue(header.root.isShown && header.root.height > 0 && Device.hasSize(page.tabLayout))
        Device.touch(page.nudgeOverlay, 1)
        assertEquals(View.GONE, page.nudgeOverlay.visibility)
        // Only buttons that are shown are checked. Each poll first asks for the button to be
        // scrolled into view and then checks its size.
        for (button in listOf(header.detailsButton, header.followersLink, header.statisticsButton, header.tryoutsButton,
                header.creatorTutorialButton, header.creatorCtaButton, header.affiliateButton, header.inviteFriendsButton)) {
            if (button.isShown) {
                assertTrue(button.toString(), Device.waitUntil({
                    button.requestRectangleOnScreen(Rect(0, 0, button.width, button.height))
                    Device.hasSize(button)
                }, 2_000, Duration.ofMillis(20)))
            }
        }
        // Earlier activity starts are cleared, so the next started activity can only come from the
        // invite tap.
        shadowOf(home).clearNextStartedActivities()
        Device.tap(header.inviteFriendsButton)
        assertEquals(InviteFriendsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        val toolbar = page.statsPanel
        // Before any upload progress arrives, neither the progress view nor its icon is shown.
        assertFalse(toolbar.uploadProgressView.isShown || toolbar.uploadIcon.isShown)
        home.sendBroadcast(Intent("SEND_PURE_PROGRESS").putExtra("progress", 40.0))
        // Idling delivers the broadcast with progress 40.0 before the views are checked.
        shadowOf(Looper.getMainLooper()).idle()
        for (shown in listOf(toolbar.uploadProgressView, toolbar.uploadIcon, toolbar.editButton)) {
            shown.requestRectangleOnScreen(Rect(0, 0, shown.width, shown.height))
            assertTrue(shown.toString(), Device.waitUntil({ Device.hasSize(shown) }, 1_000, Duration.ofMillis(20)))
        }
        Device.touch(toolbar.editButton, 1)
        // The host draws no frames, so each round steps the drawer's slide (computeScroll, as a frame's draw does).
        assertTrue(Device.waitUntil({ page.drawer.computeScroll(); page.drawer.isDrawerOpen(GravityCompat.END) }, 2_000, Duration.ofMillis(50)))
        // Closing the controller destroys the activity at the end of the test.
        controller.close()
    }
}
