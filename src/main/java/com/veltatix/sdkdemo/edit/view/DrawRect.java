/*
 * Draws the outlines as closed polygons and turns raw pointer events into the listener calls. The
 * setters store the caller's point lists by reference and redraw; onDraw, the hit tests, the
 * centre and the snap check all read those same lists. onTouchEvent keeps per-gesture state across
 * events. The down point decides inside or outside once. The moved flag decides drag versus click
 * at ACTION_UP. The previous span and angle feed the two-finger deltas. Hit tests rasterise the
 * polygon into a Region and test integer pixels.
 */
package com.veltatix.sdkdemo.edit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.veltatix.sdkdemo.edit.caption.CaptionTranslationResistance;

import java.util.ArrayList;
import java.util.List;

/**
 * The compound-caption editor's overlay that outlines the selected caption (and each of its parts) on the live
 * window and turns touches into edit callbacks. Written from its callers: a one-finger drag inside the outline
 * reports onDrag (with CENTER_HORIZONTAL / CENTER_VERTICLE when the outline's centre lies within 1% of the view's
 * centre line, judgement), two fingers report onScaleAndRotate about the outline's centre, a tap on a part reports
 * its index to the click listener, a tap on the delete corner (the outline's first point) onDel, a tap outside
 * onBeyondDrawRectClick; every touch starts with onTouchDown and ends with onTouchUp.
 */
public class DrawRect extends android.view.View {
    /** Touch callbacks of the overlay. */
    public interface OnTouchListener {
        void onTouchDown(PointF curPoint);

        void onAlignClick();

        void onTouchUp(PointF curPoint);

        void onDrag(PointF prePointF, PointF nowPointF, CaptionTranslationResistance captionTranslationResistance);

        void onDel();

        void onBeyondDrawRectClick();

        void onRotate(float degree);

        void onScaleAndRotate(float deltaScaleFactor, PointF anchor, float deltaAngle);

        void onHorizFlipClick();

        void onScale(float deltaScaleFactor, PointF anchor);
    }

    /** Told which part of a compound caption was tapped. */
    public interface OnDrawRectClickListener {
        void onDrawRectClick(int captionIndex);
    }

    /**
     * A single finger that strays more than 10 px from its down point makes the gesture a drag, so
     * no click is reported on release.
     */
    private static final float CLICK_SLOP = 10f;
    /**
     * Taps within 40 px of point 0 count as delete. This is checked before the inside test, so a
     * tap just outside the outline at that corner still deletes.
     */
    private static final float DELETE_RADIUS = 40f;

    /**
     * The main outline in perimeter order. Drawing, hit tests, centre and snapping need exactly 4
     * points and do nothing otherwise.
     */
    private List<PointF> listPointF = new ArrayList<>();
    /**
     * Part outlines; a part's position in this list is the index passed to onDrawRectClick.
     */
    private List<List<PointF>> subListPointF = new ArrayList<>();
    private int viewMode;
    private OnTouchListener listener;
    private OnDrawRectClickListener drawRectClickListener;
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint subRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PointF downPoint = new PointF();
    private final PointF prePoint = new PointF();
    /**
     * Set only on ACTION_DOWN, so a drag that starts inside keeps reporting onDrag even after the
     * finger leaves the outline.
     */
    private boolean downInside;
    /**
     * Set once the slop is exceeded or a second finger lands; while true, release does not count
     * as a click.
     */
    private boolean moved;
    /**
     * Span and angle of the two pointers at the previous step, used as the base of the next scale
     * and rotation deltas.
     */
    private float preSpan;
    private float preAngle;

    public DrawRect(Context context) {
        super(context);
        init();
    }

    public DrawRect(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setColor(Color.WHITE);
        rectPaint.setStrokeWidth(3f);
        subRectPaint.setStyle(Paint.Style.STROKE);
        subRectPaint.setColor(Color.YELLOW);
        subRectPaint.setStrokeWidth(2f);
    }

    public void setOnTouchListener(OnTouchListener listener) {
        this.listener = listener;
    }

    public void setDrawRectClickListener(OnDrawRectClickListener listener) {
        this.drawRectClickListener = listener;
    }

    /** The outline of one asset (mode = the kind of asset, as the screens pass it). */
    public void setDrawRect(List<PointF> rect, int mode) {
        // A null list is replaced by an empty one, so later size checks never see null.
        listPointF = rect == null ? new ArrayList<>() : rect;
        // Clears any parts from an earlier compound caption, so they are neither drawn nor
        // tappable.
        subListPointF = new ArrayList<>();
        viewMode = mode;
        invalidate();
    }

    /** The outline of a compound caption and of each of its parts. */
    public void setCompoundDrawRect(List<PointF> rect, List<List<PointF>> subRects, int mode) {
        listPointF = rect == null ? new ArrayList<>() : rect;
        subListPointF = subRects == null ? new ArrayList<>() : subRects;
        viewMode = mode;
        invalidate();
    }

    public List<PointF> getDrawRect() {
        return listPointF;
    }

    /** Whether the point lies inside the current outline. */
    public boolean curPointIsInnerDrawRect(int x, int y) {
        return clickPointIsInnerDrawRect(listPointF, x, y);
    }

    /** Whether the point lies inside the polygon of four points. */
    public boolean clickPointIsInnerDrawRect(List<PointF> rect, int x, int y) {
        if (rect == null || rect.size() != 4) {
            return false;
        }
        Path path = polygon(rect);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Region region = new Region();
        // Region.setPath needs a clip region, so the path's bounds are used with the right and
        // bottom edges rounded up. For example, bounds 10.4..50.2 give the clip 10..51, so the far
        // edge pixels are kept.
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) Math.ceil(bounds.right),
                (int) Math.ceil(bounds.bottom)));
        // Region works in whole pixels, which is why callers pass int coordinates.
        return region.contains(x, y);
    }

    /**
     * Joins the points in list order and closes the path, so the list must trace the perimeter for
     * the expected shape.
     */
    private static Path polygon(List<PointF> rect) {
        Path path = new Path();
        path.moveTo(rect.get(0).x, rect.get(0).y);
        for (int i = 1; i < rect.size(); i++) {
            path.lineTo(rect.get(i).x, rect.get(i).y);
        }
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no valid main outline, the part outlines are not drawn either.
        if (listPointF.size() != 4) {
            return;
        }
        canvas.drawPath(polygon(listPointF), rectPaint);
        for (List<PointF> sub : subListPointF) {
            if (sub != null && sub.size() == 4) {
                canvas.drawPath(polygon(sub), subRectPaint);
            }
        }
    }

    private PointF center() {
        // Midpoint of the diagonal from point 0 to point 2. For (0,0),(100,0),(100,50),(0,50) this
        // is (50,25).
        return new PointF((listPointF.get(0).x + listPointF.get(2).x) / 2, (listPointF.get(0).y + listPointF.get(2).y) / 2);
    }

    private CaptionTranslationResistance resistance() {
        // Before layout the size is 0, and NONE is returned instead of comparing against a zero
        // threshold.
        if (listPointF.size() != 4 || getWidth() == 0 || getHeight() == 0) {
            return CaptionTranslationResistance.NONE;
        }
        PointF c = center();
        // The threshold is 1% of the size. On a 1000 px tall view, a centre y of 495 is 5 px from
        // 500, which is under 10, so the result is CENTER_HORIZONTAL. The horizontal line is
        // checked first and wins when both lines are close.
        if (Math.abs(c.y - getHeight() / 2f) < getHeight() * 0.01f) {
            return CaptionTranslationResistance.CENTER_HORIZONTAL;
        }
        if (Math.abs(c.x - getWidth() / 2f) < getWidth() * 0.01f) {
            return CaptionTranslationResistance.CENTER_VERTICLE;
        }
        return CaptionTranslationResistance.NONE;
    }

    private boolean onDeleteCorner(float x, float y) {
        if (listPointF.size() != 4) {
            return false;
        }
        PointF corner = listPointF.get(0);
        return Math.hypot(x - corner.x, y - corner.y) <= DELETE_RADIUS;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null && drawRectClickListener == null) {
            // With no listener at all, the default handling is used, so the overlay does not
            // consume touches it would ignore.
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set(x, y);
                prePoint.set(x, y);
                moved = false;
                downInside = curPointIsInnerDrawRect((int) x, (int) y);
                if (listener != null) {
                    listener.onTouchDown(new PointF(x, y));
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the arrival of the second finger resets the base span and angle; a third
                // finger leaves them as they are.
                if (event.getPointerCount() == 2) {
                    preSpan = span(event);
                    preAngle = angle(event);
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float nowSpan = span(event);
                    float nowAngle = angle(event);
                    // preSpan > 0 avoids dividing by zero when both fingers start on the same
                    // spot. A span of 200 then 220 gives a factor of 1.1, and angles of 30 then 35
                    // give +5 degrees.
                    if (listener != null && preSpan > 0 && listPointF.size() == 4) {
                        listener.onScaleAndRotate(nowSpan / preSpan, center(), nowAngle - preAngle);
                    }
                    preSpan = nowSpan;
                    preAngle = nowAngle;
                    // Leaves before the single-finger code, so a two-finger move never also
                    // reports onDrag.
                    break;
                }
                if (Math.hypot(x - downPoint.x, y - downPoint.y) > CLICK_SLOP) {
                    moved = true;
                }
                if (moved && downInside && listener != null) {
                    // Copies are passed because prePoint is reused and overwritten on the next
                    // line.
                    listener.onDrag(new PointF(prePoint.x, prePoint.y), new PointF(x, y), resistance());
                }
                prePoint.set(x, y);
                break;
            case MotionEvent.ACTION_UP:
                // Reached only when the gesture neither crossed the slop nor had a second finger.
                // ACTION_CANCEL below never clicks.
                if (!moved) {
                    onClick(x, y);
                }
                if (listener != null) {
                    listener.onTouchUp(new PointF(x, y));
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Takes the finger that stays down as the new previous point, so the next
                // one-finger move does not jump.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                prePoint.set(event.getX(keep), event.getY(keep));
                break;
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onTouchUp(new PointF(x, y));
                }
                break;
            default:
                break;
        }
        // Consumes every event, so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    /**
     * Decides in a fixed order: the delete corner first, then a down outside the outline, then the
     * first part in list order that contains the point. A tap inside the outline but on no part
     * reports nothing.
     */
    private void onClick(float x, float y) {
        if (onDeleteCorner(x, y)) {
            if (listener != null) {
                listener.onDel();
            }
            return;
        }
        if (!downInside) {
            if (listener != null) {
                listener.onBeyondDrawRectClick();
            }
            return;
        }
        for (int i = 0; i < subListPointF.size(); i++) {
            if (clickPointIsInnerDrawRect(subListPointF.get(i), (int) x, (int) y)) {
                if (drawRectClickListener != null) {
                    drawRectClickListener.onDrawRectClick(i);
                }
                return;
            }
        }
    }

    private static float span(MotionEvent event) {
        // Distance between pointers 0 and 1.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        // Direction from pointer 0 to pointer 1 in degrees, in the range -180..180.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
