/*
 * Collects device, user and app details, together with the last and current ad identifiers, and
 * posts them as a multipart form to the ads URL from the handshake config. Every value passes
 * through createFormData, so all parts share one plain-text media type. The outcome is wrapped in
 * ApiResult: Success carries the response body, and Failure carries a message. Because
 * clickTracker comes from the AdsTracker receiver, the caller decides which client sends the
 * request.
 */
package obfuscated

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.watch.model.AdResponse
import com.facebook.network.connectionclass.ConnectionClassManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Coroutine helper to fetch ads
suspend fun AdsTracker.fetchAds(latestAd: String, currentAd: String): ApiResult<AdResponse> {
    // Form parts are built before the request; only the request and its result are guarded
    val manufacturer = createFormData(DeviceInfo3.getDeviceInfo(Selravo.context, 9))
    val hardwareModel = createFormData(DeviceInfo3.getDeviceInfo(Selravo.context, 18))
    val androidVersion = createFormData(DeviceInfo3.getDeviceInfo(Selravo.context, 6))
    val userId = createFormData(DeviceInfo4.getUserId())
    val buildCode = createFormData("6195")
    val loginMode = createFormData(DeviceInfo4.getLoginType())
    val userGender = createFormData(DeviceInfo4.getGender())
    val userLanguage = createFormData(DeviceInfo4.getLanguageId())
    val dateOfBirth = createFormData(PrefsUtil.getValue(Selravo.context, "date_of_birth", "").toString())
    // Sends the name of the current bandwidth quality enum constant as text.
    val connectionType = createFormData(ConnectionClassManager.getInstance().currentBandwidthQuality.name)
    val latestAdPart = createFormData(latestAd)
    val currentAdPart = createFormData(currentAd)
    val requestVersion = createFormData("1.0.0")
    val selravoTvEnabled = createFormData(HandshakeConfig.handshake.data.featureConfig.isSelravoTvEnabled.toString())
    return try {
        // Parts are passed by position, so this order must match postAdRequestForm's parameters;
        // (lang, userId, loginMode, gender follow appVersion).
        val response = clickTracker.postAdRequestForm(
            HandshakeConfig.handshake.data.featureConfig.adConfig.getAdsURL,
            manufacturer,
            hardwareModel,
            androidVersion,
            buildCode,
            userLanguage,
            userId,
            loginMode,
            userGender,
            dateOfBirth,
            connectionType,
            latestAdPart,
            currentAdPart,
            requestVersion,
            selravoTvEnabled
        )

        // A successful response with a null body gets the same failure message as an unsuccessful
        // one.
        if (response.isSuccessful()) {
            val body = response.body()
            if (body != null) ApiResult.Success(body) else ApiResult.Failure("Ads not fetched")
        } else {
            ApiResult.Failure("Ads not fetched")
        }
    } catch (e: Exception) {
        // Catching Exception turns network and parsing errors into a Failure, and a null message
        // falls back to the given default.
        ApiResult.Failure(e.localizedMessage ?: "")
    }
}

/**
 * Wraps a raw string as a text/plain request body for a single form field.
 */
private fun createFormData(value: String): RequestBody =
    value.toRequestBody("text/plain".toMediaType())
