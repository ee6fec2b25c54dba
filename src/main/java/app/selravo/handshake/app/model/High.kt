/*
 * Holds four integer settings that default to 1, 1, 100 and 10 when omitted.
 */
package app.selravo.handshake.app.model

data class High(
    val like: Int = 1,
    val share: Int = 1,
    val maxTimeSpent: Int = 100,
    val minTimeSpent: Int = 10
)
