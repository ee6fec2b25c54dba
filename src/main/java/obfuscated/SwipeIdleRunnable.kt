package obfuscated

/**
 * Written from SwipeDismissOverlay (it stood nowhere): a drag that stops for 500 ms without dismissing the
 * overlay lets it settle back to its place.
 */
class SwipeIdleRunnable(private val overlay: SwipeDismissOverlay) : Runnable {
    override fun run() {
        if (overlay.dismissed) return
        overlay.layoutParams.bottomMargin = 0
        overlay.overlayView.layoutParams = overlay.layoutParams
    }
}
