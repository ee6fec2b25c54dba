/*
 * Holds an optional license string and names, plus supportedEditor, which defaults to 3.
 */
package app.lanravo.revamp.watch.model

data class EditorConfig(
    val veltatixLicense: String? = null,
    val supportedEditor: Int = 3,
    val textName: String? = null,
    val vLogName: String? = null,
    val veltatixName: String? = null
)
