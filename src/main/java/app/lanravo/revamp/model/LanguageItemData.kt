/*
 * Gson-mapped model of a language list payload: an added flag, a list of pre-text strings and a
 * list of ItemData entries, each of which may carry a VideoData holding male and female strings.
 * Every class has a no-argument constructor and every field has a non-null default, so keys
 * missing from the JSON leave false, empty lists or empty strings.
 */
package app.lanravo.revamp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class LanguageItemData {
    @Expose
    @SerializedName("added")
    var isAdded = false

    @Expose
    @SerializedName("preText")
    var preTextDataList: List<String> = ArrayList()

    @Expose
    @SerializedName("list")
    var itemDataList: List<ItemData> = ArrayList()

    class ItemData {
        @Expose
        @SerializedName("videoUrl")
        var videoUrl: VideoData? = null

        @Expose
        @SerializedName("firstCharacter")
        var firstCharacter = ""

        @Expose
        @SerializedName("id")
        var id = ""

        @Expose
        @SerializedName("nativeName")
        var nativeName = ""

        @Expose
        @SerializedName("preText")
        var preText = ""

        @Expose
        @SerializedName("activeImage")
        var activeImage = ""

        @Expose
        @SerializedName("inactiveImage")
        var inactiveImage = ""

        @Expose
        @SerializedName("activeColor")
        var activeColor = ""

        @Expose
        @SerializedName("inactiveColor")
        var inactiveColor = ""

        @Expose
        @SerializedName("title")
        var title = ""

        @Expose
        @SerializedName("subtitle")
        var subtitle = ""

        // Typed as String, unlike isAdded, so a JSON true arrives as the text "true".
        @Expose
        @SerializedName("isSelected")
        var isSelected = ""
    }

    class VideoData {
        @Expose
        @SerializedName("male")
        var male = ""

        @Expose
        @SerializedName("female")
        var female = ""
    }
}
