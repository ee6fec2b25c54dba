/*
 * Marks page indicators as ViewPager page-change listeners without adding any methods.
 */
package app.lanravo.revamp.utils;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
}
