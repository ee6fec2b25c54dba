package com.veltatix.sdkdemo.edit.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The compound-caption editor's overlay that outlines the selected caption on the live window.
 * Written from its binding (the screen that calls its other members is still listed): the view the layout inflates.
 */
public class DrawRect extends android.view.View {
    public DrawRect(Context context) {
        super(context);
    }

    public DrawRect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
