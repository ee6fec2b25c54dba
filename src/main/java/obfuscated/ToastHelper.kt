package obfuscated

import android.os.Handler
import android.widget.Toast

/**
 * Shows a toast with the app's context on the given handler's thread (callers pass the main
 * looper's), so it can be called from any thread. Written from its callers (ScreenNavigator,
 * HomeGenericActivity): message, Toast duration (0 is Toast.LENGTH_SHORT), handler.
 */
object ToastHelper {
    @JvmStatic
    fun show(message: String, duration: Int, handler: Handler) {
        handler.post { Toast.makeText(NetworkClientHolder.context, message, duration).show() }
    }
}
