/*
 * Audio duration and file size, both stored as strings rather than numbers.
 */
package com.veltatix.sdkdemo.campaign

import androidx.annotation.Keep

@Keep
data class CampaignAudioMetaData(
    val durationMs: String,
    val fileSize: String,
)
