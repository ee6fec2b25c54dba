package app.lanravo.revamp.presenter.invitefriends

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.model.PostLikes
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.sharedpreference.AppPreference
import app.selravo.standin.Backend
import obfuscated.InviteSmsApi
import obfuscated.NetworkClientHolder
import obfuscated.PostLikesRepository
import obfuscated.Resource2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J92: inviting contacts by SMS through callbacks.example/services/invite/sms. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsViewModelTest {
    private lateinit var backend: Backend
    private lateinit var viewModel: InviteFriendsViewModel

    @Before
    fun setUp() {
        backend = Backend.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        NetworkClientHolder.context = context
        AppPreference.putPreference(context, "KEY_USER_ID", "u3")
        // As the app's view-model graph builds it.
        val api = ApiClient.sendInviteFriends("https://callbacks.example/").create(InviteSmsApi::class.java)
        viewModel = InviteFriendsViewModel(PostLikesRepository(api))
    }

    private fun invite(contacts: String): Resource2<*> {
        viewModel.inviteContact(contacts)
        assertTrue(viewModel.result.value is Resource2.Loading)
        // The request runs on Dispatchers.IO and the result comes back on the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.result.value is Resource2.Loading && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return viewModel.result.value!!
    }

    @Test
    fun invitedNumbersReachTheServerForTheSignedInUser() {
        val result = invite("9876543210,9123456789") as Resource2.Success<*>
        assertEquals("2 invites sent", (result.data as PostLikes).message)
        @Suppress("UNCHECKED_CAST")
        val sent = (backend.state["invites"] as List<Map<String, Any>>).last()
        assertEquals("u3", sent["inviterId"])
        assertEquals(listOf("9876543210", "9123456789"), sent["contacts"])
    }

    @Test
    fun aRefusedInviteIsAFailure() {
        assertTrue(invite(" ") is Resource2.Failure)
    }
}
