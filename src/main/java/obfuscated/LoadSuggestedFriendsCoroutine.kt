/*
 * Fetches suggested friends from the repository and asks which of them are already members of
 * channelId. Each user is wrapped as a FriendEntity whose ObservableBoolean records that
 * membership. The result is then posted to friendsResult as Success or Failure. Repository calls
 * run on the caller's context, and only the setValue calls switch to Dispatchers.Main.
 */
package obfuscated

import androidx.databinding.ObservableBoolean
import app.lanravo.scene.chat.createchannel.addmembers.suggestedfriends.SuggestedFriendsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the suggested friends, marks those that are already members of the channel
 * and publishes the result on the main thread.
 */
internal suspend fun SuggestedFriendsViewModel.loadSuggestedFriendsCoroutine() {
    val dataResult = repository.getSuggestedFriends()
    if (dataResult !is ApiResult.Failure) {
        if (dataResult is ApiResult.Success) {
            val trellifyUsers = dataResult.data.selravoUsers
            val currentChannelId = channelId
            val userIds = trellifyUsers.map { it.id }
            // The member query is limited to the suggested users' ids.
            val members = repository.queryMembers(currentChannelId, userIds)
            val trellifyFriendsInChannel = members.map { it.userId }
            val suggestedFriends = trellifyUsers.map { trellifyUser ->
                FriendEntity(
                    trellifyUser.id,
                    trellifyUser.name,
                    trellifyUser.profilePicture,
                    trellifyUser.via,
                    ObservableBoolean(trellifyFriendsInChannel.contains(trellifyUser.id))
                )
            }
            // The switch makes the update to friendsResult happen on the main thread.
            withContext(Dispatchers.Main) {
                friendsResult.setValue(Resource2.Success(suggestedFriends))
            }
            return
        }
        // A result that is neither Success nor Failure returns without updating friendsResult.
        return
    }

    val error = dataResult.error
    withContext(Dispatchers.Main) {
        friendsResult.setValue(Resource2.Failure(error))
    }
}
