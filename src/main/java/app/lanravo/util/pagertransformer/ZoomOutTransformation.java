/*
 * Shrinks and fades ViewPager pages by their offset from center, hiding pages more than one page
 * away.
 */
package app.lanravo.util.pagertransformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutTransformation implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.3f;


    @Override
    public void transformPage(View page, float position) {

        // Pages beyond one page to the left are hidden entirely.
        if (position < -1) {
            page.setAlpha(0);

        } else if (position <= 1) {
            // At position 0.5, 1 - 0.5 = 0.5 falls below 0.85, so scale clamps to 0.85, while
            // alpha stays 0.5.
            page.setScaleX(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            page.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            page.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));

        } else {
            page.setAlpha(0);
        }

    }
}
