/*
 * Drives the suggested-friends step end to end against the test backend. A profile is seeded with
 * a phone number, the same number is synced as a phone contact through ContactSyncRepository, and
 * the chat client connects as the current user. The activity then loads its list, and the test
 * lays the RecyclerView out by hand so that row 0's view holder exists. Clicking the add button
 * must finish the screen and, later, leave a channel whose members are exactly the two users.
 */
package app.lanravo.scene.friends.onboarding.suggestedfriends

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.testing.Device
import app.lanravo.testing.onMain
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.User
import obfuscated.ChannelProperty
import obfuscated.ContactSyncRepository
import obfuscated.EmulatorDetector
import obfuscated.OnboardingApi
import obfuscated.SharedPreferenceHelper
import obfuscated.SpUtils
import obfuscated.SuggestedFriendsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FriendsAddSuggestedFriendsActivityTest {
    // friends onboarding, the suggested-friends step SyncContactsActivity opens: a synced contact who uses the
    // app is listed, checked; added, they become a friend (a one-to-one chat) and the step closes
    @Test
    fun aSuggestedContactAddedGetsAOneToOneChat() {
        // The backend returned here is the one whose state is seeded below, and the same id is
        // stored as KEY_USER_ID.
        val backend = Device.start("tara-suggest")
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = SharedPreferenceHelper(context)
        prefs.putString("KEY_USER_ID", "tara-suggest")
        @Suppress("UNCHECKED_CAST")
        val profiles = backend.state["profiles"] as MutableMap<String, Map<String, Any>>
        // This phone number is the one the contact sync below sends, which is what ties the
        // profile to the contact.
        profiles["dev-suggest"] = mapOf("userName" to "Dev", "phoneNo" to "9111100063")
        val sync = ContactSyncRepository(ApiClient.newClient("https://api.example/").create(OnboardingApi::class.java),
            prefs, SpUtils(context), EmulatorDetector(context))
        // The sync is run before the activity is built, so the matched contact exists when the
        // screen first loads its suggestions.
        onMain { sync.syncContacts(listOf(ChannelProperty("1", "9111100063", "Dev", false))) }
        val client = ChatClient.instance()
        client.connectUser(User(id = "tara-suggest", name = "Tara")).execute()

        val controller = Robolectric.buildActivity(FriendsAddSuggestedFriendsActivity::class.java,
            Intent(context, FriendsAddSuggestedFriendsActivity::class.java)).setup()
        val activity = controller.get()
        try {
            val list = activity.binding.listView
            assertTrue(Device.waitUntil({ list.adapter?.itemCount == 1 }, 5000))
            // A RecyclerView binds no view holders until it is measured and laid out; without
            // this, findViewHolderForAdapterPosition returns null and the cast throws.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            val row = list.findViewHolderForAdapterPosition(0) as SuggestedFriendsAdapter.SuggestedFriendViewHolder
            assertEquals("Dev", row.binding.titleView.text.toString())

            // Each suggestion starts checked, and the add button counts them.
            assertTrue(row.binding.checkBox.isChecked)
            assertEquals(View.VISIBLE, activity.binding.buttonAddFriends.visibility)
            activity.binding.buttonAddFriends.performClick()
            assertTrue(activity.isFinishing)
            // The channel is made after the screen finishes, so the query is repeated: a failed
            // query counts as not yet, and it passes only once a channel's member set equals the
            // two ids.
            assertTrue(Device.waitUntil({
                client.queryChannels(Filters.`in`("members", listOf("dev-suggest")), QuerySort()).execute().takeIf { it.isSuccess }?.data()
                    ?.any { it.members.map { m -> m.userId }.toSet() == setOf("tara-suggest", "dev-suggest") } == true
            }, 5000))
        } finally {
            // This runs even when an assertion fails, so the activity is torn down before the next
            // test.
            controller.pause().stop().destroy()
        }
    }
}
