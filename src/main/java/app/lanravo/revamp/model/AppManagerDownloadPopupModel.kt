/*
 * Popup settings copied into a DownloadModel; by default show is off and type is empty.
 */
package app.lanravo.revamp.model

data class AppManagerDownloadPopupModel(
    var show: Boolean = false,
    var type: String = ""
)
