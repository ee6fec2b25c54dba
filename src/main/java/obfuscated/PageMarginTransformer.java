/*
 * Implements ViewPager2.g and holds a margin fixed at construction.
 */
package obfuscated;

import androidx.viewpager2.widget.ViewPager2;

public final class PageMarginTransformer implements ViewPager2.g {

    public final float margin;

    public PageMarginTransformer(float margin) {
        this.margin = margin;
    }
}
