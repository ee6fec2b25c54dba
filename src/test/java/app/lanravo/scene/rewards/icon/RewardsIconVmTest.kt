/*
 * Feeds RewardsIconVm a UserSession built from a hand-written RewardsApi, a TextStore that returns
 * "tok", and preferences holding user "u7". The fake API records each argument as it is called, so
 * the test can check the order and form of both calls. It also checks the details the ViewModel
 * publishes.
 */
package app.lanravo.scene.rewards.icon

import app.lanravo.testing.Device
import androidx.test.core.app.ApplicationProvider
import app.lanravo.scene.rewards.onboardingmilestonepopup.SignupMilestonePopupRequest
import obfuscated.RewardsApi
import obfuscated.SharedPreferenceHelper
import obfuscated.TextStore
import obfuscated.UserSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rewards icon: the snackbar details carry the shop cash balance as the remaining balance. */
@RunWith(RobolectricTestRunner::class)
class RewardsIconVmTest {

    @Test
    fun fetchRewardsShowsTheStoredUsersSnackbarWithTheCashBalance() {
        val asked = mutableListOf<String>()
        val api = object : RewardsApi {
            override suspend fun fetchSnackbar(userId: String) =
                RewardsIconDetails("Earn", 50, 10, 0, true, 1, null).also { asked += userId }
            override suspend fun fetchCashBalance(authToken: String, body: RequestCashBalance) =
                ResponseCashBalance(Data(Customer(RewardPoints(Balance(12.9))))).also { asked += authToken }
            // Returns null; the test does not rely on this call.
            override suspend fun signupMilestonePopup(request: SignupMilestonePopupRequest) = null
        }
        val token = object : TextStore {
            override fun getText() = "tok"
            override fun setText(text: String) {}
            override fun clear() {}
        }
        val prefs = SharedPreferenceHelper(ApplicationProvider.getApplicationContext())
        prefs.putString("KEY_USER_ID", "u7")

        val vm = RewardsIconVm(UserSession(api, prefs, token))
        vm.fetchRewards()
        // Waits up to 5000 ms for the details to be published.
        Device.waitUntil({ vm.details.value != null }, 5000)

        val details = vm.details.value!!
        // The order shows the snackbar call ran before the balance call, and that the token
        // reached the API with a "Bearer " prefix.
        assertEquals(listOf("u7", "Bearer tok"), asked)
        assertEquals(12, details.remainingBalance)
        assertEquals(RewardsIconDetails.LoadingState.Complete, details.loadingState)
    }
}
