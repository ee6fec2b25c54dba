/*
 * Holds one suggested creator and decides whether following it still makes sense.
 */
package app.selravo.login.features.profile.model

import androidx.annotation.Keep
import obfuscated.FollowManager
import obfuscated.SpUtils

@Keep
data class SimilarCreatorResponse(
    val userId: Long? = null,
    val username: String? = null,
    var isFollowing: Boolean = false,
    val userHandle: String? = null,
    val userAvatar: String = "",
    val userBio: String? = "",
    val categories: String? = ""
)
{
    fun isCreatorAlreadyFollowed(spUtils: SpUtils):Boolean
    {
        // True if flagged, followed per FollowManager, or the user's own id; a null userId becomes
        // the text "null".
        return isFollowing || FollowManager.isFollowing(userId.toString()) || userId.toString() ==spUtils.getLoggedInUserId()
    }



}
