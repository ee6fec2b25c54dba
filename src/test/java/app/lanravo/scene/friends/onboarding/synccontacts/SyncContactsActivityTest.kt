package app.lanravo.scene.friends.onboarding.synccontacts

import android.Manifest
import android.app.Application
import android.content.Intent
import android.provider.ContactsContract
import androidx.test.core.app.ApplicationProvider
import app.lanravo.scene.friends.invite.TwoContactsProvider
import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsAddSuggestedFriendsActivity
import app.lanravo.testing.Device
import obfuscated.ContactCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SyncContactsActivityTest {
    // J63: friends onboarding (contact sync)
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
        val syncs = { backend.calls.filter { it.path.endsWith("/api/v2/syncContact") } }
        val before = syncs().size

        // As FriendsFragment starts it after the contacts permission is granted.
        val intent = Intent(app, SyncContactsActivity::class.java).putExtra("FROM_FRIENDS_ONBOARDING", true)
        val controller = Robolectric.buildActivity(SyncContactsActivity::class.java, intent).setup()
        val screen = controller.get()

        assertTrue(Device.waitUntil({ screen.isFinishing }, 10000))
        assertEquals(before + 1, syncs().size)
        val sent = syncs().last().request.text()
        assertTrue(sent, sent.contains("9833333333") && sent.contains("9844444444") && sent.contains("Rohan"))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(FriendsAddSuggestedFriendsActivity::class.java.name, next.component!!.className)
        controller.pause().stop().destroy()
    }
}
