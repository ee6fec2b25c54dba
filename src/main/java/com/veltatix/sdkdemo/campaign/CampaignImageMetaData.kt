/*
 * Image width, height and file size, each held as an unparsed string.
 */
package com.veltatix.sdkdemo.campaign

import androidx.annotation.Keep

@Keep
data class CampaignImageMetaData(
	val width: String,
	val height: String,
	val fileSize: String
)
