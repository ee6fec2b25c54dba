/*
 * Sends content-tracking data and device identifiers to the API and wraps the outcome in an
 * ApiResult. The body becomes a Success only when the response is successful and carries a body.
 * Any other response becomes a Failure with an empty message, and a thrown exception becomes a
 * Failure carrying that exception's message, or an empty message when there is none.
 */
package obfuscated

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.ContentTrackingModel
import app.lanravo.revamp.trellcash.UserStreakInfo

class FetchUserStreakCoroutine(
    private val repo: ContentTrackingRepo,
    private val contentTrackingModel: ContentTrackingModel
) {
    suspend operator fun invoke(): ApiResult<UserStreakInfo> {
        return try {
            // Latitude and longitude are read from preferences with a default of 0f and then
            // turned into strings, so a missing location is sent as "0.0". The click source
            // defaults to an empty string. The durations are formatted from the model's
            // millisecond fields.
            val response = repo.api.fetchContentAndUserStreak(
                DeviceInfo4.getDeviceDetails(),
                DeviceInfo4.getAndroidSecureId(),
                DeviceInfo4.getGsfId(),
                DeviceInfo4.getUserId(),
                contentTrackingModel.isStarting,
                contentTrackingModel.trailId,
                AnimationUtils2.formatDuration(contentTrackingModel.watchTimeMs),
                AnimationUtils2.formatDuration(contentTrackingModel.timeSpent),
                PrefsUtil.getValue(
                    Selravo.getContext(),
                    "latitude",
                    0f
                ).toString(), PrefsUtil.getValue(
                    Selravo.getContext(),
                    "longitude",
                    0f
                ).toString(), AnimationUtils2.getClientInfo(),
                PrefsUtil.getValue(
                    Selravo.getContext(),
                    "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT",
                    ""
                ).toString(),
                AnimationUtils2.getClientTags(),
                "1",
                "1",
                "1",
                contentTrackingModel.metadata,
                contentTrackingModel.isSelravoTv,
                contentTrackingModel.episodeNumber,
                contentTrackingModel.seriesId,
                contentTrackingModel.episodeID,
                AnalyticsState.categoryId
            )
            // A null response, an unsuccessful status or a null body all fall through to the
            // Failure branch.
            if (response?.isSuccessful == true && response.body() != null) {
                ApiResult.Success(response.body()!!)
            } else {
                ApiResult.Failure("")
            }
        } catch (e: Exception) {
            ApiResult.Failure(e.message ?: "")
        }
    }

}
