/*
 * A ViewPager whose swipe paging can be switched off and whose page changes always jump without
 * animation. When pagingEnabled is false, both touch handlers return false, so the pager ignores
 * drags. Programmatic page changes still work because the setCurrentItem overrides do not check
 * the flag.
 */
package app.lanravo.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * Starts true in the constructor; setPagingEnabled flips it at any time.
     */
    public boolean pagingEnabled;
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
    }

    // Page changes never scroll smoothly.
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false keeps the touch with the child views instead of letting the pager take
        // over for a swipe.
        return this.pagingEnabled ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.pagingEnabled ? super.onTouchEvent(event) : false;
    }

    @Override
    public void setCurrentItem(int item) {
        // The one-argument form is also forced to a jump, so neither overload animates.
        super.setCurrentItem(item, false);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

}
