package com.veltatix.sdkdemo.edit.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The capture screen's vertical slider for the filter intensity.
 * Written from its binding (the screen that calls its other members is still listed): the view the layout inflates.
 */
public class VerticalSeekBar extends android.view.View {
    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
