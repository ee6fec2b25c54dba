/*
 * Carries a product's discount percentage, call-to-action text and discount label as one
 * serializable record.
 */
package app.lanravo.productPlacement.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops the shrinker from removing this class, which Gson fills by reflection.
 */
@Keep
data class DiscountDetailsModel(
    @SerializedName("discountPercentageValue") val discountPercentageValue: Int,
    @SerializedName("cta") val cta: String,
    @SerializedName("discountText") val discountText: String
): Serializable
