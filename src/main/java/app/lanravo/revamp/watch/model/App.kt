/*
 * App settings in which the two strings may be null, while the dialog text and versions default to
 * new instances.
 */
package app.lanravo.revamp.watch.model

data class App(
    val preExitDialogText: String? = null,
    val appUpdateDialogText: AppUpdateDialogText = AppUpdateDialogText(),
    val versions: Versions = Versions(),
    val splashImageUrl: String? = null
)
