/*
 * Contract for profile data: three suspend calls return an ApiResult, while
 * clearUploadAndDownloadList and getUploadList run synchronously on stored upload data.
 */
package app.lanravo.revamp.features.userprofile.datasource.repository

import app.lanravo.revamp.activity.notification.NotificationCountResponse
import app.lanravo.revamp.model.PostLikes
import app.selravo.login.features.profile.model.UserProfile
import co.selravo.video.model.UploadModel
import obfuscated.ApiResult

interface UserProfileRepository {
    fun clearUploadAndDownloadList()

    suspend fun fetchUserProfileDetails(
        otherUserId: String
    ): ApiResult<UserProfile>

    suspend fun postInvites(): ApiResult<PostLikes>

    suspend fun getNotificationCount(): ApiResult<NotificationCountResponse>

    /**
     * The return type is MutableList, so callers may change the list they get back.
     */
    fun getUploadList(): MutableList<UploadModel>
}
