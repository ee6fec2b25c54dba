/*
 * Gson model for a language-selection payload. A top-level added flag and preText strings wrap a
 * list of ItemData, one per language option. Each ItemData carries display strings, colors, images
 * and an optional VideoData with male and female strings.
 */
package app.selravo.handshake.onboarding.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LanguageItemData {

    @SerializedName("added")
    @Expose
    var isAdded: Boolean = false

    @SerializedName("preText")
    @Expose
    var preTextDataList: List<String> = ArrayList()

    @SerializedName("list")
    @Expose
    var itemDataList: List<ItemData> = ArrayList()

    class VideoData {

        @SerializedName("male")
        @Expose
        var male: String = ""

        @SerializedName("female")
        @Expose
        var female: String = ""

    }

    class ItemData {

        @SerializedName("nativeName")
        @Expose
        var nativeName: String = ""

        @SerializedName("activeColor")
        @Expose
        var activeColor: String = ""

        @SerializedName("firstCharacter")
        @Expose
        var firstCharacter: String = ""

        @SerializedName("inactiveImage")
        @Expose
        var inactiveImage: String = ""

        @SerializedName("activeImage")
        @Expose
        var activeImage: String = ""

        @SerializedName("inactiveColor")
        @Expose
        var inactiveColor: String = ""

        @SerializedName("preText")
        @Expose
        var preText: String = ""

        /**
         * Kept as a String, not a Boolean, so callers must compare it as text.
         */
        @SerializedName("isSelected")
        @Expose
        var isSelected: String = ""

        @SerializedName("id")
        @Expose
        var id: String = ""

        /**
         * Nullable, unlike the other ItemData strings, so an explicit JSON null reaches callers.
         */
        @SerializedName("name")
        @Expose
        var name: String? = ""

        /**
         * Stays null when the payload has no videoUrl object.
         */
        @SerializedName("videoUrl")
        @Expose
        var videoUrl: VideoData?=null

        @SerializedName("title")
        @Expose
        var title:String=""

        @SerializedName("subtitle")
        @Expose
        var subtitle:String=""


    }
}
