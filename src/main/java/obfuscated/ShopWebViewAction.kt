package obfuscated

import app.lanravo.revamp.fragment.ShopifyFragment

/**
 * Posted to the shop page's WebView when the app asks for a refresh: action 0 starts over from the
 * shop URL; action 1 loads the page's target again.
 */
class ShopWebViewAction(private val fragment: ShopifyFragment, private val action: Int) : Runnable {
    override fun run() {
        if (action == 0) fragment.reloadPage() else fragment.loadTargetUrl()
    }
}
