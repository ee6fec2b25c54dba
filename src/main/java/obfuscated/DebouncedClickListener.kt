/*
 * Wraps a click action so it runs at most once per 1000 ms of elapsed realtime; a dropped click
 * does not move lastClickTime, so it does not extend the window.
 */
package obfuscated

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val onClickAction: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L
    private val debounceMillis = 1000

    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < debounceMillis) return
        lastClickTime = currentTime
        onClickAction.invoke(v)
    }
}
