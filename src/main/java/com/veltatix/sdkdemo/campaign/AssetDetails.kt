/*
 * A campaign's optional audio and watermark lists, kept from code shrinking by @Keep.
 */
package com.veltatix.sdkdemo.campaign

import androidx.annotation.Keep

@Keep
data class AssetDetails(
    val audioList: List<CampaignAudio>?,
    val watermarkList: List<CampaignImage>?,
)
