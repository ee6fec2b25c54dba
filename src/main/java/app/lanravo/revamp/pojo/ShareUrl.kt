/*
 * Serializable holder of four optional URLs: app, web, deeplink and download.
 */
package app.lanravo.revamp.pojo

import java.io.Serializable

data class ShareUrl(
    val appUrl: String? = null,
    val webUrl: String? = null,
    val deeplinkUrl: String? = null,
    val downloadUrl: String? = null
) : Serializable
