/*
 * Holds two show flags and a delay in seconds, filled by Gson from JSON keys matching each
 * property name.
 */
package app.lanravo.revamp.watch.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductWidgetConfig(
    @SerializedName("shouldShow")
    val shouldShow: Boolean,

    @SerializedName("shouldShowWidget")
    val shouldShowWidget: Boolean,

    @SerializedName("showAfterSeconds")
    val showAfterSeconds: Int
) : Serializable
