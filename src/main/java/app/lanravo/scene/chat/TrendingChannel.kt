/*
 * Room entity and Gson shape for a trending channel id and its sort position.
 */
package app.lanravo.scene.chat

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Keep
@Entity
data class TrendingChannel(@PrimaryKey @NonNull @SerializedName("cid") val cid: String = "",
                           @ColumnInfo @SerializedName("sortingOrder") val sortingOrder: Int = Int.MAX_VALUE)
