/*
 * Nullable share strings for WhatsApp, Instagram, scheduled and default, kept Serializable for use
 * inside Share.
 */
package app.selravo.handshake.app.model

import java.io.Serializable

data class ShareInfo(
    val whatsapp: String? = null,
    val instagram: String? = null,
    val scheduled: String? = null,
    val default: String? = null,
) : Serializable
