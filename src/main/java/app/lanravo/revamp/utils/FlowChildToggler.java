package app.lanravo.revamp.utils;

import android.view.View;

import app.lanravo.ui.widgets.FlowLayout;

/** Adds the child to the layout when no child sits at the index, otherwise removes it. */
public final class FlowChildToggler implements Runnable {
    public final FlowLayout layout;
    public final int index;
    public final View child;

    public FlowChildToggler(FlowLayout layout, int index, View child) {
        this.layout = layout;
        this.index = index;
        this.child = child;
    }

    @Override
    public void run() {
        FlowLayout layout = this.layout;
        // A null layout makes run do nothing.
        if (layout != null) {
            int index = this.index;
            // The choice depends on whether any view occupies index, not on whether child itself
            // is attached.
            if (layout.getChildAt(index) == null) {
                this.layout.addView(this.child);
            } else {
                this.layout.removeView(this.child);
            }
        }
    }
}
