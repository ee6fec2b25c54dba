/*
 * A campaign's identity, icon, optional assets, limits, hashtag and trail-name texts, and untyped
 * metadata.
 */
package com.veltatix.sdkdemo.campaign

import androidx.annotation.Keep

@Keep
data class Campaign(
    val id: String,
    val name: String,
    val iconUrl: String,
    val assets: AssetDetails?,
    val limits: Limits,
    val hashtagList: String,
    val trailNamePrefix: String,
    val trailNameSuffix: String,
    val metadata : Any
)
