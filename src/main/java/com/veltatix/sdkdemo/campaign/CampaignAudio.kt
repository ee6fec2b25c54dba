/*
 * One campaign audio asset, with its URL and metadata that cannot be null.
 */
package com.veltatix.sdkdemo.campaign

import androidx.annotation.Keep

@Keep
data class CampaignAudio(
    val id: String,
    val name: String,
    val type: String,
    val assetUrl: String,
    val metadata: CampaignAudioMetaData
)
