/*
 * Runnable that toggles a view inside a FlowLayout: when the layout has no child at index it adds
 * view at the end, otherwise it removes view, and a null layout makes it do nothing.
 */
package app.lanravo.util;

import android.view.View;

import app.lanravo.ui.widgets.FlowLayout;

public final class ChildToggleRunnable implements Runnable {
    public final FlowLayout layout;
    public final int index;
    public final View view;

    public ChildToggleRunnable(FlowLayout layout, int index, View view) {
        this.layout = layout;
        this.index = index;
        this.view = view;
    }

    @Override
    public void run() {
        if (layout != null) {
            if (layout.getChildAt(index) == null) {
                layout.addView(view);
            } else {
                layout.removeView(view);
            }
        }
    }
}
