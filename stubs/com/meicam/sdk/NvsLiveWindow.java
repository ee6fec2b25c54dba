// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The preview surface. Nothing is rendered here: it stays empty. Canonical coordinates have their origin at the view's centre, y up. */
public class NvsLiveWindow extends FrameLayout {
    public static final int FILLMODE_PRESERVEASPECTCROP = 0;
    public static final int FILLMODE_PRESERVEASPECTFIT = 1;
    public static final int FILLMODE_STRETCH = 2;
    private int fillMode = FILLMODE_PRESERVEASPECTCROP;

    public NvsLiveWindow(Context context) { super(context); }
    public NvsLiveWindow(Context context, AttributeSet attrs) { super(context, attrs); }
    public NvsLiveWindow(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public int getFillMode() { return fillMode; }
    public void setFillMode(int mode) { fillMode = mode; }

    public PointF mapCanonicalToView(PointF p) { return new PointF(p.x + getWidth() / 2f, getHeight() / 2f - p.y); }
    public PointF mapViewToCanonical(PointF p) { return new PointF(p.x - getWidth() / 2f, getHeight() / 2f - p.y); }

    /** Nothing was rendered, so there is no frame to take. */
    public Bitmap takeScreenshot() { return null; }
}
