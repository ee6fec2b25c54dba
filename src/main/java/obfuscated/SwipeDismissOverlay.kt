/*
 * Lets an overlay follow upward drags and slide off the top, then calls onDismiss and releases
 * overlayPlayer if one was set. Every touch event goes both to the drag handler and to
 * SwipeTouchListener. The dismissed flag, set once slideOut starts, blocks further drags and
 * repeated slide-outs, and the first drag logs one analytics event.
 */
package obfuscated

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.MotionEvent
import com.google.android.exoplayer2.SimpleExoPlayer

class SwipeDismissOverlay(
    val overlayView: View,
    val eventSink: MediaSourceFactoryHolder,
    var onDismiss: () -> Unit
) {
    var context: Context = overlayView.context
    var dismissed = false
    val handler = Handler(Looper.getMainLooper())
    /**
     * The view's layout params must be MarginLayoutParams, or this cast throws during
     * construction.
     */
    val layoutParams = overlayView.layoutParams as ViewGroup.MarginLayoutParams
    var swipeTracked = false
    lateinit var overlayPlayer: SimpleExoPlayer

    init {
        // A drag moves the overlay with the finger (its bottom margin follows the distance dragged up); a fling
        // up (SwipeTouchListener) slides it out.
        val onDrag: (Float) -> Unit = onDrag@{ dy ->
                    if (dismissed) return@onDrag
                    if (!swipeTracked) {
                        val params = CommonUtils.buildBundle(EventParam("swipe"))
                        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, params, ClickTrigger.manual)
                        swipeTracked = true
                    }
                    // dy is downY minus the current rawY, so dragging 120 px up sets a bottom
                    // margin of 120, and dragging down makes it negative.
                    layoutParams.bottomMargin = dy.toInt()
                    overlayView.layoutParams = layoutParams
                    if (!dismissed) {
                        // Clearing pending callbacks leaves a single idle runnable queued, so it
                        // fires 500 ms after the last move.
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed(SwipeIdleRunnable(this), 500)
                    }
                }
        val swipe = SwipeTouchListener(context, { slideOut() }, {})
        var downY = 0f
        overlayView.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> downY = event.rawY
                MotionEvent.ACTION_MOVE -> onDrag(downY - event.rawY)
            }
            // SwipeTouchListener's result decides whether the event is consumed.
            swipe.onTouch(view, event)
        }
    }

    fun slideOut() {
        if (dismissed) return

        val slideOut =
            ObjectAnimator.ofFloat(
                overlayView,
                "translationY",
                0f,
                (overlayView.height + 100f) * -1
            ).apply {
                duration = 1000
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        onDismiss.invoke()
                        releasePlayer()
                    }
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
            }
        slideOut.start()
        // Set right after start, so a second call during the one-second animation returns early.
        dismissed = true
    }

    fun releasePlayer() {
        if (::overlayPlayer.isInitialized) {
            overlayPlayer.stop(false)
            overlayPlayer.release()
        }
    }
}
