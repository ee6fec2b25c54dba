package obfuscated

import app.lanravo.scene.rewards.icon.RequestCashBalance
import app.lanravo.scene.rewards.icon.RewardsIconDetails
import app.lanravo.scene.rewards.onboardingmilestonepopup.SignupMilestonePopupRequest
import app.lanravo.scene.rewards.onboardingmilestonepopup.SignupMilestonePopupResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * All dependencies come through injection. The rewards flow is the one of RewardsIconFlow, the same
 * class under another name.
 */
class UserSession @Inject constructor(
    private val apiClient: RewardsApi,
    private val sharedPreferences: SharedPreferenceHelper,
    private val tokenManager: TextStore,
) {

    /**
     * Emits exactly one value: the snackbar details with reward points from the cash balance,
     * marked Complete.
     */
    fun rewardFlow(): Flow<RewardsIconDetails> = flow {

        // Falls back to an empty user id when none is stored.
        val userId = sharedPreferences.getString("KEY_USER_ID", "")
        val details = apiClient.fetchSnackbar(userId)!!

        /* Start loading */
        details.loadingState = RewardsIconDetails.LoadingState.Loading

        /* Fetch cash balance */
        val token = "Bearer " + tokenManager.getText()
        val cashBalance = apiClient.fetchCashBalance(token, RequestCashBalance())!!

        // toInt() truncates the balance to a whole number of points.
        val rewardIcon = details.copy(remainingBalance = cashBalance.balance().toInt())
            /* Stop loading */
            .also { it.loadingState = RewardsIconDetails.LoadingState.Complete }

        emit(rewardIcon)
    }

    /**
     * The signup-milestone popup of the signed-in user. Never throws: an unsuccessful or empty
     * response and any exception become a Failure.
     */
    suspend fun signupMilestone(): ApiResult<SignupMilestonePopupResponse> = try {
        val response = apiClient.signupMilestonePopup(SignupMilestonePopupRequest())
        val body = response?.body()
        if (response?.isSuccessful == true && body != null) ApiResult.Success(body) else ApiResult.Failure("")
    } catch (e: Exception) {
        ApiResult.Failure(e.message ?: "")
    }
}
