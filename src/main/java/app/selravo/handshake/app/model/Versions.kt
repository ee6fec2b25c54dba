/*
 * Groups Android and iOS version data, each defaulting to its no-argument instance.
 */
package app.selravo.handshake.app.model

data class Versions(
    val android: Android = Android(),
    val ios: Ios = Ios()
)
