package obfuscated

import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * Before the first draw of the text: with fitToLines set, the text size shrinks one pixel at a time
 * (down to 8 px) until the text fits the view's maxLines; then the view is shown.
 */
class AutoScaleTextPreDrawListener(
    private val textView: TextView,
    private val text: String?,
    private val fitToLines: Boolean
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        textView.viewTreeObserver.removeOnPreDrawListener(this)
        if (fitToLines && !text.isNullOrEmpty()) {
            var size = textView.textSize
            val layout = textView.layout
            var lines = layout?.lineCount ?: 0
            while (lines > textView.maxLines && size > 8f) {
                size -= 1f
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                textView.measure(
                    View.MeasureSpec.makeMeasureSpec(textView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                lines = textView.lineCount
            }
        }
        textView.visibility = View.VISIBLE
        return true
    }
}
