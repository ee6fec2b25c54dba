/*
 * Fetches ads for a zone, reporting a request event before the network call and a receive event
 * after it. A body that is present and flagged success yields ApiResult.Success with its data and
 * reports the received banner ids. Otherwise, or on any exception, it yields ApiResult.Failure
 * after an error report.
 */
package obfuscated

import app.lanravo.revamp.ads.model.adButler.AdButlerBaseResponse
import app.lanravo.revamp.ads.model.adButler.AdButlerRequestBody
import obfuscated.AdAnalytics.AdEvent
import obfuscated.AdAnalytics.ResultStatus

suspend fun AdsTracker.fetchAdButlerAds(
        zone: AdZone
    ): ApiResult<AdButlerBaseResponse> {

        return try {
            // Zones with no set id from the handshake send -1.
            val adButlerRequestBody = AdButlerRequestBody(
                setID = zone.getSetIdFromHandshakeForZone()?.toInt() ?: -1
            )
            adButlerRequestBody.updateFeedTypeBasedOnZone(zone)

            reportAdDelivery(zone, AdEvent.AD_REQUEST, ResultStatus.STATUS_SUCCESS)
            val response = clickTracker.requestAdButlerAds(
                adButlerRequestBody,
                userAgent
            )
            val body = response.body()

            if (body != null && body.success) {
                val bannerIds = ArrayList(body.data.placements?.map {
                    it.adButlerData.bannerId
                } ?: arrayListOf())
                reportAdDelivery(zone, AdEvent.AD_RECEIVE, ResultStatus.STATUS_SUCCESS, bannerIds)
                return ApiResult.Success(body.data)
            } else {
                reportAdDelivery(zone, AdEvent.AD_RECEIVE, ResultStatus.STATUS_ERROR)
                AdAnalytics.logNetworkError(response.raw())
                return ApiResult.Failure("No ads fetched")
            }
        } catch (e: Exception) {
            // Exceptions raised after the request was already reported as successful are still
            // reported here as request errors.
            reportAdDelivery(zone, AdEvent.AD_REQUEST, ResultStatus.STATUS_ERROR)
            ApiResult.Failure(e.localizedMessage ?: "")
        }
    }
