package obfuscated

import app.lanravo.scene.rewards.RewardsWebViewFragment
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * Run when the rewards page is opened with "should_call_web_to_highlight": asks the page, through
 * the same window.__SELRAVO_WEBVIEW__ object that gets the OTP, to highlight what it offers.
 */
class WebHighlightBlock(private val fragment: RewardsWebViewFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.webView.evaluateJavascript("window.__SELRAVO_WEBVIEW__.highlight()", null)
    }
}
