/*
 * Draws a circular progress ring with a centred percentage label and short white tick marks at
 * chosen progress values. The constructor reads radius, stroke width, colours, text size and the
 * show-text flag from the CircleProgressbar attributes before building the paints, because every
 * paint is configured from those values. setProgress stores the current value, can append it to
 * the tick list, and schedules a redraw. onDraw then paints the background circle, the progress
 * arc, the label and finally the ticks. removeLastProgress drops the most recently added tick.
 */
package com.veltatix.sdkdemo.edit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.veltatix.sdkdemo.R;

import java.util.ArrayList;

/**
 * 带分段的View
 */
public class CircleProgressBar3 extends View {
    private final int totalProgress = 100;
    private final int span = 1;
    /**
     * Progress values (0–100) at which a divider tick is drawn; setProgress appends to it and
     * removeLastProgress trims it from the end.
     */
    public ArrayList<Integer> arrayList;
    private Paint paint_bg;
    private Paint paint_progress;
    private Paint textPaint;
    private Paint paint_divider;
    private float radius;
    private float strokeWidth;
    private int ringColor;
    private int ringBgColor;
    private int textColor;
    private float txtSize;
    private float txtWidth;
    private float txtHeight;
    private boolean mPaintText = true;
    private int currentProgress;

    /**
     * initAttrs must run before initVariable, since the paints take radius, stroke width, colours
     * and text size from the attributes.
     */
    public CircleProgressBar3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initVariable();
    }

    /**
     * Each stored value becomes a 2-degree arc drawn with paint_divider on the same ring, so it
     * reads as a gap or tick across the progress.
     */
    private void drawSegmentArc(Canvas canvas) {
        final int unitCount = arrayList.size();
        int width = getWidth();
        int centreX = width / 2;
        int height = getHeight();
        int centreY = height / 2;
        // Same bounding square as the ring in onDraw, so the ticks sit exactly on it.
        final RectF oval = new RectF(centreX - radius, centreY - radius, centreX
                + radius, centreY + radius); // 用于定义的圆弧的形状和大小的界限

        // 获得当前百分比占据的角度
        for (int i = 0; i < unitCount; i++) {
            float mSegmentPercent = (arrayList.get(i)) / 100f;
            // Start angle is value/100 of a full turn minus 90, which puts 0 at the top like the
            // progress arc; for example 25 gives 0.25*360-90 = 0 degrees, the three o'clock
            // position.
            float mSegmentSweep = mSegmentPercent * 360f - 90f;
            float sweep = 2f;
            canvas.drawArc(oval, mSegmentSweep, sweep, false, paint_divider);
        }
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.CircleProgressbar, 0, 0);
        // When an attribute is absent, radius falls back to 80 px and stroke width to 10 px.
        radius = typedArray.getDimension(R.styleable.CircleProgressbar_radius2, 80);
        strokeWidth = typedArray.getDimension(
                R.styleable.CircleProgressbar_strokeWidth, 10);
        // The colour fallbacks have alpha 0, so an unset colour draws fully transparent.
        ringColor = typedArray.getColor(R.styleable.CircleProgressbar_ringColor,
                0x00FFFFFF);
        ringBgColor = typedArray.getColor(R.styleable.CircleProgressbar_ringBgColor,
                0x00FFFFFF);
        textColor = typedArray.getColor(R.styleable.CircleProgressbar_textColor,
                0x00FFFFFF);
        this.mPaintText = typedArray
                .getBoolean(R.styleable.CircleProgressbar_centerText, true);
        // Text size defaults to half the radius, e.g. 40 px with the default radius of 80.
        txtSize = typedArray.getDimension(R.styleable.CircleProgressbar_textSize,
                radius / 2);
        typedArray.recycle();
    }

    private void initVariable() {
        paint_bg = new Paint();
        paint_bg.setAntiAlias(true);
        paint_bg.setDither(true);
        paint_bg.setColor(ringColor);
        paint_bg.setStyle(Paint.Style.STROKE);
        paint_bg.setStrokeCap(Paint.Cap.ROUND);
        paint_bg.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(txtSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so its magnitude plus descent gives the full line height that onDraw
        // uses to place the label.
        txtHeight = Math.abs(fm.ascent) + fm.descent;
        paint_progress = new Paint();
        paint_progress.setAntiAlias(true);
        paint_progress.setDither(true);
        paint_progress.setColor(ringColor);
        paint_progress.setStyle(Paint.Style.STROKE);
        // Progress and divider strokes are 2 px wider than the background ring.
        paint_progress.setStrokeWidth(strokeWidth + 2);

        paint_divider = new Paint();
        paint_divider.setAntiAlias(true);
        paint_divider.setDither(true);
        paint_divider.setColor(0xFFFFFFFF);
        paint_divider.setStyle(Paint.Style.STROKE);
        paint_divider.setStrokeWidth(strokeWidth + 2);

        arrayList = new ArrayList<>();
    }

    /**
     * Drawing order sets the layering: each step paints over the previous one, so the ticks come
     * last and stay visible on top of the arc.
     */
    public void onDraw(Canvas canvas) {
        if (currentProgress >= 0) {
            // 第一步，画最外层的大圆环
            paint_bg.setColor(ringBgColor);
            int centreX = getWidth() / 2;
            int centreY = getHeight() / 2;
            canvas.drawCircle(centreX, centreY, radius, paint_bg); // 先画圆，这里的圆表示有多个数个单元数组成的环

            // 第二步，画1-100的环
            final RectF oval = new RectF(centreX - radius, centreY - radius, centreX + radius, centreY + radius);
            canvas.drawArc(oval, 0, 0, false,
                    paint_progress);
            // The arc starts at the top (-90) and sweeps clockwise by progress/100 of 360 degrees;
            // progress 40 sweeps 144 degrees.
            canvas.drawArc(oval, -90, currentProgress / 100f * 360f, false,
                    paint_progress); // 根据进度画圆弧

            // 第三步，画数字
            if (mPaintText) {
                String percent = String.valueOf(currentProgress) + "%";
                txtWidth = textPaint
                        .measureText(percent, 0, percent.length());
                // Subtracting half the measured width centres the text horizontally; moving the
                // baseline down a quarter of the line height roughly centres it vertically.
                canvas.drawText(percent, centreX - txtWidth / 2, centreY + txtHeight / 4, textPaint);
            }

            // 第四步，画分割线
            drawSegmentArc(canvas);
        }
    }

    /**
     * Does nothing on an empty list; no redraw is requested here, so the removal shows on the next
     * draw.
     */
    public void removeLastProgress() {
        if (arrayList.size() > 0) {
            arrayList.remove(arrayList.size() - 1);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * The Boolean is unboxed in the test, so passing null throws NullPointerException; repeated
     * values are appended again as duplicate ticks.
     */
    public void setProgress(int progress, Boolean isShowDiveder) {
        currentProgress = progress;
        if (isShowDiveder) {
            arrayList.add(progress);
        }
        // postInvalidate only schedules the redraw, so this can be called from a thread other than
        // the UI thread.
        this.postInvalidate();
    }
}
