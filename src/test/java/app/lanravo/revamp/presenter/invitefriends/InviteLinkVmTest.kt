package app.lanravo.revamp.presenter.invitefriends

import app.lanravo.testing.Device
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.scene.rewards.invite.InviteLinkVm
import app.selravo.standin.Backend
import obfuscated.ConverterFactoryAdapter
import obfuscated.InviteLinkRepo
import obfuscated.InviteLinkUiState
import obfuscated.NetworkClientHolder
import obfuscated.NetworkPriority
import obfuscated.ReferralApi
import obfuscated.SharedPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** J92: the user's invite link, from rewards-api.example/api/v1/milestones/referral/<userId>. */
@RunWith(RobolectricTestRunner::class)
class InviteLinkVmTest {

    private fun linkState(userId: String): InviteLinkUiState? {
        Backend.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        NetworkClientHolder.context = context
        AppPreference.putPreference(context, "KEY_USER_ID", userId)
        val api = Retrofit.Builder().baseUrl("https://rewards-api.example/")
            .client(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
            .addConverterFactory(ConverterFactoryAdapter.create(com.google.gson.Gson())).build().create(ReferralApi::class.java)
        val vm = InviteLinkVm(InviteLinkRepo(api, SharedPreferenceHelper(context)))
        vm.fetchInviteLink()
        Device.waitUntil({ vm.uiState.value != null }, 10_000)
        return vm.uiState.value
    }

    @Test
    fun theLinkIsTheSignedInUsersReferral() {
        assertEquals("https://share.example/invite?ref=u5", (linkState("u5") as InviteLinkUiState.Share).message)
    }

    @Test
    fun noLinkWithoutAUser() {
        assertSame(InviteLinkUiState.Failed, linkState(""))
    }
}
