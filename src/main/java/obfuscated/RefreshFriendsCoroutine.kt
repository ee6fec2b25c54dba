/*
 * Sends the user-online notification through the friend repository, and nothing else.
 */
package obfuscated

import app.lanravo.scene.friends.FriendsViewModel

suspend fun FriendsViewModel.refreshFriends() {
    friendRepository.sendUserOnlineNotification()
}
