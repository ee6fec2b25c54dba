/*
 * Pairs an on/off flag, true by default, with an optional URL.
 */
package app.selravo.handshake.app.model

data class CreatorInsights(
        val enabled: Boolean = true,
        val url: String? = null
)
