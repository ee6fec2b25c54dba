/*
 * Holds a single toggle that stays on unless a caller passes false.
 */
package app.selravo.handshake.app.model

data class FeedCollection(
    val enabled: Boolean = true,
)
