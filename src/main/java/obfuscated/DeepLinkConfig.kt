/*
 * Keeps only the nullable targets list; the other constructor arguments are not stored.
 */
package obfuscated

import android.net.Uri

class DeepLinkConfig(
    uri: Uri,
    val targets: List<AppLinkTarget>?,
    webUrl: Uri
) {
    class AppLinkTarget(
        s: String,
        className: String,
        url: Uri,
        appName: String
    )
}
