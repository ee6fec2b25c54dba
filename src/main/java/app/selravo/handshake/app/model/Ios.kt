/*
 * Holds three nullable version strings, each left null when not supplied.
 */
package app.selravo.handshake.app.model

data class Ios(
    val minimumAppVersion: String? = null,
    val optionalAppVersion: String? = null,
    val unstableAppVersion: String? = null
)
