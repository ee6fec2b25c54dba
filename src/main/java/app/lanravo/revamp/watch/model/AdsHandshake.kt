/*
 * Ad handshake response. Data falls back to an all-defaults AdsHandshakeData and is never null.
 */
package app.lanravo.revamp.watch.model

data class AdsHandshake(val code: Int? = null,
                        val self: String? = null,
                        val version: Int? = null,
                        val data: AdsHandshakeData = AdsHandshakeData()
)
