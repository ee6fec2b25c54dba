package obfuscated

/**
 * What the invite-link screens show: Share carries the text to share (the user's referral link) and, when
 * the link goes to one contact, that contact's number and name; Failed when the link could not be had.
 */
sealed class InviteLinkUiState {
    class Share(val message: String, val image: String?, val link: String?) : InviteLinkUiState()

    object Failed : InviteLinkUiState()
}
