/*
 * Moves, resizes and hides the channel header as the app bar collapses. On each bar change it
 * derives a 0-to-1 collapse ratio from the bar's offset and sets the header's vertical position
 * from that ratio. Over the second half of the scroll it also shifts the header's left margin and
 * text size, and it hides the header once the bar is fully collapsed. Resource dimensions are
 * cached in fields on the first call.
 */
package app.lanravo.scene.chat.channeldetails

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.lanravo.R
import com.google.android.material.appbar.AppBarLayout

class ChatDetailsHeaderBehavior(val context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<ChannelHeaderView>(context, attrs) {
    private var startMarginLeft = 0
    private var endMarginLeft = 0
    private var endMarginRight = 0
    private var startMarginBottom = 0
    private var startTextSize = 0f
    private var endTextSize = 0f
    private var isHidden = false

    override fun layoutDependsOn(parent: CoordinatorLayout, child: ChannelHeaderView, dependency: View): Boolean {
        // Only AppBarLayout changes reach onDependentViewChanged, which is what lets the cast
        // below hold.
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: ChannelHeaderView, dependency: View): Boolean {
        //Load the dimensions on first use
        if (startMarginLeft == 0) {
            startMarginLeft = context.resources.getDimensionPixelOffset(R.dimen.header_view_start_margin_left)

        }
        if (endMarginLeft == 0) {
            endMarginLeft = context.resources.getDimensionPixelOffset(R.dimen.header_view_end_margin_left)
        }
        if (startMarginBottom == 0) {
            startMarginBottom = context.resources.getDimensionPixelOffset(R.dimen.header_view_start_margin_bottom)
        }
        if (endMarginRight == 0) {
            endMarginRight = context.resources.getDimensionPixelOffset(R.dimen.header_view_end_margin_right)
        }
        // endTextSize is loaded before startTextSize, so this zero check still passes on the first
        // call; swapping the two blocks would leave endTextSize at zero.
        if (startTextSize == 0f) {
            endTextSize = context.resources.getDimensionPixelSize(R.dimen.header_view_end_text_size).toFloat()
        }
        if (startTextSize == 0f) {
            startTextSize = context.resources.getDimensionPixelSize(R.dimen.header_view_start_text_size).toFloat()
        }

        val totalScrollRange = (dependency as AppBarLayout).totalScrollRange
        val distanceToScroll = totalScrollRange
        // getY runs from 0 down to minus totalScrollRange, so with a range of 400 and a y of -100
        // the ratio is 0.25.
        val ratio = Math.abs(dependency.getY()) / distanceToScroll
        // Height of the theme's action bar, or 0 if the theme does not define one
        val typedValue = TypedValue()
        val actionBarHeight = if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
        } else {
            0
        }
        // The header's bottom rests on the bar's bottom edge, lifted by startMarginBottom when
        // expanded. As the bar collapses that margin fades out and the header rises by half the
        // gap between action bar and header heights, for example 30 px for a 160 px bar and a 100
        // px header at ratio 1.
        var childPosition = (dependency.getHeight().toFloat() + dependency.getY() - child.height
                - (actionBarHeight - child.height) * ratio / 2
                - startMarginBottom * (1 - ratio))
        val toolbarLayoutParams: ViewGroup.LayoutParams = child.layoutParams
        val params = toolbarLayoutParams as CoordinatorLayout.LayoutParams
        // totalScrollRange / 2 is integer division. With a range of 400 and a y of -300, xRatio is
        // (300 - 200) / 200 = 0.5, so leftMargin becomes startMarginLeft plus half of
        // endMarginLeft.
        if (Math.abs(dependency.getY()) >= totalScrollRange / 2) {
            val xRatio: Float = (Math.abs(dependency.getY()) - totalScrollRange / 2) / Math.abs(totalScrollRange / 2)
            params.leftMargin = startMarginLeft + (endMarginLeft * xRatio).toInt()
            child.setTextSize(startTextSize + (endTextSize - startTextSize) * xRatio)
        } else {
            params.leftMargin = startMarginLeft
        }
        params.rightMargin = endMarginRight

        child.setLayoutParams(params)
        child.y = childPosition
        //Toggle visibility only when the hidden state changes
        if (isHidden && ratio < 1f) {
            child.visibility = View.VISIBLE
            isHidden = false
        } else if (!isHidden && ratio == 1f) {
            child.visibility = View.GONE
            isHidden = true
        }
        return true
    }
}
