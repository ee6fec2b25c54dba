package obfuscated

import android.webkit.WebView
import android.webkit.WebViewClient
import app.lanravo.revamp.activity.HomeGenericActivity

/**
 * Loads the shop page in home's hidden WebView ahead of a visit, so the WebView cache holds it.
 * When the page has loaded, hideShopWebView(true) records "is_shop_cached", after which home does
 * not prefetch again.
 */
class ShopPrefetchTask(private val activity: HomeGenericActivity) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        val webView = activity.webView ?: WebView(activity).also { activity.webView = it }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                activity.hideShopWebView(true)
            }
        }
        webView.loadUrl(HandshakeConfig.getShopUrl())
    }
}
