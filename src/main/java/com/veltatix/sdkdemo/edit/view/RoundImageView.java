/*
 * Clips the normal ImageView drawing to a rounded rectangle. The corner radii are read once from
 * the attributes, in pixels.
 */
package com.veltatix.sdkdemo.edit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.veltatix.sdkdemo.R;

/**
 * An ImageView whose picture is clipped to a rounded rectangle; the corner radii come from the
 * x_radius / y_radius attributes (0 = square corners).
 */
public class RoundImageView extends AppCompatImageView {
    private float xRadius;
    private float yRadius;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundImageView, 0, 0);
        xRadius = typedArray.getDimension(R.styleable.RoundImageView_x_radius, 0);
        yRadius = typedArray.getDimension(R.styleable.RoundImageView_y_radius, 0);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt from the current size on every draw, so the clip follows resizing.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, xRadius, yRadius, Path.Direction.CW);
        // save/restore limits the clip to the image drawing and removes it from the canvas
        // afterwards.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
