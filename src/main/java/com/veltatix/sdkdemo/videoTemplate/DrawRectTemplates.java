/*
 * Draws a four-point outline over the live window, with dashed sub-outlines for a compound
 * caption, and turns touches into listener calls. A one-finger touch runs down, move, up. Down
 * records the time and point. Each move reports the step from the previous point along with a
 * vertical zone. Up reports either a tap (a sub-caption index in mode 4, else the edit screen) or
 * the end of a drag. Two-finger events go to the scale and rotation detectors, which report around
 * the outline's centre.
 */
package com.veltatix.sdkdemo.videoTemplate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.veltatix.sdkdemo.thumbnail.MarginDirection;
import com.veltatix.sdkdemo.thumbnail.RotationGestureDetector;
import com.veltatix.sdkdemo.utils.ScreenUtils;

import java.util.List;

/**
 * The template editor's overlay that outlines the selected caption or compound caption on the live window.
 * Written from the template screen's calls, on the model of the caption screen's CaptionTouchListener: it
 * draws the outline (and a compound caption's sub-caption outlines), reports a touch down, drags (with the
 * vertical zone), a tap (a tap on a compound caption's sub-caption gives its index), the end of a drag, and
 * two-finger scale and rotation.
 */
public class DrawRectTemplates extends android.view.View {
    /** A tap: up within this time of the down. */
    private static final long TAP_MILLIS = 400;

    /**
     * The outline's four view points in drawing order; null or any other size draws nothing and
     * makes center() return the origin.
     */
    private List<PointF> mListPointF;
    private List<List<PointF>> mSubListPointF;
    /**
     * 4 marks a compound caption, the only mode in which a tap on a sub-outline becomes
     * onComCaptionClick.
     */
    private int viewMode = 0;
    /**
     * The last reported touch point; each drag reports the step from it and then moves it to the
     * current point.
     */
    private final PointF prePointF = new PointF(0, 0);
    private final Path rectPath = new Path();
    private final Paint mRectPaint = new Paint();
    private final Paint mSubRectPaint = new Paint();
    private AssetTouchListenerInterface mListener;
    private ScaleGestureDetector scaleDetector;
    private RotationGestureDetector rotationDetector;
    private float mScaleFactor = 1.0f;
    private long actionDownTimeInMillis;
    /**
     * Set by any move that changes position, so the following up ends a drag rather than counting
     * as a tap.
     */
    private boolean moved;

    public DrawRectTemplates(Context context) {
        this(context, null);
    }

    public DrawRectTemplates(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRectPaint.setAntiAlias(true);
        mRectPaint.setColor(Color.WHITE);
        mRectPaint.setStrokeWidth(3);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mSubRectPaint.setAntiAlias(true);
        // Sub-outlines are grey and dashed (4 on, 2 off) so they stand apart from the solid white
        // main outline.
        mSubRectPaint.setColor(Color.parseColor("#9B9B9B"));
        mSubRectPaint.setStrokeWidth(4);
        mSubRectPaint.setStyle(Paint.Style.STROKE);
        mSubRectPaint.setPathEffect(new DashPathEffect(new float[]{4, 2}, 0));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mScaleFactor = detector.getScaleFactor();
                // Clamps each step to within 1%: a detector factor of 1.2 becomes 1.01, and 0.8
                // becomes 0.99. Rotation is passed as 0 here because the rotation detector reports
                // it separately.
                mScaleFactor = Math.max(0.99f, Math.min(mScaleFactor, 1.01f));
                if (mListener != null) mListener.onScaleAndRotate(mScaleFactor, center(), 0f);
                return true;
            }
        });
        rotationDetector = new RotationGestureDetector(angle -> {
            // Scale 1 leaves scaling to the scale detector; the detector's angle is negated before
            // it is reported.
            if (mListener != null) mListener.onScaleAndRotate(1f, center(), -angle);
        });
    }

    private PointF center() {
        if (mListPointF == null || mListPointF.size() != 4) return new PointF();
        // Midpoint of corners 0 and 2, one diagonal of the outline; for corners (0,0) and (100,50)
        // this gives (50,25).
        return new PointF((mListPointF.get(0).x + mListPointF.get(2).x) / 2,
                (mListPointF.get(0).y + mListPointF.get(2).y) / 2);
    }

    /** Whether the point lies in the area the four points enclose. */
    public boolean clickPointIsInnerDrawRect(List<PointF> rect, int x, int y) {
        if (rect == null || rect.size() != 4) {
            return false;
        }
        Path path = new Path();
        path.moveTo(rect.get(0).x, rect.get(0).y);
        for (int i = 1; i < 4; i++) path.lineTo(rect.get(i).x, rect.get(i).y);
        path.close();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Region region = new Region();
        // Region.setPath needs a clip region, built here from the path's bounds cast to int; the
        // hit test is then against the enclosed area, not the bounding box.
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        return region.contains(x, y);
    }

    /** Whether the point lies in the outline drawn now. */
    public boolean curPointIsInnerDrawRect(int x, int y) {
        return clickPointIsInnerDrawRect(mListPointF, x, y);
    }

    /** The outline (four view points, in order) and the mode of what it outlines (0 caption, 4 compound). */
    public void setDrawRect(List<PointF> rect, int mode) {
        mListPointF = rect;
        // A plain outline drops any sub-outlines left over from an earlier compound caption.
        mSubListPointF = null;
        viewMode = mode;
        invalidate();
    }

    /** A compound caption's outline and its sub-captions' outlines. */
    public void setCompoundDrawRect(List<PointF> rect, List<List<PointF>> subRects, int mode) {
        mListPointF = rect;
        mSubListPointF = subRects;
        viewMode = mode;
        invalidate();
    }

    public void clearDrawRectPointsData() {
        mListPointF = null;
        mSubListPointF = null;
        invalidate();
    }

    /** Drops the listener and the outlines when the screen goes. */
    public void cleanUp() {
        mListener = null;
        clearDrawRectPointsData();
    }

    public void setOnTouchListener(AssetTouchListenerInterface listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mListPointF == null || mListPointF.size() != 4) return;
        drawPolygon(canvas, mListPointF, mRectPaint);
        if (mSubListPointF != null) {
            for (List<PointF> sub : mSubListPointF) {
                if (sub != null && sub.size() == 4) drawPolygon(canvas, sub, mSubRectPaint);
            }
        }
    }

    private void drawPolygon(Canvas canvas, List<PointF> rect, Paint paint) {
        rectPath.reset();
        rectPath.moveTo(rect.get(0).x, rect.get(0).y);
        for (int i = 1; i < 4; i++) rectPath.lineTo(rect.get(i).x, rect.get(i).y);
        rectPath.close();
        canvas.drawPath(rectPath, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener the event is not consumed, so touches pass on to whatever lies
        // underneath.
        if (mListener == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        if (event.getPointerCount() == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    actionDownTimeInMillis = event.getEventTime();
                    moved = false;
                    mListener.onTouchDown(new PointF(x, y));
                    prePointF.set(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A move to the same point is ignored, so it neither counts as movement nor
                    // reports a zero-length drag.
                    if (x == prePointF.x && y == prePointF.y) break;
                    moved = true;
                    MarginDirection direction;
                    int height = ScreenUtils.getScreenHeight(getContext());
                    // Zones come from the screen height times 0.9. On a 2000 px screen, y below
                    // 360 is TOP, y above 900 is BOTTOM, and anything in between is NONE.
                    if (y < height * 0.9 * 0.2) {
                        direction = MarginDirection.TOP;
                    } else if (y > height * 0.9 * 0.5) {
                        direction = MarginDirection.BOTTOM;
                    } else {
                        direction = MarginDirection.NONE;
                    }
                    PointF current = new PointF(x, y);
                    // Both points are fresh objects, so the listener may keep them after prePointF
                    // moves on.
                    mListener.onDrag(new PointF(prePointF.x, prePointF.y), current, direction);
                    prePointF.set(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                    // A tap needs no movement and an up within TAP_MILLIS of the down; a still
                    // press held longer ends as onStopDrag.
                    if (!moved && event.getEventTime() - actionDownTimeInMillis <= TAP_MILLIS) {
                        int sub = subCaptionIndexAt((int) x, (int) y);
                        if (viewMode == 4 && sub >= 0) {
                            mListener.onComCaptionClick(sub);
                        } else {
                            mListener.openEditScreen(new PointF(x, y));
                        }
                    } else {
                        mListener.onStopDrag(new PointF(x, y));
                    }
                    break;
                default:
                    break;
            }
        } else if (event.getPointerCount() == 2) {
            // Only events with exactly two pointers reach the detectors; events with three or more
            // pointers are consumed and otherwise ignored.
            scaleDetector.onTouchEvent(event);
            rotationDetector.onTouch(event);
        }
        // Consuming every event while a listener is set keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    /** The index of the sub-caption outline under the point, or -1. */
    private int subCaptionIndexAt(int x, int y) {
        if (mSubListPointF == null) return -1;
        for (int i = 0; i < mSubListPointF.size(); i++) {
            // When sub-outlines overlap, the first one in list order wins.
            if (clickPointIsInnerDrawRect(mSubListPointF.get(i), x, y)) return i;
        }
        return -1;
    }

    /** What the template screen hears from the overlay. */
    public interface AssetTouchListenerInterface {
        void onDrag(PointF lastPoint, PointF currentPoint, MarginDirection direction);

        void onTouchDown(PointF curPoint);

        void openEditScreen(PointF curPoint);

        void onStopDrag(PointF curPoint);

        void onScaleAndRotate(float scale, PointF scalePoint, float rotateAngle);

        void onCaptionDelete();

        /**
         * The index is a position in the sub-outline list passed to setCompoundDrawRect.
         */
        void onComCaptionClick(int index);
    }
}
