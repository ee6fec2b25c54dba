/*
 * Requests focus on an EditText and, once its window has focus, posts a RequestFocusRunnable if
 * the field is still focused. If the window lacks focus now, a listener waits for the window to
 * gain focus and removes itself at that point.
 */
package obfuscated

import android.view.ViewTreeObserver
import android.widget.EditText
import io.getstream.chat.android.core.internal.InternalStreamChatApi

@InternalStreamChatApi
public fun EditText.requestFocusWhenAttached() {

    // Focus is requested at once; the runnable is posted only if the field actually holds focus.
    requestFocus()
    if (this.hasWindowFocus()) {
        // Window has focus so we can post right away
        if (isFocused) {
            this.post(RequestFocusRunnable(this))
        }
    } else {
        // Window does not have focus so add a listener
        this.viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    if (this@requestFocusWhenAttached.isFocused) {
                        this@requestFocusWhenAttached.post(RequestFocusRunnable(this@requestFocusWhenAttached))
                    }
                    // The listener is removed only when focus is gained, so focus-loss events
                    // leave it registered.
                    this@requestFocusWhenAttached.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}
