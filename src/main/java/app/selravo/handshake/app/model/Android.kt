/*
 * Holds three optional integer app versions, each null unless set.
 */
package app.selravo.handshake.app.model

data class Android(
    val minimumAppVersion: Int? = null,
    val optionalAppVersion: Int? = null,
    val unstableAppVersion: Int? = null
)
