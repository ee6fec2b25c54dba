/*
 * Groups an optional license and three optional names with supportedEditor, which defaults to 5.
 */
package app.selravo.handshake.app.model

data class EditorConfig(
    val veltatixLicense: String? = null,
    val supportedEditor: Int = 5,
    val textName: String? = null,
    val vLogName: String? = null,
    val veltatixName: String? = null
)
