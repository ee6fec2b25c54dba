package com.obsafen.photo.tunela.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Title bar of the photo editor: shows the editor's title, or the name of the open tool.
 */
public class PhotoPxTitleBar extends AppCompatTextView {
    /** True while the bar shows the editor's own title (or the title of a tool left open below), false for a tool just opened. */
    public boolean isMainTitle = true;

    public PhotoPxTitleBar(Context context) {
        this(context, null);
    }

    public PhotoPxTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public final void setTitleText(String title, boolean isMainTitle) {
        this.isMainTitle = isMainTitle;
        setText(title);
    }
}
