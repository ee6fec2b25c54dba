package obfuscated

import app.lanravo.revamp.fragment.ShopifyFragment

/**
 * Posted to the shop page's WebView when the shop's state changed in the app: action 1 loads the
 * page's target (the deep-link target, else the shop URL) again; action 0 starts over from the
 * shop URL.
 */
class ShopWebViewTask(private val fragment: ShopifyFragment, private val action: Int) : Runnable {
    override fun run() {
        if (action == 1) fragment.loadTargetUrl() else fragment.reloadPage()
    }
}
