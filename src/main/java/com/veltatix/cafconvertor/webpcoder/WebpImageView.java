/*
 * Image view subclass whose callback setter does nothing and whose frame count is fixed at -1.
 */
package com.veltatix.cafconvertor.webpcoder;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.HashSet;

public class WebpImageView extends AppCompatImageView {

    public WebpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new HashSet<>();
    }

    public void setOnWebpFrameCallback(OnWebpFrameCallback onWebpFrameCallback) {

    }

    public interface OnWebpFrameCallback {

    }

    /**
     * Returns -1 whatever image is shown.
     */
    public int getCount() {
        return -1;
    }
}
