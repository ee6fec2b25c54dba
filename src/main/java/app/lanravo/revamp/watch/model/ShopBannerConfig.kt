/*
 * Holds a shop banner's display settings, mapped from JSON keys of the same names; Serializable
 * lets the whole object be passed between screens.
 */
package app.lanravo.revamp.watch.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ShopBannerConfig(
    @SerializedName("shouldShow") val shouldShow: Boolean,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("targetUrl") val targetUrl: String,
    @SerializedName("bannerId") val bannerId: String?,
    @SerializedName("screenType") val screenType: String?,
    @SerializedName("targetId") val targetId: String?,
) : Serializable
