/*
 * Wraps a product response: a status, a message, a trail id, a list of product ids, and the
 * product records.
 */
package app.lanravo.productPlacement.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * products defaults to an empty list when built in Kotlin, while productMapping has no default.
 */
@Keep
data class ProductsModel(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String,
    @SerializedName("trailId") val trailId: Long,
    @SerializedName("productMapping") val productMapping: ArrayList<Long>,
    @SerializedName("products") val products: ArrayList<ProductModel> = ArrayList()
): Serializable
