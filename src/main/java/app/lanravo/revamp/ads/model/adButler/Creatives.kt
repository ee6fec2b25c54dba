/*
 * Describes one creative by id together with its linear data, which is read from the JSON key
 * linear.
 */
package app.lanravo.revamp.ads.model.adButler

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Creatives (
@SerializedName("id")
val id:String,
@SerializedName("linear")
val linearData:LinearData,
)
