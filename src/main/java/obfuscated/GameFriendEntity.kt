/*
 * Holds a friend's id, name and picture, with optional online, cid and suggestion fields.
 */
package obfuscated

data class GameFriendEntity(
    val userId: String,
    val name: String,
    val profilePicture: String,
    val isOnline: Boolean = false,
    val cid: String? = null,
    val isSuggestedFriend: Boolean = false
)
