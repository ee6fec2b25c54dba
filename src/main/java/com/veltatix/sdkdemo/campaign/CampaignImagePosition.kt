/*
 * Stacking order, alignment, width and margins for placing an image, all as strings.
 */
package com.veltatix.sdkdemo.campaign

import androidx.annotation.Keep

@Keep
data class CampaignImagePosition(
	val zIndex: String,
	val alignment: String,
	val width: String,
	val marginX: String,
	val marginY: String
)
