/*
 * Intercepts WebView requests so that images, and scripts from hosts other than portal.example,
 * get responses with no data instead of being fetched. All other requests load normally. Inside
 * HomeGenericActivity, each finished page schedules a HomeActivityRunnable one second later on the
 * main thread.
 */
package obfuscated

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.lanravo.revamp.activity.HomeGenericActivity

class LightWebViewClient(private val context: Context) : WebViewClient() {

    private var handler: Handler? = null
    override fun onPageFinished(view: WebView, url: String) {
        if (context is HomeGenericActivity) {
            // Cancels the runnable pending from an earlier page, so only the latest page's one
            // runs.
            handler?.removeCallbacksAndMessages(null)
            handler = Handler(Looper.getMainLooper())
            handler?.postDelayed(HomeActivityRunnable(this), 1000)
        }
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val uri = request.url
        // Takes the text after the last dot; a segment without a dot is used whole. Matching is
        // case-sensitive, so "logo.PNG" is not caught. A null last segment lets the request load.
        val extension = uri.lastPathSegment?.let { it.substring(it.lastIndexOf('.') + 1) } ?: return null

        return when (extension) {
            "png" -> WebResourceResponse("image/png", "UTF-8", null)
            "gif" -> WebResourceResponse("image/gif", "UTF-8", null)
            "svg" -> WebResourceResponse("image/svg+xml", "UTF-8", null)
            "webp" -> WebResourceResponse("image/webp", "UTF-8", null)
            "jpg", "jpeg" -> WebResourceResponse("image/jpeg", "UTF-8", null)
            else -> {
                // A null host makes contains yield null, which is not true, so scripts without a
                // host are also blocked.
                if (extension == "js" && uri.host?.contains("portal.example") != true) {
                    WebResourceResponse("text/javascript", "UTF-8", null)
                } else null
            }
        }
    }
}
