/*
 * A response payload whose SerializedName keys "trails" and "preset" fill a DataX list and a
 * preset string.
 */
package app.lanravo.revamp.watch.similarVideo.api

import androidx.annotation.Keep
import app.lanravo.revamp.feed.DataX
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("trails")
    var trailList: ArrayList<DataX>,
    @SerializedName("preset")
    var preset: String
)
