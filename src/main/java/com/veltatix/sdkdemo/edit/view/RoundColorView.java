/*
 * Paints a circular swatch that fills the smaller side of the view. The ring colour and width are
 * read once from the layout attributes; the fill colour comes from setColor. The selected state is
 * read at draw time.
 */
package com.veltatix.sdkdemo.edit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.veltatix.sdkdemo.R;

/**
 * A colour swatch: a filled circle of the colour set with setColor; while the view is selected a ring
 * (selectRoundStrokeColor, selectStrokeWidth) is drawn around it.
 */
public class RoundColorView extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float strokeWidth;

    public RoundColorView(Context context) {
        this(context, null);
    }

    public RoundColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundColorView, 0, 0);
        // getDimension returns pixels; without the attribute the ring is 4 px wide.
        strokeWidth = typedArray.getDimension(R.styleable.RoundColorView_selectStrokeWidth, 4);
        strokePaint.setColor(typedArray.getColor(R.styleable.RoundColorView_selectRoundStrokeColor, Color.WHITE));
        typedArray.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        if (isSelected()) {
            // A stroke is centred on its path, so the radius is pulled in by half the width to
            // keep the ring inside the view. For a 40 px view with a 4 px ring, the ring is drawn
            // at radius 18 and covers 16..20.
            canvas.drawCircle(cx, cy, radius - strokeWidth / 2f, strokePaint);
            // The fill shrinks by twice the width, so in the 40 px example it ends at radius 12,
            // leaving a 4 px gap inside the ring.
            radius -= strokeWidth * 2;
        }
        // Clamped so a ring wider than the view does not give a negative radius.
        canvas.drawCircle(cx, cy, Math.max(radius, 0), fillPaint);
    }
}
