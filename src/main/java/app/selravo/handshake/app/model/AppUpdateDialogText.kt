/*
 * Optional dialog title and message text; each stays null unless supplied.
 */
package app.selravo.handshake.app.model

data class AppUpdateDialogText(
    val title: String? = null,
    val message: String? = null,
)
