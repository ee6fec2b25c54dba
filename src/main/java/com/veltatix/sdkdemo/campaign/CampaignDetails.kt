/*
 * Holds the list of campaigns; @Keep stops code shrinking from removing or renaming it.
 */
package com.veltatix.sdkdemo.campaign

import androidx.annotation.Keep

@Keep
data class CampaignDetails(
   val campaigns: List<Campaign>
)
