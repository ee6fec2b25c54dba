/*
 * Prefetch settings that wrap an optional share value, which is absent by default.
 */
package app.selravo.handshake.app.model

data class PreFetch(
    val share: Share? = null
)
