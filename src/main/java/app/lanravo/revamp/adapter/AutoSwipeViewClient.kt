/*
 * Decides where links clicked inside a banner WebView go. The listed app domains and any non-http
 * scheme are handed to an ACTION_VIEW intent, while other http and https links load in the WebView
 * itself.
 */
package app.lanravo.revamp.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import app.lanravo.revamp.utils.UiUtils
import app.lanravo.util.StringUtils

class AutoSwipeViewClient(private val context: Context) : WebViewClient() {

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        val host = uri.host
        val validScheme = arrayOf("http", "https")
        val domain = arrayOf("app.brand.example", "brand.example", "shop.brand.example")

        if (StringUtils.isValid(url) && (!listOf<String>(*validScheme).contains(scheme) || listOf<String>(
                *domain
            ).contains(host))
        ) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        url
                    )
                )
                if (listOf<String>(*domain).contains(host)) {
                    // Links to the listed domains are pinned to one fixed package; if no activity
                    // matches, startActivity throws and the toast shows.
                    intent.setPackage("app.selravo")
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                UiUtils.showToastSafely("App not found!")
            }

            // Returning true stops the WebView from loading the URL itself, even when launching
            // failed.
            return true
        }
        return false
    }
}
