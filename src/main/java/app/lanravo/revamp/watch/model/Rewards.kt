/*
 * A rewards flag that defaults to enabled, with an optional URL that defaults to null.
 */
package app.lanravo.revamp.watch.model

data class Rewards(
    val enabled: Boolean = true,
    val url: String? = null
)
