package obfuscated

import app.lanravo.scene.chat.ChatModels.FriendItemResponse

/**
 * The suggested friends of the last successful fetch, kept for the rest of the session.
 */
object Contacts {
    @JvmField
    val suggestedUsers = ArrayList<FriendItemResponse>()

    @JvmStatic
    fun cache(users: List<FriendItemResponse>) {
        suggestedUsers.clear()
        suggestedUsers.addAll(users)
    }
}
