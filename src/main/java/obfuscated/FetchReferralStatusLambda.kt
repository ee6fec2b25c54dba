/*
 * Fetches referral status through the view model's repository and posts the outcome to
 * pendingReferrals as a Resource2 success or failure.
 */
package obfuscated

import app.lanravo.scene.referral.ReferAndEarnBaseViewModel
import app.lanravo.scene.referral.data.model.ReferralStatusRequest
import app.lanravo.scene.referral.data.model.ReferralStatusResponse
import kotlinx.coroutines.CoroutineScope

class FetchReferralStatusLambda(
    val viewModel: ReferAndEarnBaseViewModel,
    val request: ReferralStatusRequest
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The repository call runs in the caller's coroutine, so invoke returns only after the
        // result has been posted.
        val res = viewModel.repository.getReferralStatus(request)
        if (res is ApiResult.Success<ReferralStatusResponse>) {
            // A success with a null value leaves pendingReferrals unchanged. Result types other
            // than Success or Failure are ignored.
            res.value?.let { response ->
                viewModel.pendingReferrals.postValue(Resource2.Success(response))
            }
        } else if (res is ApiResult.Failure<ReferralStatusResponse>) {
            viewModel.pendingReferrals.postValue(Resource2.Failure(res.error))
        }
    }
}
