/*
 * Tests the invite-friends bottom sheet that is opened from the Friends page of the home chat tab.
 * A ContentProvider registered under the contacts authority serves two phone contacts, and
 * ContactCache is set to an empty list before the sheet opens. The first test grants
 * READ_CONTACTS, selects the second tab, waits for both rows and taps a row's invite text,
 * expecting an SMS intent that carries the signed-in user's id. The second test grants no
 * permission, presses allow in the sheet's permission block, and expects a READ_CONTACTS request
 * while the sheet stays added.
 */
package app.lanravo.scene.friends.invite

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lanravo.R
import app.lanravo.scene.chat.channels.HomeChatTab
import app.lanravo.scene.friends.FriendsFragment
import app.lanravo.testing.Device
import obfuscated.ContactCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The phone's contacts as the contacts app serves them (two people). */
class TwoContactsProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply {
            addRow(arrayOf("11", "9833333333", "Kavya"))
            addRow(arrayOf("12", "9844444444", "Rohan"))
        }
    /**
     * Writes change nothing: insert returns null, and delete and update report zero rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class InviteFriendBottomSheetFragmentTest {
    // invite-friends sheet, from the Friends page of home's chat tab
    @Test
    fun theSheetListsThePhoneContactsAndInvitesOneBySms() {
        Device.start("inv1")
        ContactCache.update(emptyList())
        // Registering under ContactsContract.AUTHORITY routes the app's contact queries to
        // TwoContactsProvider.
        Robolectric.setupContentProvider(TwoContactsProvider::class.java, ContactsContract.AUTHORITY)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val chat = HomeChatTab(1)
        try {
            val page = chat.page<FriendsFragment>()

            // The Friends page's invite button opens the sheet.
            val invite = page.binding!!.layoutFriendsChat.socialMediaButtonsBinding.buttonInvite
            // The button must be laid out with a size before Device.tap; the result of this wait
            // is not asserted, so a timeout falls through to the tap.
            Device.waitUntil({ Device.hasSize(invite) }, 2000)
            Device.tap(invite)
            assertTrue(Device.waitUntil({ page.childFragmentManager.findFragmentByTag("InviteFriendBottomSheetFragment")?.view != null }, 5000))
            val sheet = page.childFragmentManager.findFragmentByTag("InviteFriendBottomSheetFragment") as InviteFriendBottomSheetFragment
            val tabs = sheet.binding!!.tabLayout
            // Tab index 1 is the contacts tab, and its label comes from the tab's custom view.
            assertEquals("Your contacts", tabs.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tabTextView).text.toString())

            tabs.getTabAt(1)!!.select()
            // The wait ends only when both provider rows, Kavya and Rohan, are in the adapter.
            assertTrue(Device.waitUntil({ sheet.contactsFragment.view != null && sheet.contactsFragment.contactsAdapter.itemCount == 2 }, 5000))
            val list = sheet.contactsFragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            // A view holder exists only once the RecyclerView has laid out that row.
            assertTrue(Device.waitUntil({ list.findViewHolderForAdapterPosition(0) != null }, 2000))
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Kavya", row.findViewById<TextView>(R.id.textView).text.toString())
            // The row fits whole in the list.
            assertTrue(Device.hasSize(row))

            // textView4 is the row's invite control; tapping it on row 0 invites Kavya, whose
            // number is 9833333333.
            Device.tap(row.findViewById<TextView>(R.id.textView4))
            val sms = shadowOf(chat.activity).nextStartedActivity
            assertEquals(Intent.ACTION_SENDTO, sms.action)
            assertEquals("smsto:9833333333", sms.data.toString())
            // The SMS body contains TARGETID= followed by inv1, the id given to Device.start.
            assertTrue(sms.getStringExtra("sms_body")!!.contains("TARGETID=inv1"))
            // Sending the invite also sets ContactCache.invited.
            assertTrue(ContactCache.invited)
        } finally {
            chat.close()
        }
    }

    // Without the contacts permission, the permission block's allow button asks for it; skip closes the sheet
    @Test
    fun allowAsksForTheContactsPermission() {
        Device.start("inv2")
        val chat = HomeChatTab(1)
        try {
            val page = chat.page<FriendsFragment>()
            val invite = page.binding!!.layoutFriendsChat.socialMediaButtonsBinding.buttonInvite
            Device.waitUntil({ Device.hasSize(invite) }, 2000)
            Device.tap(invite)
            assertTrue(Device.waitUntil({ page.childFragmentManager.findFragmentByTag("InviteFriendBottomSheetFragment")?.view != null }, 5000))
            val sheet = page.childFragmentManager.findFragmentByTag("InviteFriendBottomSheetFragment") as InviteFriendBottomSheetFragment
            // With no permission granted in this test, the sheet shows its permission block;
            // performClick works even if the button has no size yet.
            sheet.binding!!.permissionState.permissionButtons.allowButton.performClick()
            // lastRequestedPermission records the latest request, whose permission list must be
            // READ_CONTACTS alone.
            assertEquals(listOf(Manifest.permission.READ_CONTACTS), shadowOf(chat.activity).lastRequestedPermission.requestedPermissions.toList())
            assertTrue(sheet.isAdded)
        } finally {
            chat.close()
        }
    }
}
