package obfuscated

import android.view.View

/**
 * Written from its caller (it stood nowhere): the TV page's welcome-overlay click listeners, one class for the
 * kinds the page sets. Kind 2 (the overlay's animation) slides the overlay out, as a swipe up does.
 */
class ClickListenerGroup(private val overlay: SwipeDismissOverlay, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> overlay.slideOut()
        }
    }
}
