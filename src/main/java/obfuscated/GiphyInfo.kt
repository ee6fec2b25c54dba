package obfuscated

import androidx.annotation.Px

/**
 * Represents the giphy url and its dimensions [width] and [height].
 */
data class GiphyInfo(
    val url: String,
    @Px val width: Int,
    @Px val height: Int
)
