package obfuscated

import app.lanravo.scene.referral.ReferAndEarnBaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the user's referral link and posts it to the view model's referralLink; a failed fetch
 * posts null. Written from its caller (ReferAndEarnBaseActivity), which runs it off the main thread.
 */
class FetchReferralLinkJob(
    val viewModel: ReferAndEarnBaseViewModel,
    val referrerId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val res = viewModel.repository.getReferralLink(referrerId)
        viewModel.referralLink.postValue(if (res is ApiResult.Success) res.value else null)
    }
}
