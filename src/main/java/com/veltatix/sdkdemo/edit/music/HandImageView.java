package com.veltatix.sdkdemo.edit.music;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A drag handle at either end of a time area on the thumbnail strip (CutSqLayout sets its background and touch). */
public class HandImageView extends AppCompatImageView {
    public HandImageView(Context context) {
        super(context);
    }

    public HandImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
