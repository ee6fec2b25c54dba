/*
 * Decides whether to take a vertical drag away from its children by using flags on the hosting
 * WatchActivity. A touch-down records its Y position, and each move compares the current Y with
 * it. A downward drag is intercepted when isBuffering is set and an upward drag when isPlaying is
 * set. ObservableWebView sets both flags from its scroll edges.
 */
package app.lanravo.revamp.watch.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import app.lanravo.revamp.watch.ui.WatchActivity

open class NestedRecyclerView : RecyclerView {
    private var touchStartY = 0f
    private var currentTouchY = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Returning true takes the rest of the gesture from the child, and the view must live in a
     * WatchActivity.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = when (ev?.action) {
        //Record down touch start
        MotionEvent.ACTION_DOWN -> {
            touchStartY = ev.y
            super.onInterceptTouchEvent(ev)
        }

        MotionEvent.ACTION_MOVE -> {
            currentTouchY = ev.y

            // For a down at y=300 and a move to y=340 the delta is +40, so the result is
            // isBuffering.
            when {
                (currentTouchY - touchStartY) > 0 -> {
                    (context as WatchActivity).isBuffering.get()
                }
                (currentTouchY - touchStartY) < 0 -> {
                    (context as WatchActivity).isPlaying.get()
                }
                else -> super.onInterceptTouchEvent(ev)
            }
        }

        MotionEvent.ACTION_UP -> {
            super.onInterceptTouchEvent(ev)
        }
        else -> super.onInterceptTouchEvent(ev)
    }
}
