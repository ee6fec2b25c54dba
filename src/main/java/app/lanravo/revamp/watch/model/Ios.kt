/*
 * Holds three nullable app version strings, each defaulting to null when omitted.
 */
package app.lanravo.revamp.watch.model

/**
 * Being a data class, equality and copy cover all three version fields.
 */
data class Ios(
    val minimumAppVersion: String? = null,
    val optionalAppVersion: String? = null,
    val unstableAppVersion: String? = null
)
