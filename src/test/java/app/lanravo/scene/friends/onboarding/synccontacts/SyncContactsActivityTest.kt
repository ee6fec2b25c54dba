/*
 * Checks where contact sync sends the user next, with Robolectric content providers standing in
 * for the phone's contacts. Each test resets ContactCache, registers a provider under the contacts
 * authority and grants READ_CONTACTS before building SyncContactsActivity. The first test counts
 * the syncContact calls the backend records and expects the suggested-friends step when a
 * contact's number matches a seeded profile. The second expects the contact-invites screen when
 * nothing matches, or only an OK result when FROM_FRIENDS_ONBOARDING is absent.
 */
package app.lanravo.scene.friends.onboarding.synccontacts

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.test.core.app.ApplicationProvider
import app.lanravo.scene.friends.invite.TwoContactsProvider
import app.lanravo.scene.friends.onboarding.contacts.FriendsInviteContactsActivity
import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsAddSuggestedFriendsActivity
import app.lanravo.testing.Device
import obfuscated.ContactCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A phone whose one contact does not use the app. */
class StrangerContactProvider : ContentProvider() {
    /**
     * Returning true from onCreate lets Robolectric register the provider.
     */
    override fun onCreate() = true
    /**
     * Whatever the query, one row of three values comes back, so the caller's projection must name
     * exactly three columns, or MatrixCursor.addRow throws.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply { addRow(arrayOf("21", "9700000001", "Neel")) }
    /**
     * Type lookups and writes do nothing: they report no type, no uri, or zero rows changed.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class SyncContactsActivityTest {
    // friends onboarding (contact sync)
    @Test
    fun thePhoneContactsAreSyncedAndTheAppUsersAmongThemAreSuggestedNext() {
        val backend = Device.start("sync1")
        @Suppress("UNCHECKED_CAST")
        val profiles = backend.state["profiles"] as MutableMap<String, Map<String, Any>>
        profiles["sync7"] = mapOf("userName" to "Kavya", "phoneNo" to "9833333333")
        ContactCache.update(emptyList())
        Robolectric.setupContentProvider(TwoContactsProvider::class.java, ContactsContract.AUTHORITY)
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Because this is a lambda, each call re-reads the recorded calls; counting before and
        // after singles out the one sync this screen sends.
        val syncs = { backend.calls.filter { it.path.endsWith("/api/v2/syncContact") } }
        val before = syncs().size

        // As FriendsFragment starts it after the contacts permission is granted.
        val intent = Intent(app, SyncContactsActivity::class.java).putExtra("FROM_FRIENDS_ONBOARDING", true)
        val controller = Robolectric.buildActivity(SyncContactsActivity::class.java, intent).setup()
        val screen = controller.get()

        // The screen finishes on its own after the sync, and the test fails if that has not
        // happened within the 10000 wait.
        assertTrue(Device.waitUntil({ screen.isFinishing }, 10000))
        assertEquals(before + 1, syncs().size)
        val sent = syncs().last().request.text()
        // sent doubles as the failure message, so a mismatch prints the whole request body.
        assertTrue(sent, sent.contains("9833333333") && sent.contains("9844444444") && sent.contains("Rohan"))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(FriendsAddSuggestedFriendsActivity::class.java.name, next.component!!.className)
        controller.pause().stop().destroy()
    }

    // With no app users among the contacts, onboarding moves on to the contact invites (page find_synced);
    // started for a result, the screen only answers OK.
    @Test
    fun withoutAppUsersAmongTheContactsTheInvitesOpenOrTheCallerGetsOk() {
        Device.start("sync2")
        ContactCache.update(emptyList())
        Robolectric.setupContentProvider(StrangerContactProvider::class.java, ContactsContract.AUTHORITY)
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)

        // This screen is built with FROM_FRIENDS_ONBOARDING, and since no profile is seeded in
        // this test, no contact matches.
        val onboarding = Robolectric.buildActivity(SyncContactsActivity::class.java,
            Intent(app, SyncContactsActivity::class.java).putExtra("FROM_FRIENDS_ONBOARDING", true)).setup()
        assertTrue(Device.waitUntil({ onboarding.get().isFinishing }, 10000))
        val next = shadowOf(onboarding.get()).nextStartedActivity
        assertEquals(FriendsInviteContactsActivity::class.java.name, next.component!!.className)
        assertEquals("find_synced", next.getStringExtra("SOURCE"))
        // The first screen is destroyed before the second is built, so only one
        // SyncContactsActivity is alive at a time.
        onboarding.pause().stop().destroy()

        // This uses the same provider but omits the extra: the screen must finish with RESULT_OK
        // and start nothing.
        val forResult = Robolectric.buildActivity(SyncContactsActivity::class.java, Intent(app, SyncContactsActivity::class.java)).setup()
        assertTrue(Device.waitUntil({ forResult.get().isFinishing }, 10000))
        assertEquals(Activity.RESULT_OK, shadowOf(forResult.get()).resultCode)
        // nextStartedActivity is null when no start was recorded.
        assertNull(shadowOf(forResult.get()).nextStartedActivity)
        forResult.pause().stop().destroy()
    }
}
