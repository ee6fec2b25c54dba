/*
 * Holds one content-viewing record: which trail, series or episode was watched, by which user, and
 * in what language, categories and content type. It also carries timing figures such as time
 * spent, watch time and first and total buffering. Every field is a non-null String except
 * categories, which is a list of strings, so numbers and boolean-like flags such as isStarting
 * travel as text.
 */
package app.lanravo.revamp.model

import com.google.gson.annotations.SerializedName

data class ContentTrackingModel(
    @SerializedName("trailId")
    val trailId: String,
    @SerializedName("timeSpent")
    val timeSpent: String,
    @SerializedName("trailUserId")
    val trailUserId: String,
    @SerializedName("metadata")
    val metadata: String,
    @SerializedName("contentDuration")
    val contentDuration: String,
    @SerializedName("trailName")
    val trailName: String,
    @SerializedName("categories")
    val categories: List<String>,
    @SerializedName("language")
    val language: String,
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("userAvatar")
    val userAvatar: String,
    @SerializedName("watchTimeMs")
    val watchTimeMs: String,
    @SerializedName("firstBufferTime")
    val firstBufferTime: String,
    @SerializedName("totalBufferTime")
    val totalBufferTime: String,
    @SerializedName("typeOfContent")
    val typeOfContent: String,
    @SerializedName("isSelravoTv")
    val isSelravoTv: String,
    @SerializedName("episodeNumber")
    val episodeNumber: String,
    @SerializedName("seriesId")
    val seriesId: String,
    @SerializedName("episodeID")
    val episodeID: String,
    @SerializedName("isStarting")
    val isStarting: String
)
