/*
 * Implements UserProfileRepository by forwarding to UserProfileApiService and AppDbHelper. Each
 * network method adds the id returned by DeviceInfo4.getUserId() and wraps the api call in
 * safeApiCall, which yields the ApiResult that is returned.
 */
package app.lanravo.revamp.features.userprofile.datasource.repository

import app.lanravo.revamp.activity.notification.NotificationCountResponse
import app.lanravo.revamp.features.userprofile.datasource.api.UserProfileApiService
import app.lanravo.revamp.model.PostLikes
import app.selravo.login.features.profile.model.UserProfile
import co.selravo.video.model.UploadModel
import javax.inject.Inject
import obfuscated.DeviceInfo4
import obfuscated.ApiResult
import obfuscated.AppDbHelper
import obfuscated.safeApiCall

class UserProfileRepositoryImpl @Inject constructor(
    private val api: UserProfileApiService,
    private val dbHelper: AppDbHelper
) : UserProfileRepository {

    /**
     * Clears uploads first, then downloads.
     */
    override fun clearUploadAndDownloadList() {
        dbHelper.clearUploads()
        dbHelper.clearDownloads()
    }

    override suspend fun fetchUserProfileDetails(otherUserId: String): ApiResult<UserProfile> {
        // For otherUserId "42" the form carries userId=42, viewerUserId set to the DeviceInfo4 id,
        // version=5 and appendEmptyTryouts=false.
        val params = hashMapOf(
            "userId" to otherUserId,
            "viewerUserId" to DeviceInfo4.getUserId()
        )
        // hashMapOf returns a mutable HashMap, so fixed fields can be added after creation.
        params["version"] = "5"
        params["appendEmptyTryouts"] = "false"
        return safeApiCall {
            api.fetchUserInfo(params)
        }
    }

    override suspend fun postInvites(): ApiResult<PostLikes> =
        safeApiCall {
            // The inviter is always the DeviceInfo4 id, and the caller cannot supply another one.
            api.postInvites(
                inviterId = DeviceInfo4.getUserId()
            )
        }

    override suspend fun getNotificationCount(): ApiResult<NotificationCountResponse> =
        safeApiCall {
            api.getNotificationCount(
                userId = DeviceInfo4.getUserId()
            )
        }


    override fun getUploadList(): MutableList<UploadModel> {
        return dbHelper.uploads
    }

}
