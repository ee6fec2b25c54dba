/*
 * Opens ReferAndEarnBaseActivity the way Navigator.openReferAndEarn starts it: a bare Activity
 * makes the call, and the Intent it started is replayed into Robolectric's activity builder.
 * Device.start("501") returns the backend whose "referrals" map is then seeded with three invited
 * users for that id. The test selects the pending tab and polls the PendingReferralFragment's
 * adapter. It checks both the row count and the user id sent to the referral status endpoint.
 */
package app.lanravo.scene.referral

import android.Manifest
import android.app.Activity
import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.scene.referral.pendingReferral.PendingReferralFragment
import app.lanravo.testing.Device
import app.selravo.R
import com.google.android.material.tabs.TabLayout
import obfuscated.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Refer & earn, opened as the rewards page opens it (Navigator.openReferAndEarn), asks the rewards service for
 * the user's referrals and lists the pending ones in the pending tab.
 */
@RunWith(RobolectricTestRunner::class)
class ReferAndEarnBaseActivityTest {
    @Test
    fun pendingReferralsOfTheUserAreListed() {
        // refer & earn
        val backend = Device.start("501")
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        @Suppress("UNCHECKED_CAST")
        val referrals = backend.state["referrals"] as MutableMap<String, MutableList<Map<String, Any?>>>
        // Builds one referral entry; the status, 0 or 1, also decides whether the second step,
        // "Post", is marked completed.
        fun invited(id: Long, name: String, status: Int) = mapOf(
            "invitedID" to id, "invitedUserCreatedAt" to "2026-12-01 10:00:00", "invitedUserId" to id,
            "invitedUserImage" to "", "invitedUserName" to name, "invitedUserPhone" to "98000$id",
            "invitedUserEmail" to null, "invitedUserStatus" to status,
            "invitedUserState" to mapOf(
                "1" to mapOf("Completed" to true, "CompletedAt" to null, "Name" to "Sign up", "Reward" to 10),
                "2" to mapOf("Completed" to (status == 1), "CompletedAt" to null, "Name" to "Post", "Reward" to 20),
                "UserId" to id.toString()))
        // Two of the three entries have status 0, matching the two rows the pending tab is
        // expected to list.
        referrals["501"] = mutableListOf(invited(11, "Asha Rao", 0), invited(12, "Ravi Kumar", 1), invited(13, "Meera Das", 0))

        // A plain created Activity serves as the caller, so the Intent it starts can be taken from
        // its shadow.
        val rewards = Robolectric.buildActivity(Activity::class.java).create().get()
        Navigator.openReferAndEarn(rewards, "rewards")
        val controller = Robolectric.buildActivity(ReferAndEarnBaseActivity::class.java, shadowOf(rewards).nextStartedActivity)
            .setup()
        val activity = controller.get()

        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Not invited", "Pending", "Successful"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        tabs.getTabAt(1)!!.select()
        var listed = 0
        // Polls up to 4000 ms; until the pending fragment and its adapter exist, the count reads 0
        // and polling goes on.
        Device.waitUntil({
            listed = activity.supportFragmentManager.fragments.filterIsInstance<PendingReferralFragment>()
                .firstOrNull()?.adapter?.itemCount ?: 0
            listed > 0
        }, 4000)
        assertEquals(2, listed)
        // The first request body is parsed as JSON; its userID must be the id given to
        // Device.start.
        assertEquals("501", backend.callsTo("/api/v1/milestones/referral/status").first().request.json(Map::class.java)["userID"].toString())
        // close drives the activity through the rest of its lifecycle.
        controller.close()
    }
}
