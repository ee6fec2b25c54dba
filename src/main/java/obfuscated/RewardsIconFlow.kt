/*
 * Builds a cold flow that, on each collection, fetches the rewards icon details for the stored
 * user ID. It then fetches the cash balance using a bearer token and emits one copy of the details
 * with the balance as reward points.
 */
package obfuscated

import app.lanravo.scene.rewards.icon.RequestCashBalance
import app.lanravo.scene.rewards.icon.RewardsIconDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RewardsIconFlow(
    private val apiClient: RewardsApiClient,
    private val sharedPreferences: PreferenceStore,
    private val tokenManager: TokenManager,
) {

    fun details(): Flow<RewardsIconDetails> = flow {

        val userId = sharedPreferences.getString("KEY_USER_ID", "")
        val details = apiClient.fetchSnackbar(userId)

        /* Start loading */
        details.loadingState = RewardsIconDetails.LoadingState.Loading

        /* Fetch cash balance */
        val token = "Bearer " + tokenManager.accessToken()
        // Both fetches run in sequence, and an exception from either ends the flow without
        // emitting.
        val cashBalance = apiClient.fetchCashBalance(token, RequestCashBalance())

        val rewardIcon = details.copy(rewardPoints = cashBalance.balance().toInt())
            /* Stop loading */
            .also { it.loadingState = RewardsIconDetails.LoadingState.Complete }

        // Only one value is emitted, and its loading state is already Complete.
        emit(rewardIcon)
    }
}
