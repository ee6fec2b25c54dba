package obfuscated

/**
 * The feature an SMS invite is sent from, as the invite request's "feature" field names it (the
 * chat's add-members screen). Written from its caller (InviteContactsFragment).
 */
enum class InviteSmsFeature {
    CHAT_ADD_MEMBER
}
