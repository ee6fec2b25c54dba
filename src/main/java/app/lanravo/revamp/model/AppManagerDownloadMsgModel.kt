/*
 * Share messages for a trail: a default text plus WhatsApp and Instagram versions.
 */
package app.lanravo.revamp.model

data class AppManagerDownloadMsgModel(
    var default: String = "",
    var whatsapp: String = "",
    var instagram: String = ""
)
