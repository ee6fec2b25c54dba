package obfuscated

import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsOnboardingSuggestedFriendsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The background job of the suggested-friends screen's add button (stood nowhere; written from its caller, which
 * launches it with the ids of the checked friends): adds them through the onboarding repository.
 */
class AddSuggestedFriendsBlock(
    val viewModel: FriendsOnboardingSuggestedFriendsViewModel,
    val userIds: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.addFriends(userIds)
    }
}
