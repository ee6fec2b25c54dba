package com.veltatix.sdkdemo.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The capture screen's horizontal filter carousel.
 * Written from its binding (the screen that calls its other members is still listed): the view the layout inflates.
 */
public class CameraFilterScrollView extends android.widget.FrameLayout {
    public CameraFilterScrollView(Context context) {
        super(context);
    }

    public CameraFilterScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
