/*
 * Has the same four fields as High, with lower defaults: 0, 0, 10 and 5.
 */
package app.selravo.handshake.app.model

data class Low(
    val like: Int = 0,
    val share: Int = 0,
    val maxTimeSpent: Int = 10,
    val minTimeSpent: Int = 5
)
