/*
 * Contract for paged trail lists. Each suspend call takes a nextToken and returns an ApiResult: a
 * Long token for TV episodes and a String token for the two trail lists. getUploadList runs
 * synchronously.
 */
package app.lanravo.revamp.features.userprofile.datasource.repository

import app.lanravo.revamp.selravoTV.CreatorSelravoTvEpisodes
import app.lanravo.revamp.watch.model.WatchResponse
import co.selravo.video.model.UploadModel
import obfuscated.ApiResult

interface UserProfileTrailsRepository {

    suspend fun fetchCreatorSelravoTvEpisodes(
        creatorUserId: Long,
        nextToken: Long
    ): ApiResult<CreatorSelravoTvEpisodes>

    suspend fun fetchSelfLikedTrails(
        nextToken: String
    ): ApiResult<WatchResponse>

    suspend fun fetchUserTrails(
        otherUserId: String,
        nextToken: String
    ): ApiResult<WatchResponse>

    fun getUploadList(): List<UploadModel>

}
