/*
 * Runnable that adds or removes one child of a FlowLayout. If the layout has no child at the
 * stored index, the view is appended at the end; otherwise that same view is removed, wherever it
 * sits. For example, index 3 with three children adds it, and a null layout does nothing.
 */
package obfuscated;

import android.view.View;
import android.view.ViewGroup;

import app.lanravo.ui.widgets.FlowLayout;

public final class ToggleChildViewTask implements Runnable {
    public final FlowLayout layout;
    public final int index;
    public final View child;

    public ToggleChildViewTask(FlowLayout layout, int index, View child) {
        this.layout = layout;
        this.index = index;
        this.child = child;
    }

    @Override
    public final void run() {
        ViewGroup flowLayout = this.layout;
        int childIndex = this.index;
        View view = this.child;
        if (flowLayout != null) {
            if (flowLayout.getChildAt(childIndex) == null) {
                flowLayout.addView(view);
            } else {
                flowLayout.removeView(view);
            }
        }
    }
}
