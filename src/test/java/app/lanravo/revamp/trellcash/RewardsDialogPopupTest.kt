package app.lanravo.revamp.trellcash

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.watch.ui.WatchActivity
import app.lanravo.revamp.watch.ui.WatchFragment
import app.lanravo.testing.Device
import app.selravo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The cash popup on a signed-in user's first trail open: the watch screen asks the rewards service for the
 * cash the user earned for signing up and shows it (the amount); claiming closes it and tells the watch screen.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsDialogPopupTest {
    @Test
    @Suppress("UNCHECKED_CAST")
    fun signupRewardShowsTheAmountAndReportsTheClaim() {
        val backend = Device.start("7501")
        (backend.state["cashMilestones"] as MutableMap<String, MutableList<Map<String, Any>>>)["7501"] =
            CopyOnWriteArrayList(listOf(mapOf("totalAmount" to 25, "milestoneIds" to listOf(1))))
        val intent = Intent(ApplicationProvider.getApplicationContext(), WatchActivity::class.java)
            .putExtra("trail_id", "12").putExtra("source", 2)
        val controller = Robolectric.buildActivity(WatchActivity::class.java, intent).create()
        val activity = controller.get()
        activity.supportFragmentManager.executePendingTransactions()
        val watch = activity.supportFragmentManager.findFragmentById(R.id.container) as WatchFragment
        // The gate of the first trail open's milestone fetch, which nothing in the code sets (README "Start the
        // app", Games & engagement): the test opens it before the screen's view is made; the screen does the rest.
        watch.shouldShowRewardsIcon = true
        controller.start().resume()

        assertTrue(Device.waitUntil({ watch.childFragmentManager.findFragmentByTag("onboarding_response") != null }, 5_000))
        val popup = watch.childFragmentManager.findFragmentByTag("onboarding_response") as RewardsDialogPopup
        assertTrue(Device.waitUntil({ popup.view != null }, 5_000))
        assertTrue(watch.rewardsDialogShown)

        val view = popup.requireView()
        assertEquals("\u20b925", view.findViewById<TextView>(R.id.amountText).text.toString())
        assertEquals("You have successfully signed up", view.findViewById<TextView>(R.id.messageText).text.toString())
        view.findViewById<android.view.View>(R.id.claimButton).performClick()
        assertTrue(Device.waitUntil({ !watch.rewardsDialogShown }, 5_000))
        assertFalse(popup.isAdded)
        controller.close()
    }
}
