/*
 * Suspending action that passes the given user ids to the view model repository's followUsers in a
 * single call.
 */
package obfuscated

import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsOnboardingSuggestedFriendsViewModel

class FriendsFollowCoroutine(
    private val viewModel: FriendsOnboardingSuggestedFriendsViewModel,
    private val friendUserIds: List<String>,
) {
    suspend fun run() {
        viewModel.repository.followUsers(friendUserIds)
    }
}
