/*
 * Holds a single enabled flag, true unless a caller passes false.
 */
package app.selravo.handshake.app.model

data class TrueCaller(
    val enabled: Boolean = true,
)
