/*
 * Link movement method that, when a finger lifts, finds the URL span under the touch and hands its
 * URL to a subclass.
 */
package obfuscated

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class UrlClickMovementMethod : LinkMovementMethod() {

    /**
     * Other actions go to LinkMovementMethod; the up event is always consumed, even when no link
     * lies under it.
     */
    final override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event)
        }

        var x = event.x.toInt()
        var y = event.y.toInt()

        // Moves touch coordinates into layout space, e.g. x 120 with left padding 16 and scroll 0
        // becomes 104.
        x -= widget.getTotalPaddingLeft()
        y -= widget.getTotalPaddingTop()

        x += widget.getScrollX()
        y += widget.getScrollY()

        val layout: Layout = widget.getLayout()
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())

        val links = buffer.getSpans(off, off, URLSpan::class.java).firstSpan()

        links?.url?.let {
            onUrlClicked(it)
        }

        return true
    }

    abstract fun onUrlClicked(url: String)
}
