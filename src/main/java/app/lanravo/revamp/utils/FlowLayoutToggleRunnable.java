/*
 * Runnable that toggles one child in a FlowLayout each time it runs, choosing add or remove by
 * whether any view exists at the stored index.
 */
package app.lanravo.revamp.utils;

import android.view.View;

import app.lanravo.ui.widgets.FlowLayout;

// Adds the child when no view sits at the index, otherwise removes it.
public final class FlowLayoutToggleRunnable implements Runnable {

    public final FlowLayout layout;
    public final int index;
    public final View child;

    public FlowLayoutToggleRunnable(FlowLayout layout, int index, View child) {
        super();
        this.layout = layout;
        this.index = index;
        this.child = child;
    }

    @Override
    public void run() {
        // With a null layout, run does nothing.
        if (layout != null) {
            // The test checks only whether some view sits at the index, not which view it is.
            if (layout.getChildAt(index) == null) {
                layout.addView(child);
            } else {
                layout.removeView(child);
            }
        }
    }
}
