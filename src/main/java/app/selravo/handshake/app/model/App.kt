/*
 * Configuration holder whose every property has a default, so App() builds a complete instance.
 */
package app.selravo.handshake.app.model

data class App(
    val preExitDialogText: String? = null,
    val appUpdateDialogText: AppUpdateDialogText = AppUpdateDialogText(),
    val splashImageUrl: String? = null,
    val splashMinTime: Long = 0L,
    val versions: Versions = Versions(),
)
