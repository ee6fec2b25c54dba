/*
 * Room entity and Gson model for one analytics record: event payloads, device, OS and app details,
 * a timestamp, and user and session ids, each stored as its own column and serialized under the
 * snake_case key in its SerializedName, with timestamp written as "epoch".
 */
package obfuscated

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The id is a plain primary key with no auto-generation, so every row built with the default 0
 * shares one key and collides with the others; buildSource falls back to "PlayStore" when not
 * given.
 */
@Entity
data class AnalyticsProModel(
    @PrimaryKey
    val id: Long = 0,

    @ColumnInfo
    @SerializedName("landing_page")
    val landingPage:String? = null,

    @ColumnInfo
    @SerializedName("card_events")
    val cardEvents:String? = null,

    @ColumnInfo
    @SerializedName("app_events")
    val appEvents:String? = null,

    @ColumnInfo
    @SerializedName("user_events")
    val userEvents:String? = null,

    @ColumnInfo
    @SerializedName("e1")
    val e1:String? = null,

    @ColumnInfo
    @SerializedName("e2")
    val e2:String? = null,

    @ColumnInfo
    @SerializedName("e3")
    val e3:String? = null,

    @ColumnInfo
    @SerializedName("e4")
    val e4:String? = null,

    @ColumnInfo
    @SerializedName("e5")
    val e5:String? = null,

    @ColumnInfo
    @SerializedName("e6")
    val e6:String? = null,

    @ColumnInfo
    @SerializedName("device_type")
    val deviceType:String? = null,

    @ColumnInfo
    @SerializedName("os")
    val os:String? = null,

    @ColumnInfo
    @SerializedName("device_name")
    val deviceName:String? = null,

    @ColumnInfo
    @SerializedName("os_version")
    val osVersion:String? = null,

    @ColumnInfo
    @SerializedName("app_version")
    val appVersion:String? = null,

    @ColumnInfo
    @SerializedName("epoch")
    val timestamp:Long = 0,

    @ColumnInfo
    @SerializedName("user_id")
    val userId:String? = null,

    @ColumnInfo
    @SerializedName("session_id")
    val sessionId:String? = null,

    @ColumnInfo
    @SerializedName("build_source")
    val buildSource:String = "PlayStore"
    )
