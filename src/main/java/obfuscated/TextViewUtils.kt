/*
 * Static helpers, also callable from Java, for TextView spans, compound drawables and text size.
 * Setting a span replaces an identical one on the same range instead of stacking it. The drawable
 * helpers put the icon on the right under RTL and on the left otherwise. The sized variant first
 * gives the drawable square bounds taken from a dimension resource.
 */
package obfuscated

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.Px

object TextViewUtils {
    @JvmField
    var dialog: Dialog? = null

    // Replaces an identical exclusive-exclusive span on the same range before setting the new one
    @JvmStatic
    fun setUniqueSpan(spannable: Spannable, span: Any, start: Int, end: Int) {
        val spans = spannable.getSpans(start, end, span.javaClass)
        spans?.let {

            val size = it.size
            for (i in 0 until size) {
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. A span of the same class is removed only
                // when its start, end and flags all match. For example, a new bold span on 2..5
                // replaces an older bold span on 2..5 but leaves one on 2..6.
                if (spannable.getSpanStart(spans[i]) == start && spannable.getSpanEnd(spans[i]) == end && spannable.getSpanFlags(spans[i]) == 33) {
                    spannable.removeSpan(spans[i])
                }
            }
        }

        spannable.setSpan(span, start, end, 33)
    }

    @JvmStatic
    fun setDirectionalDrawable(view: TextView, drawable: Drawable?) {
        if (DimensionUtils.isRtl(view.context)) {
            view.setCompoundDrawablesWithIntrinsicBounds(null as Drawable?, null as Drawable?, drawable, null as Drawable?)
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(drawable, null as Drawable?, null as Drawable?, null as Drawable?)
        }
    }

    @JvmStatic
    fun setDirectionalDrawableSized(view: TextView, drawable: Drawable?, @DimenRes i: Int) {
        val dimensionPixelSize = view.resources.getDimensionPixelSize(i)
        val isRtl = DimensionUtils.isRtl(view.context)
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here first.
        // For a 24px dimension the bounds become 0, 0, 24, 24, and a null drawable simply clears
        // that side.
        drawable?.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
        if (isRtl) {
            view.setCompoundDrawables(null as Drawable?, null as Drawable?, drawable, null as Drawable?)
        } else {
            view.setCompoundDrawables(drawable, null as Drawable?, null as Drawable?, null as Drawable?)
        }
    }

    @JvmStatic
    fun setTextSizePx(view: TextView, @Px f: Float) {
        // f is raw pixels, unscaled by density or font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, f)
    }
}
