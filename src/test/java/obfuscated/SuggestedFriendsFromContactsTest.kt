/*
 * Checks that syncing the phone's contacts through ContactSyncRepository makes GroupChatRepository
 * suggest the registered profile whose number is among them. Both repositories are built on one
 * Retrofit client and one SharedPreferenceHelper. The sync runs to completion before the
 * suggestions are requested.
 */
package obfuscated

import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.testing.Device
import app.lanravo.testing.onMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The friend suggestions (getUsers.php) the invite and group screens show: after the phone's contacts are synced, the
 * Selravo users among them.
 */
@RunWith(RobolectricTestRunner::class)
class SuggestedFriendsFromContactsTest {
    @Test
    fun syncedContactsWhoUseTheAppAreSuggested() {
        // The backend is seeded with two profiles, and only u7's phone number matches the contact
        // that is synced below.
        val backend = Device.start("u1")
        @Suppress("UNCHECKED_CAST")
        val profiles = backend.state["profiles"] as MutableMap<String, Map<String, Any>>
        profiles["u7"] = mapOf("userName" to "Asha", "phoneNo" to "9876543210")
        profiles["u8"] = mapOf("userName" to "Ravi", "phoneNo" to "9000000000")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // As the Hilt graph builds both repositories.
        val retrofit = ApiClient.newClient("https://api.example/")
        val prefs = SharedPreferenceHelper(context)
        val sync = ContactSyncRepository(retrofit.create(OnboardingApi::class.java), prefs, SpUtils(context), EmulatorDetector(context))
        val friends = GroupChatRepository(retrofit.create(ChatApi::class.java), prefs)

        // Only Asha's number is synced, so u8, whose number is not among the contacts, must be
        // left out of the suggestions.
        onMain { sync.syncContacts(listOf(ChannelProperty("1", "9876543210", "Asha", false))) }
        // The unchecked cast throws if the call returns any other ApiResult, so the test fails
        // there.
        val suggested = onMain { friends.getSuggestedFriends() } as ApiResult.Success

        assertEquals(listOf("u7"), suggested.value.selravoUsers.map { it.id })
        assertEquals("Asha", suggested.value.selravoUsers[0].name)
    }
}
