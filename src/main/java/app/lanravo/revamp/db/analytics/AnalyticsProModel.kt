/*
 * One queued analytics event, used both as a Room row in analytics_pro_db and as a Gson-serialized
 * JSON object. The JSON keys come from SerializedName, while the column names follow the Kotlin
 * property names because each ColumnInfo gives no name. Every field has a default, so a row can be
 * built with only the values a caller knows.
 */
package app.lanravo.revamp.db.analytics

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The id defaults to 0 and isn't generated by Room. timestamp is written to JSON as "epoch", and
 * buildSource is the only string field that can't be null and has a fixed default.
 */
@Entity(tableName = "analytics_pro_db")
data class AnalyticsProModel(
    @PrimaryKey()
    val id: Long = 0,

    @SerializedName("landing_page")
    @ColumnInfo()
    val landingPage: String? = null,

    @SerializedName("card_events")
    @ColumnInfo()
    val cardEvents: String? = null,

    @SerializedName("app_events")
    @ColumnInfo()
    val appEvents: String? = null,

    @SerializedName("user_events")
    @ColumnInfo()
    val userEvents: String? = null,

    @SerializedName("e1")
    @ColumnInfo()
    val e1: String? = null,

    @SerializedName("e2")
    @ColumnInfo()
    val e2: String? = null,

    @SerializedName("e3")
    @ColumnInfo()
    val e3: String? = null,

    @SerializedName("e4")
    @ColumnInfo()
    val e4: String? = null,

    @SerializedName("e5")
    @ColumnInfo()
    val e5: String? = null,

    @SerializedName("e6")
    @ColumnInfo()
    val e6: String? = null,

    @SerializedName("device_type")
    @ColumnInfo()
    val deviceType: String? = null,

    @SerializedName("os")
    @ColumnInfo()
    val os: String? = null,

    @SerializedName("device_name")
    @ColumnInfo()
    val deviceName: String? = null,

    @SerializedName("os_version")
    @ColumnInfo()
    val osVersion: String? = null,

    @SerializedName("app_version")
    @ColumnInfo()
    val appVersion: String? = null,

    @SerializedName("epoch")
    @ColumnInfo()
    val timestamp: Long = 0,

    @SerializedName("user_id")
    @ColumnInfo()
    val userId: String? = null,

    @SerializedName("session_id")
    @ColumnInfo()
    val sessionId: String? = null,

    @SerializedName("build_source")
    @ColumnInfo()
    val buildSource: String = "PlayStore"
)
