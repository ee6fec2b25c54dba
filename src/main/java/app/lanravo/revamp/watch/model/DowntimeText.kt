/*
 * Carries an optional title and message, both null unless supplied.
 */
package app.lanravo.revamp.watch.model

data class DowntimeText(
    val title: String? = null,
    val message: String? = null
)
