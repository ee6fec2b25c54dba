package app.lanravo.scene.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both defaults give a no-arg constructor, so absent keys stay empty.
 */
@Keep
data class ChannelData(
    @SerializedName("trendingChannels") val trendingChannels: List<ChannelResponse>? = emptyList(),
    @SerializedName("suggestedChannels") val suggestedChannels: List<ChannelResponse>? = emptyList()
)
