package obfuscated

import app.lanravo.scene.referral.ReferAndEarnBaseViewModel
import app.lanravo.scene.referral.data.model.ReferralStatusRequest
import app.lanravo.scene.referral.data.model.ReferralStatusResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the referrals of the successful tab and posts them, or the failure, to the view model's
 * successfulReferrals (the pending tab's twin is FetchReferralStatusLambda). Written from its caller
 * (ReferAndEarnBaseActivity), which runs it off the main thread.
 */
class FetchSuccessfulReferralsJob(
    val viewModel: ReferAndEarnBaseViewModel,
    val request: ReferralStatusRequest
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val res = viewModel.repository.getReferralStatus(request)
        if (res is ApiResult.Success<ReferralStatusResponse>) {
            res.value?.let { response ->
                viewModel.successfulReferrals.postValue(Resource2.Success(response))
            }
        } else if (res is ApiResult.Failure<ReferralStatusResponse>) {
            viewModel.successfulReferrals.postValue(Resource2.Failure(res.error))
        }
    }
}
