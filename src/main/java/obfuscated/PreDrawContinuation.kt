package obfuscated

import android.view.View
import android.view.ViewTreeObserver

/**
 * Unsubscribe and resume continuation when view pre draw event happens.
 */
class PreDrawContinuation(
    private val target: q59<View>,
    private val treeObserver: ViewTreeObserver,
    private val continuation: zb0<me7>,
) : ViewTreeObserver.OnPreDrawListener {
    private var resumed = false

    override fun onPreDraw(): Boolean {
        val size = q59.a_2.c(target)
        // With no size yet, the listener stays registered and waits for a later pre-draw pass.
        if (size != null) {
            q59.a_2.a(target, treeObserver, this)

            // The continuation is resumed only once
            if (!resumed) {
                resumed = true
                continuation.resumeWith(Result.success(size))
            }
        }
        // Returning true lets the current draw go ahead in every case.
        return true
    }
}
