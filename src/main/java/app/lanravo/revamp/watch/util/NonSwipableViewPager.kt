/*
 * Ignores every touch, so it never intercepts or handles a swipe and pages change only from code.
 */
package app.lanravo.revamp.watch.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NonSwipableViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(event: MotionEvent) = false

    override fun onTouchEvent(event: MotionEvent) = false

}
