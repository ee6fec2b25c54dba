/*
 * Wraps a single optional client IP string, null by default.
 */
package app.lanravo.revamp.watch.model

data class ClientInfo(
    val ip: String? = null
)
