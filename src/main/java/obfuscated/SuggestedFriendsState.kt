package obfuscated

/**
 * Process-wide flag of the friends onboarding (stood nowhere; written from its caller): set once friends were added
 * from the suggested-friends screen.
 */
object SuggestedFriendsState {
    @JvmField
    var friendsAdded: Boolean = false
}
