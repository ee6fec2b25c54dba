/*
 * Title and message for the update dialog, both nullable and null by default.
 */
package app.lanravo.revamp.watch.model

data class AppUpdateDialogText(
        val title: String? = null,
        val message: String? = null
)
