/*
 * Describes one custom notification as Gson reads it from JSON, where each @field:SerializedName
 * maps a JSON key onto a Kotlin property, including mixed-case keys such as FEED_CONFIG_ID and
 * bottom_CTA_visibility. @Expose keeps every field in play when Gson is built to skip fields
 * without it.
 */
package app.lanravo.revamp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor; a key missing from the
 * JSON therefore keeps its default, such as empty strings and both visibility flags true.
 */
data class CustomNotificationModel(

    @Expose
    @field:SerializedName("type")
    val type: String = "",

    @Expose
    @field:SerializedName("title")
    val title: String = "",

    @Expose
    @field:SerializedName("main_icon")
    val main_icon: String = "",

    @Expose
    @field:SerializedName("second_icon")
    val second_icon: String = "",

    @Expose
    @field:SerializedName("title_screentype")
    val title_screentype: String = "",

    @Expose
    @field:SerializedName("campaign_name")
    val campaign_name: String = "",

    @Expose
    @field:SerializedName("title_targetid")
    val title_targetid: String = "",

    @Expose
    @field:SerializedName("buttons")
    var buttons: ArrayList<CustomNotificationButtonModel>? = null,

    @Expose
    @field:SerializedName("button_group_size")
    var button_group_size: Int = 0,

    @Expose
    @field:SerializedName("show_close_button")
    val showCloseButton: Boolean = false,

    @Expose
    @field:SerializedName("is_sticky")
    val isSticky: Boolean = false,

    @Expose
    @field:SerializedName("bottom_screentype")
    val bottomScreenType: String = "",

    @Expose
    @field:SerializedName("bottom_targetid")
    val bottomTargetId: String = "",

    @Expose
    @field:SerializedName("FEED_CONFIG_ID")
    val feedConfigId: String = "",

    @Expose
    @field:SerializedName("bottom_text")
    val bottomText: String = "",

    @Expose
    @field:SerializedName("bottom_CTA_visibility")
    val bottomCtaVisibility: Boolean = true,

    @Expose
    @field:SerializedName("trending_arrow_visibility")
    val trendingArrowVisibility: Boolean = true
)
