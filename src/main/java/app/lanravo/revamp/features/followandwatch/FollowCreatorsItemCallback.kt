/*
 * Lets item rows report follow and unfollow taps to their owner.
 */
package app.lanravo.revamp.features.followandwatch

interface FollowCreatorsItemCallback {
    fun onFollowClicked(personYouMayFollow: PersonYouMayFollow)
    fun onUnFollowClicked(personYouMayFollow: PersonYouMayFollow)
}
