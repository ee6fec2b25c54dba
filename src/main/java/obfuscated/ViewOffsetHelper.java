/*
 * Keeps a view shifted by a requested top and left offset from the baseline in initialTop and
 * initialLeft. applyOffsets moves the view by the difference between the wanted offset and the
 * current one. For example, initialTop 100, current top 110 and topOffset 25 move the view down by
 * 15. setTopOffset returns false and does no layout when the offset is unchanged.
 */
package obfuscated;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {

    public final View view;

    public int initialTop;

    public int initialLeft;

    public int topOffset;

    public int leftOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        View view = this.view;
        ViewCompat.offsetTopAndBottom(view, this.topOffset - (view.getTop() - this.initialTop));
        View view2 = this.view;
        ViewCompat.offsetLeftAndRight(view2, this.leftOffset - (view2.getLeft() - this.initialLeft));
    }

    public final boolean setTopOffset(int i) {
        if (this.topOffset == i) {
            return false;
        }
        this.topOffset = i;
        applyOffsets();
        return true;
    }
}
