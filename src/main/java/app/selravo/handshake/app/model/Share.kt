/*
 * Pairs nullable share info for self and others, and is Serializable with Serializable parts.
 */
package app.selravo.handshake.app.model

import java.io.Serializable

data class Share(
    val self: ShareInfo? = null,
    val others: ShareInfo? = null
) : Serializable
