/*
 * Holds four integer positions, defaulting to the distinct values zero through three.
 */
package app.selravo.handshake.app.model

data class DiscoverOrder(
        val banner: Int = 0,
        val trendingHashtags: Int = 1,
        val categories: Int = 2,
        val selravoTv: Int = 3
)
