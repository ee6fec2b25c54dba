/*
 * Serializable bundle of share links; each one is optional and defaults to null.
 */
package obfuscated

import java.io.Serializable

data class ShareUrl(
    val appUrl: String? = null,
    val webUrl: String? = null,
    val deeplinkUrl: String? = null,
    val downloadUrl: String? = null,
) : Serializable
