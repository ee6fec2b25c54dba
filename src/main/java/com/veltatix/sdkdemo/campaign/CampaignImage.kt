/*
 * Describes one campaign image asset, bundling its URL with size metadata and on-screen placement.
 */
package com.veltatix.sdkdemo.campaign

import androidx.annotation.Keep

@Keep
data class CampaignImage(
	val id: String,
	val name: String,
	val type: String,
	val assetUrl: String,
	val metadata: CampaignImageMetaData,
	val position: CampaignImagePosition
)
