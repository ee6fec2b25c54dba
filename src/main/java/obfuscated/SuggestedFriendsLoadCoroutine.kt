/*
 * Adds a user to the view model's channel through its repository. It then hands the result to
 * addFriendResult on the main dispatcher.
 */
package obfuscated

import app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SuggestedFriendsViewModel.addSuggestedFriend(userId: String) {
    val result = repository.addMember(channelId, userId)
    // The repository call runs on the caller's context. A result that is neither Success nor
    // Failure hands nothing on.
    if (result is ApiResult.Success) {
        // Pass the added user's id
        withContext(Dispatchers.Main) {
            addFriendResult.l(LiveDataEvent.Success(userId))
        }
    } else if (result is ApiResult.Failure) {
        // Pass the error
        withContext(Dispatchers.Main) {
            addFriendResult.l(LiveDataEvent.Error(result.error))
        }
    }
}
