package app.lanravo.revamp.presenter.invitefriends

import app.lanravo.testing.Device
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.sharedpreference.AppPreference
import app.selravo.standin.Backend
import obfuscated.InviteSmsApi
import obfuscated.NetworkClientHolder
import obfuscated.PostLikesRepository
import obfuscated.Resource2
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An SMS invite the server refuses (no contact number) is a failure (the screen test sends the accepted one). */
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
        Device.waitUntil({ viewModel.result.value !is Resource2.Loading }, 10_000)
        return viewModel.result.value!!
    }

    @Test
    fun aRefusedInviteIsAFailure() {
        assertTrue(invite(" ") is Resource2.Failure)
    }
}
