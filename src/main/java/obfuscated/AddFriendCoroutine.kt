package obfuscated

import app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds the suggested friend [userId] to the channel of the screen and publishes the outcome (the
 * user id, or the failure message) on the main thread. Written from its caller
 * (SuggestedFriendsFragment's add button), beside loadSuggestedFriendsCoroutine.
 */
internal suspend fun SuggestedFriendsViewModel.addFriend(userId: String) {
    val result = repository.addMember(channelId, userId)
    withContext(Dispatchers.Main) {
        addFriendResult.value = when (result) {
            is ApiResult.Success -> Resource2.Success(result.data)
            is ApiResult.Failure -> Resource2.Failure(result.message)
        }
    }
}
