package obfuscated

import javax.inject.Inject

/**
 * The signed-in user's referral link, from rewards-api.example (ReferralApi), for the invite screens
 * (InviteLinkVm, SendInviteLinkAction).
 */
class InviteLinkRepo @Inject constructor(val api: ReferralApi, val prefs: SharedPreferenceHelper) {

    /** The link itself; a failed call throws. */
    suspend fun fetchInviteLink(): String = api.fetchInviteLink(DeviceInfo4.getUserId()).link

    /** The link as a state to show: Share with the link as its text, or Failed when the call fails. */
    suspend fun getInviteLink(): InviteLinkUiState =
        try {
            InviteLinkUiState.Share(fetchInviteLink(), null, null)
        } catch (e: Exception) {
            InviteLinkUiState.Failed
        }
}
