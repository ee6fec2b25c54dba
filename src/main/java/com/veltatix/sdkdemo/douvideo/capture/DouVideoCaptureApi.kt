/*
 * Retrofit GET declarations returning RxJava Singles: campaign asset details, looked up by a
 * nullable campaign id, and the filter-to-music mapping.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.campaign.CampaignDetails
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterMusicMapping
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface DouVideoCaptureApi {
	@GET("expresso/api/creation/assets/details/?")
	fun downloadAssetsDataForCampaign(@Query("campaignId") campaignId: Long?): Single<CampaignDetails>

	@GET("expresso/api/creation/audio-asset-map/index.php")
	fun downloadFilterMusicMapping(): Single<FilterMusicMapping>

}
