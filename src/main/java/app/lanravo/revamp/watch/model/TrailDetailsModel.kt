/*
 * Holds a trail's details as read from JSON by Gson, with SerializedName mapping differently named
 * keys onto the fields, and Serializable letting the whole object be passed along. Two getters
 * turn the scheduledAt text, expected as "yyyy-MM-dd HH:mm:ss", into a display date and a display
 * time. Each getter caches its result in a lateinit field after the first successful parse. A
 * failed parse returns an empty string and leaves the cache unset, so later calls try again.
 */
package app.lanravo.revamp.watch.model

import androidx.annotation.Keep
import app.lanravo.revamp.feed.Preview
import app.lanravo.revamp.features.trelltvepisodedrawer.SelravoTvEpisodesResponseModels
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import obfuscated.ShareUrl

/**
 * Model class for capsuling Trail data model
 */

@Keep
data class TrailDetailsModel(
    var id: String? = null,
    var html: String? = null,
    @SerializedName("epubReaderUrl")
    var epubUrl: String? = null,
    @SerializedName("posts")
    var post: List<PostModel>? = null,
    var title: String? = null,
    var loveCount: Long = 0,
    var userLoves: Long? = 0,
    var commentCount: Long? = 0,
    var viewsCount:Long?=0,
    var coverImage: String? = null,
    @SerializedName("metadata")
    var metadata: String? = "",
    @SerializedName("durationMs")
    var duration: Long? = 0,
    @SerializedName("languageName")
    var language: String? = "",
    @SerializedName("categoryNames")
    var categories: List<String>? = arrayListOf(),
    @SerializedName("categoryIds")
    var categoryIds: List<String>? = arrayListOf(),
    @SerializedName("contentType")
    var contentType: String? = "vlog",
    @SerializedName("productWidgetConfig") var productWidgetConfig: ProductWidgetConfig? = null,
    @SerializedName("bannerConfig") var shopBannerConfig: ShopBannerConfig? = null,
    var tags: List<String>? = null,
    var isSaved: Boolean = false,
    var shopCommerce: ShopCommerce? = null,
    var shareInfo: ShareUrl? = null,
    var hashtags: List<HashtagDetailsModel>? = null,
    var clickToReact: ClickToReact? = null,
    val clickToReactEnabled: Boolean = false,
    val commerceDetail: SelravoTvEpisodesResponseModels.NetworkModels.CommerceDetailResponseModel? = null,
    val languageId: Long? = null,
    val preview: Preview? = null,
    var scheduledAt: String? = ""
) : Serializable {

    fun getDateString():String{
        // The isInitialized check lets a cached result skip reparsing, and date is only assigned
        // once parsing has succeeded.
        return if(::date.isInitialized) {
            date
        } else {

            // Any failure, such as the default empty scheduledAt or a differently shaped value,
            // drops to the catch and yields "".
            try {
                // Locale.ENGLISH keeps the month names and the AM/PM marker in English whatever
                // the device locale is.
                val inpFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val d: Date = inpFormat.parse(scheduledAt)
                val dateFormatWithZone = SimpleDateFormat("dd", Locale.ENGLISH)
                val currentDateTime = dateFormatWithZone.format(d)
                // The "dd" pattern pads with a leading zero, so toInt turns "05" into 5 before the
                // suffix is chosen.
                val day = currentDateTime.toInt()
                val otherDateFormat = SimpleDateFormat("MMM", Locale.ENGLISH)
                val month = otherDateFormat.format(d)
                val otherDateFormat2 = SimpleDateFormat("yyyy", Locale.ENGLISH)
                val year = otherDateFormat2.format(d)
                var ending = "th"
                // The suffix follows the last digit except for 11 to 13: 22 gives "nd", 12 gives
                // "th" and 31 gives "st".
                if (day % 10 == 1 && day != 11) ending = "st" else if (day % 10 == 2 && day != 12) ending =
                    "nd" else if (day % 10 == 3 && day != 13) ending = "rd"
                date = "$month $day$ending, $year"
                "$month $day$ending, $year"
            } catch (ex: Exception) {
                ex.message
                ""
            }
        }
    }

    fun getTimeString():String{
        // This uses the same caching rule as getDateString, but with the time field.
        return if(::time.isInitialized) {
            time
        } else {
            try {
                val inpFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val d: Date = inpFormat.parse(scheduledAt)
                // The "h:mm a" pattern gives 12-hour time with no leading zero, so 18:05 becomes
                // "6:05 PM".
                val otherDateFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH)
                time = otherDateFormat.format(d)
                otherDateFormat.format(d)
            } catch (ex: Exception) {
                ex.message
                ""
            }
        }

    }

    // These caches are declared in the class body rather than the constructor, so the data class's
    // equals, hashCode, toString and copy leave them out.
    lateinit var date: String
    lateinit var time: String

    companion object {
        private const val TAG = "TrailDetailsModel"
    }
}
