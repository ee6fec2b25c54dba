/*
 * Adapts ViewPager page-change callbacks to three optional lambdas, passing each event's arguments
 * through unchanged. When a lambda is null, that event is ignored.
 */
package obfuscated

import androidx.viewpager.widget.ViewPager

class PageChangeListener(
    private val scrolledListener: ((position: Int, offset: Float, offsetPx: Int) -> Unit)?,
    private val selectedListener: ((position: Int) -> Unit)?,
    private val stateChangedListener: ((state: Int) -> Unit)?,
) : ViewPager.OnPageChangeListener {

    /**
     * The state passed on is the ViewPager scroll-state value, with no mapping.
     */
    override fun onPageScrollStateChanged(state: Int) {
        stateChangedListener?.invoke(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrolledListener?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        selectedListener?.invoke(position)
    }
}
