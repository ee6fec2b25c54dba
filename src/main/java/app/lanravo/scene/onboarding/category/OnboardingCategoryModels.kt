/*
 * Declares the data shapes for an onboarding category step: Gson-mapped network payloads,
 * UI-facing step and category models, and a mutable visibility flag holder. The nested classes
 * only group these types, and nothing in this code converts network shapes into view shapes. @Keep
 * keeps the classes and members through code shrinking so Gson reflection can still match the
 * SerializedName keys.
 */
package app.lanravo.scene.onboarding.category

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class OnboardingCategoryModels {

    @Keep
    class NetworkModels {

        /**
         * Kotlin property names differ from some JSON keys; for example, "activeCards" fills
         * categories.
         */
        @Keep
        data class CategoryStepResponse(
            @SerializedName("status") val statusCode: Int,
            @SerializedName("header") val header: String?,
            @SerializedName("message") val message: String,
            @SerializedName("event") val event: CategoryUserData?,
            @SerializedName("activeCards") val categories: List<CategoryResponse>,
            @SerializedName("activeCardsCount") val activeCardsCount: Int,
        )

        @Keep
        data class CategoryUserData(
            @SerializedName("ip") val ip: String?,
            @SerializedName("cityName") val cityName: String?,
            @SerializedName("city") val city: String?,
            @SerializedName("device") val device: String?,
        )

        @Keep
        data class CategoryResponse(
            @SerializedName("customId") val customId: String?,
            @SerializedName("feedConfigId") val feedConfigId: String,
            @SerializedName("cardName") val cardName: String?,
            @SerializedName("cardId") val cardId: String?,
            @SerializedName("customPriority") val customPriority: String,
            @SerializedName("cardURL") val cardURL: String?,
        )
    }

    @Keep
    class ViewModels {

        @Keep
        data class CategoryStep(
            val header: String,
            @DrawableRes val backgroundRes: Int,
            val isCloseButtonVisible: Boolean,
            val isNotNowButtonVisible: Boolean,
            val categories: List<Category>
        )

        /**
         * isSelected is a var that defaults to false, so a selection can be toggled in place
         * without copying the item.
         */
        @Keep
        data class Category(
            val id: String,
            val name: String,
            val imageUrl: String,
            var isSelected: Boolean = false,
        )
    }

    class ConfigVisibilityHandler {
        @JvmField
        var visible = false
    }
}
