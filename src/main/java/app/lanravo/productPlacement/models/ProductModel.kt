/*
 * Describes one product as it arrives in JSON: its ids, prices, stock, display flags, widget
 * settings, discount details, and optional review and rating data. Gson fills it through the
 * SerializedName keys, and Serializable lets it be passed as one object.
 */
package app.lanravo.productPlacement.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import obfuscated.ProductCtaButton

/**
 * Some JSON keys differ from the property names: offerCount fills offer and widgetButton fills
 * ctaButton. Only reviewTrails, expertRating and ctaButton are nullable. sellingPrice and mrp are
 * whole numbers while bestPrice is a Double, and the discount totals arrive as strings.
 */
@Keep
data class ProductModel(
    @SerializedName("title") val title: String,
    @SerializedName("productId") val productId: Long,
    @SerializedName("valiantId") val valiantId: Long,
    @SerializedName("sellingPrice") val sellingPrice: Int,
    @SerializedName("mrp") val mrp: Int,
    @SerializedName("inventoryQuantity") val inventoryQuantity: Int,
    @SerializedName("totalDiscountOnMrp") val totalDiscountOnMrp: String,
    @SerializedName("discountPercentageOnMrp") val discountPercentageOnMrp: String,
    @SerializedName("position") val position: Int,
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("showProductWidget") val showProductWidget: Boolean,
    @SerializedName("defaultWidgetStateOpen") val defaultWidgetStateOpen: Boolean,
    @SerializedName("productUrl") val productUrl: String,
    @SerializedName("tags") val tags: String,
    @SerializedName("discountDetails") val discountDetails: DiscountDetailsModel,
    @SerializedName("reviewTrails") val reviewTrails: ArrayList<String>?,
    @SerializedName("expertRating") val expertRating: Double?,
    @SerializedName("offerCount") val offer: String,
    @SerializedName("bestPrice") val bestPrice: Double,
    @SerializedName("widgetButton") val ctaButton: ProductCtaButton?,
    @SerializedName("offerCountValue") val offerCountValue: Int
): Serializable
