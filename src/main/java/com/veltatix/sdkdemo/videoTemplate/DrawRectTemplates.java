package com.veltatix.sdkdemo.videoTemplate;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The template editor's overlay that outlines the selected caption or compound caption on the live window.
 * Written from its binding (the screen that calls its other members is still listed): the view the layout inflates.
 */
public class DrawRectTemplates extends android.view.View {
    public DrawRectTemplates(Context context) {
        super(context);
    }

    public DrawRectTemplates(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
