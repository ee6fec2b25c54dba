/*
 * Holds one optional IP string for a client, null by default.
 */
package app.selravo.handshake.app.model

data class ClientInfo(
        val ip: String? = null
)
