/*
 * Robolectric tests for AddMembersOptionsActivity, opened with a group's cid, name and link as
 * extras. One test checks the title, the tab titles and the text of the share chooser. The other
 * invites a phone contact by SMS from the Contacts tab and reads the invite the backend recorded.
 * optionsIntent builds the same extras for both tests. The contacts test seeds the contact list by
 * registering a provider with two contacts and granting READ_CONTACTS before the activity is
 * built.
 */
package app.lanravo.scene.chat.messagelist.addmember

import android.Manifest
import android.app.Application
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.R
import app.lanravo.scene.chat.messagelist.addmember.invitecontacts.InviteContactsFragment
import app.lanravo.scene.friends.invite.TwoContactsProvider
import app.lanravo.testing.Device
import obfuscated.ContactCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddMembersOptionsActivityTest {
    /**
     * Extras keyed CID, CHANNEL_NAME and CHANNEL_LINK. The tests expect the link to be the
     * screen's title and the name and link to appear in both the share text and the SMS invite.
     */
    private fun optionsIntent() = Intent(ApplicationProvider.getApplicationContext(), AddMembersOptionsActivity::class.java)
        .putExtra("CID", "public:cricket")
        .putExtra("CHANNEL_NAME", "Cricket fans")
        .putExtra("CHANNEL_LINK", "https://lanravo.app/g/cricket")

    // The group's add-members options open by their intent with the suggested and contacts tabs; share sends the link
    @Test
    fun theGroupsAddMembersOptionsOpenWithTheirTabsAndShareTheLink() {
        Device.start("asha")
        val controller = Robolectric.buildActivity(AddMembersOptionsActivity::class.java, optionsIntent()).setup()
        val binding = controller.get().binding
        assertEquals("https://lanravo.app/g/cricket", binding.title)
        // Each tab title lives in the tab's custom view, so the check reads tv_tab_title from each
        // of the tabs in order.
        assertEquals(listOf("Suggested", "Contacts"), (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).text.toString() })

        controller.get().findViewById<View>(R.id.button_share).performClick()
        // Share starts a chooser that wraps the real send intent, which is unwrapped from
        // EXTRA_INTENT to check its text.
        val chooser = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The single-argument getParcelableExtra is deprecated on newer Android, so the warning is
        // suppressed.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Join Cricket fans on Selravo: https://lanravo.app/g/cricket", share.getStringExtra(Intent.EXTRA_TEXT))
        controller.close()
    }

    // A phone contact invited by SMS from the Contacts tab gets the group's name and link (inviteContacts)
    @Test
    fun aContactInvitedFromTheContactsTabGetsTheGroupsLink() {
        val backend = Device.start("asha-options")
        // The cache is emptied so the contacts come from the provider registered next and not from
        // an earlier test.
        ContactCache.update(emptyList())
        Robolectric.setupContentProvider(TwoContactsProvider::class.java, ContactsContract.AUTHORITY)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val controller = Robolectric.buildActivity(AddMembersOptionsActivity::class.java, optionsIntent()).setup()
        val activity = controller.get()
        try {
            activity.binding.tabLayout.getTabAt(1)!!.select()
            var page: InviteContactsFragment? = null
            assertTrue(Device.waitUntil({
                page = activity.supportFragmentManager.fragments.filterIsInstance<InviteContactsFragment>().firstOrNull()
                // Selecting tab 1 creates the contacts page asynchronously. The wait ends only
                // once its view exists and both provider contacts are in the adapter.
                page?.view != null && page!!.contactAdapter.itemCount == 2
            }, 5000))
            val list = page!!.binding!!.recyclerView
            // Measuring and laying the list out by hand binds its rows, so the holder at position
            // 0 exists.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Kavya", row.findViewById<TextView>(R.id.textView).text.toString())

            row.findViewById<TextView>(R.id.textView4).performClick()
            @Suppress("UNCHECKED_CAST")
            val invites = backend.state["chatInvites"] as List<Map<String, Any>>
            assertTrue(Device.waitUntil({ invites.isNotEmpty() }, 5000))
            assertEquals("9833333333", invites[0]["contact"])
            assertEquals("Cricket fans", invites[0]["channelName"])
            assertEquals("https://lanravo.app/g/cricket", invites[0]["channelLink"])
            assertEquals("chat_add_member", invites[0]["feature"])
            // The list is laid out again so the row is rebound with the adapter's updated state,
            // in which the invited contact's button is disabled.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            assertFalse(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.textView4).isEnabled)
        } finally {
            // Tearing down in finally stops the activity even when an assertion fails, so its
            // contacts page does not outlive the test.
            controller.pause().stop().destroy()
        }
    }
}
