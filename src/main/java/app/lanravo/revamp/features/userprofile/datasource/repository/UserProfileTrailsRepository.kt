package app.lanravo.revamp.features.userprofile.datasource.repository

import app.lanravo.revamp.selravoTV.CreatorSelravoTvEpisodes
import app.lanravo.revamp.watch.model.WatchResponse
import co.selravo.video.model.UploadModel
import obfuscated.Result

interface UserProfileTrailsRepository {

    /**
     * Episode paging uses a numeric token, while both trail queries page with String tokens.
     */
    suspend fun fetchCreatorSelravoTvEpisodes(
        creatorUserId: Long,
        nextToken: Long
    ): Result<CreatorSelravoTvEpisodes>

    suspend fun fetchSelfLikedTrails(
        nextToken: String
    ): Result<WatchResponse>

    suspend fun fetchUserTrails(
        otherUserId: String,
        nextToken: String
    ): Result<WatchResponse>

    fun getUploadList(): List<UploadModel>

}
