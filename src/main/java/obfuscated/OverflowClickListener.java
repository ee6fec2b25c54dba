/*
 * Click listener that hands one prebuilt TitleMenuItem, made from the toolbar's context and its i
 * value, to the toolbar's window callback as feature 0.
 */
package obfuscated;

import android.view.View;
import android.view.Window;

public final class OverflowClickListener implements View.OnClickListener {
    public final TitleMenuItem menuItem;
    public final androidx.appcompat.widget.d toolbar;

    public OverflowClickListener(androidx.appcompat.widget.d toolbar) {
        this.toolbar = toolbar;
        this.menuItem = new TitleMenuItem(toolbar.a.getContext(), toolbar.i);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        androidx.appcompat.widget.d toolbar = this.toolbar;
        Window.Callback callback = toolbar.l;
        // Does nothing when no callback is set or the toolbar's m flag is false.
        if (callback == null || !toolbar.m) {
            return;
        }
        callback.onMenuItemSelected(0, this.menuItem);
    }
}
