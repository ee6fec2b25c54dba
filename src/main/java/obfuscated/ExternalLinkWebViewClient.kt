/*
 * Intercepts WebView navigation so that non-http(s) URLs, or URLs whose host is in
 * HandshakeConfig's allowed hosts, open in a custom tab.
 */
package obfuscated

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

class ExternalLinkWebViewClient(private val context: Context) : WebViewClient() {

    /* Open non-http(s) urls and listed hosts outside the WebView */
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {

        val uri = Uri.parse(url)
        val scheme = uri.scheme
        val host = uri.host
        val requiredSchemes = arrayOf("http", "https")
        val allowedHosts: Array<String> = HandshakeConfig.settings.allowedHosts

        // Returning true stops the WebView from loading the URL. For example, a "mailto:" link is
        // handed off, while an unlisted https page returns false.
        return if (url.isNonBlankString() && (!requiredSchemes.contains(scheme) || allowedHosts.contains(host))) {
            try {
                CustomTabLauncher().openCustomTab(context, url)
            } catch (ex: Exception) {
                ex.message
                // When launching fails, a toast is shown and the URL still counts as handled.
                showToast("App not found!")
            }
            true
        }else{
            false
        }
    }
}
