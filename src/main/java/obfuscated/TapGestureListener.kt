/*
 * On a confirmed single tap, flips the toggled flag of the current ad's UI state, if an ad is
 * shown, then reports the tap to the container's listener.
 */
package obfuscated

import android.view.GestureDetector
import android.view.MotionEvent

class TapGestureListener(@JvmField val container: AdContainer) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        val currentAd = container.adView.currentAd
        if (currentAd != null && e != null) {
            currentAd.adsViewModel.uiState.isToggled.set(!currentAd.adsViewModel.uiState.isToggled.get())
        }
        // The listener is notified, and the tap consumed, even when no ad is present.
        container.callbacks.listener.onTap()
        return true
    }
}
