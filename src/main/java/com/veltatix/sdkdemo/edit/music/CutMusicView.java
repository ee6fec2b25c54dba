package com.veltatix.sdkdemo.edit.music;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The music trim bar of the music sheet: the track's span with in and out handles and a play indicator.
 * Written from its binding (the screen that calls its other members is still listed): the view the layout inflates.
 */
public class CutMusicView extends android.widget.RelativeLayout {
    public CutMusicView(Context context) {
        super(context);
    }

    public CutMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
