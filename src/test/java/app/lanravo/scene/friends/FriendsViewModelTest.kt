/*
 * Checks friend suggestions end to end through the repositories: profiles are seeded into the
 * backend state, two contacts are synced, and a one-to-one chat is opened with one of the two
 * matching users. The view model is then asked to search, and the test polls
 * suggestedFriendsResult until it becomes Resource2.Success before reading the list. The sync and
 * the chat are created inside onMain before searchFriends is called, because the expected result
 * depends on both being in place.
 */
package app.lanravo.scene.friends

import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.testing.Device
import app.lanravo.testing.onMain
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import obfuscated.ChannelProperty
import obfuscated.ChatApi
import obfuscated.ChatRepository4
import obfuscated.ContactSyncRepository
import obfuscated.EmulatorDetector
import obfuscated.GroupChatRepository
import obfuscated.OnboardingApi
import obfuscated.Resource2
import obfuscated.SharedPreferenceHelper
import obfuscated.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The friend suggestions the friends page and the invite sheet show are the app's users among the synced
 * contacts, less the users the signed-in user already has a one-to-one chat with.
 */
@RunWith(RobolectricTestRunner::class)
class FriendsViewModelTest {
    @Test
    fun suggestionsLeaveOutUsersAlreadyChattedWith() {
        val backend = Device.start("fvm1")
        @Suppress("UNCHECKED_CAST")
        val profiles = backend.state["profiles"] as MutableMap<String, Map<String, Any>>
        // fvm7 and fvm8 match the two contacts synced below by phone number (9811111111 and
        // 9822222222), so both are app users among the contacts before chats are taken out.
        profiles["fvm7"] = mapOf("userName" to "Meera", "phoneNo" to "9811111111")
        profiles["fvm8"] = mapOf("userName" to "Dev", "phoneNo" to "9822222222")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val retrofit = ApiClient.newClient("https://api.example/")
        val prefs = SharedPreferenceHelper(context)
        // The signed-in user id the repositories read from prefs; it is the same id as the chat
        // user connected on the next line.
        prefs.putString("KEY_USER_ID", "fvm1")
        ChatClient.instance().connectUser(User(id = "fvm1", name = "Tara")).execute()
        val sync = ContactSyncRepository(retrofit.create(OnboardingApi::class.java), prefs, SpUtils(context), EmulatorDetector(context))
        val chats = ChatRepository4(retrofit.create(ChatApi::class.java), prefs)
        onMain {
            sync.syncContacts(listOf(ChannelProperty("1", "9811111111", "Meera", false), ChannelProperty("2", "9822222222", "Dev", false)))
            // A one-to-one chat with fvm8 is what removes Dev from the suggestions, which leaves
            // Meera (fvm7) as the only expected id.
            chats.createOneToOneChannel("fvm8", "hi")
        }
        val viewModel = FriendsViewModel(chats, GroupChatRepository(retrofit.create(ChatApi::class.java), prefs))

        viewModel.searchFriends()

        // The result is filled in asynchronously, so the test waits up to 5000 ms; the return of
        // waitUntil is asserted, so a timeout fails here and not at the cast below.
        assertTrue(Device.waitUntil({ viewModel.suggestedFriendsResult.value is Resource2.Success }, 5000))
        val shown = (viewModel.suggestedFriendsResult.value as Resource2.Success).data
        assertEquals(listOf("fvm7"), shown.map { it.id })
        // A suggestion the user has not added yet reports false through isAdded.get().
        assertEquals(false, shown[0].isAdded.get())
    }
}
