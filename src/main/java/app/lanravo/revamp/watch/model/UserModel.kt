/*
 * Holds a user profile whose defaults turn missing fields into empty strings, false or zero.
 */
package app.lanravo.revamp.watch.model

import androidx.annotation.Keep
import java.io.Serializable
import obfuscated.FollowManager

@Keep
data class UserModel(
    var id: String = "",
    var avatar: String = "",
    var name: String = "",
    var isFollowing: Boolean = false,
    var handle: String = "",
    val isVerified: Boolean = false,
    val creatorFollowers: Long = 0
) : Serializable {
    /**
     * FollowManager can add a follow but never clear a true isFollowing flag.
     */
    fun following() = isFollowing || FollowManager.isFollowing(id)
}
