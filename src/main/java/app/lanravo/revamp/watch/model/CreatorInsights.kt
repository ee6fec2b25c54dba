package app.lanravo.revamp.watch.model

/**
 * Pairs an enabled flag, true by default, with an optional URL.
 */
data class CreatorInsights(val enabled: Boolean = true, val url: String? = null)
