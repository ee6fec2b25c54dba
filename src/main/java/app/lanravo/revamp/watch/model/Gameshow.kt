/*
 * Enabled by default, while url stays null unless supplied.
 */
package app.lanravo.revamp.watch.model

data class Gameshow(val enabled: Boolean = true, val url: String? = null)
