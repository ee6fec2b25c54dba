/*
 * ScrollView subclass whose three constructors pass straight to the matching ScrollView
 * constructors; onScrollChanged only forwards to the superclass, and setScrollViewListener has an
 * empty body, so it keeps no reference to the listener.
 */
package app.lanravo.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.lanravo.ui.interfaces.ScrollViewListener;

public class ScrollViewExt extends ScrollView {

    public ScrollViewExt(Context context) {
        super(context);
    }

    public ScrollViewExt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
