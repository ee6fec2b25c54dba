/*
 * Serializable optional strings, one per share channel: WhatsApp, Instagram and default.
 */
package app.lanravo.revamp.pojo

import java.io.Serializable

data class ShareInfo(
    val whatsapp: String? = null,
    val instagram: String? = null,
    val default: String? = null
) : Serializable
