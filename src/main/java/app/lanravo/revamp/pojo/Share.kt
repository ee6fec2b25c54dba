/*
 * Serializable pair of optional ShareInfo values, one for self and one for others.
 */
package app.lanravo.revamp.pojo

import java.io.Serializable

data class Share(
    val self: ShareInfo? = null,
    val others: ShareInfo? = null
) : Serializable
