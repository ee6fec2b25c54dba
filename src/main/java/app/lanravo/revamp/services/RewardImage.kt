/*
 * Serializable reward-image description. Every field, including width and height kept as strings,
 * is nullable and defaults to null.
 */
package app.lanravo.revamp.services

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RewardImage(
    val show: Boolean? = null,
    val url: String? = null,
    val width: String? = null,
    val height: String? = null,
    val SCREENTYPE: String? = null,
    val TARGETID: String? = null,
    val campaignName: String? = null,

    ) : Serializable
