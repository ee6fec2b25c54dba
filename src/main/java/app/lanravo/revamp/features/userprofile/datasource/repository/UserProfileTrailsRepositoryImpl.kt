/*
 * Implements UserProfileTrailsRepository. It builds form parameters for each paged request, adds
 * the viewer id from DeviceInfo4.getUserId(), and wraps the UserProfileApiService call in
 * safeApiCall. fetchUserTrails also reads the stored latitude and longitude through PrefsUtil, so
 * the user-trails request carries a location. getUploadList reads dbHelper.uploads directly.
 */
package app.lanravo.revamp.features.userprofile.datasource.repository

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.features.userprofile.datasource.api.UserProfileApiService
import app.lanravo.revamp.selravoTV.CreatorSelravoTvEpisodes
import app.lanravo.revamp.watch.model.WatchResponse
import co.selravo.video.model.UploadModel
import javax.inject.Inject
import obfuscated.DeviceInfo4
import obfuscated.PrefsUtil
import obfuscated.ApiResult
import obfuscated.AppDbHelper
import obfuscated.safeApiCall

class UserProfileTrailsRepositoryImpl @Inject constructor(
    private val api: UserProfileApiService,
    private val dbHelper: AppDbHelper
) : UserProfileTrailsRepository {

    override suspend fun fetchCreatorSelravoTvEpisodes(
        creatorUserId: Long,
        nextToken: Long
    ): ApiResult<CreatorSelravoTvEpisodes> =
        safeApiCall {
            // Both tokens pass through unchanged, with no extra fields added.
            api.getUserSelravoTvEpisodes(creatorUserId, nextToken)
        }

    override suspend fun fetchSelfLikedTrails(nextToken: String): ApiResult<WatchResponse> {
        val params = HashMap<String, String>()
        // Liked trails are always requested for the DeviceInfo4 id, never for another user.
        params["userId"] = DeviceInfo4.getUserId()
        params["nextToken"] = nextToken
        params["apiVersion"] = "2.0.7"
        return safeApiCall {
            api.getLikedTrails(params)
        }
    }

    override suspend fun fetchUserTrails(
        otherUserId: String,
        nextToken: String
    ): ApiResult<WatchResponse> {
        // The stored value must be a Float or the as Float cast throws ClassCastException. If
        // PrefsUtil falls back to the 0.0f default, the field is sent as "0.0".
        val latitude = PrefsUtil.getValue(Selravo.getContext(), "latitude", 0.0f) as Float
        val longitude = PrefsUtil.getValue(Selravo.getContext(), "longitude", 0.0f) as Float
        // Here otherUserId is the userId field and the device's own id becomes viewerUserId, so
        // both ids go to the server.
        val userTrailsParams = hashMapOf("userId" to otherUserId, "nextToken" to nextToken)
        userTrailsParams["viewerUserId"] = DeviceInfo4.getUserId()
        // Float.toString writes 12.5f as "12.5", and that text is what the form field carries.
        userTrailsParams["latitude"] = latitude.toString()
        userTrailsParams["longitude"] = longitude.toString()
        // version 5 matches fetchUserProfileDetails, and apiVersion 2.0.7 matches
        // fetchSelfLikedTrails.
        userTrailsParams["version"] = "5"
        userTrailsParams["apiVersion"] = "2.0.7"
        return safeApiCall {
            api.userTrails(userTrailsParams)
        }
    }

    override fun getUploadList(): List<UploadModel> {
        return dbHelper.uploads
    }
}
