/*
 * A View overlay that draws a caption's four-corner outline, a dashed yellow alignment guide and a
 * delete icon, and turns touches into calls on CaptionTouchListenerInterface. With one finger, a
 * down records the time and whether the delete icon or the caption box was hit. Each move is
 * snapped by getCaptionResistance and reported as a drag with a margin direction. An up resolves
 * to delete, a quick tap that opens the editor, or a stop-drag. Two-finger events go to the scale
 * and rotation detectors and rebuild the guide line. Corners come from setDrawRect, and touches
 * are ignored until a listener is set.
 */
package com.veltatix.sdkdemo.thumbnail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.Nullable;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.caption.CaptionResistanceData;
import com.veltatix.sdkdemo.edit.caption.CaptionTranslationResistance;
import com.veltatix.sdkdemo.utils.ScreenUtils;

import java.util.List;

/**
 * 字幕遮罩
 */
public class CaptionTouchListener extends View {
    private static final String TAG = "DrawRect";
    /**
     * These are the corners in path order. getCaptionResistance reads point 0 as top and left,
     * point 1 as bottom and point 3 as right. Point 3 also anchors the delete icon. The list stays
     * null until setDrawRect is called.
     */
    private List<PointF> mListPointF;
    private List<List<PointF>> mSubListPointF;
    /**
     * Holds the last touch position. It is set on down and replaced after every move by the
     * snapped point, so each move's delta is measured from where the previous snap left it.
     */
    private PointF prePointF = new PointF(0, 0);
    private Path rectPath = new Path();
    private int viewMode = 0;
    private double mClickMoveDistance = 0;
    private Paint mRectPaint = new Paint();
    private Paint mSubRectPaint = new Paint();
    private boolean mMoveOutScreen = false;
    private boolean mIsVisible = true;
    private int subCaptionIndex = -1;
    private CaptionTouchListenerInterface mListener;
    /**字幕旋转、缩放**/
    private ScaleGestureDetector scaleListener;
    private RotationGestureDetector rotationListener;
    private float mScaleFactor = 1.0f;
    /**删除字幕**/
    private RectF deleteRectF = new RectF();
    /**
     * Decoded once when the view is built; getCurrentBitmap makes a scaled copy on each draw.
     */
    private Bitmap deleteImgBtn = BitmapFactory.decodeResource(getResources(), R.drawable.delete);
    /**
     * Decided at ACTION_DOWN by hitting deleteRectF. At ACTION_UP it wins over both the tap check
     * and stop-drag.
     */
    private boolean canDel = false;
    public long actionDownTimeInMillis;
    /**
     * Defaults to false. While false, onDraw draws only the guide line, with no outline or icon,
     * and deleteRectF is not refreshed.
     */
    private boolean shouldDrawDeleteAndRect = false;
    private Paint dottedLinePaint = new Paint();
    /**
     * Filled by rotationAngleDottedLine when the caption is nearly level or upright, and reset on
     * finger up.
     */
    private Path dottedPath = new Path();


    public CaptionTouchListener(Context context) {
        this(context, null);
    }

    public CaptionTouchListener(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initRectPaint();
        initDottedPath();
        initSubRectPaint();
        initListeners(context);
    }

    /**
     * The outline is drawn white at 3 px only when the runtime class name of the context matches
     * one of the two activities. Otherwise the colour is fully transparent and the width is 0, so
     * the outline is invisible.
     */
    private void initRectPaint() {
        mRectPaint.setAntiAlias(true);
        if (getContext().getClass().getName()
                .equals("com.veltatix.sdkdemo.edit.caption.SelravoCaptionActivity")
                || getContext().getClass().getName().equals("com.veltatix.sdkdemo.thumbnail.ThumbnailActivity")) {
            mRectPaint.setColor(Color.parseColor("#ffffff"));
            mRectPaint.setStrokeWidth(3);
        } else {
            mRectPaint.setColor(Color.parseColor("#00ffffff"));
            mRectPaint.setStrokeWidth(0);
        }
        // 设置样式
        mRectPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Dash and gap are both 5.25 px, the same as the stroke width.
     */
    private void initDottedPath() {
        dottedLinePaint.setColor(Color.YELLOW);
        dottedLinePaint.setStyle(Paint.Style.STROKE);
        float[] effect = new float[]{5.25f, 5.25f};
        dottedLinePaint.setPathEffect(new DashPathEffect(effect, 0));
        dottedLinePaint.setStrokeWidth(5.25f);
    }


    private void initSubRectPaint() {
        mSubRectPaint.setColor(Color.parseColor("#9B9B9B"));
        mSubRectPaint.setAntiAlias(true);
        mSubRectPaint.setStrokeWidth(4);
        mSubRectPaint.setStyle(Paint.Style.STROKE);
        mSubRectPaint.setPathEffect(new DashPathEffect(new float[]{4, 2}, 0));
    }

    private void initListeners(Context context) {
        scaleListener = new ScaleGestureDetector(context, new ScaleListener());
        rotationListener = new RotationGestureDetector(new RotationListener());
    }

    /**
     * 判断点击点是否在四个点围成的区域内
     */
    public boolean clickPointIsInnerDrawRect(List<PointF> rect, int x, int y) {
        // A closed path through the four points handles rotated boxes, which a plain RectF test
        // would not. The Region is clipped to the path's bounds cast to int, so fractional edges
        // are truncated. Null or any size other than 4 returns false.
        if (rect == null || rect.size() != 4) {
            return false;
        }
        RectF regionRectF = new RectF();
        Path rectPath = new Path();
        rectPath.moveTo(rect.get(0).x, rect.get(0).y);
        rectPath.lineTo(rect.get(1).x, rect.get(1).y);
        rectPath.lineTo(rect.get(2).x, rect.get(2).y);
        rectPath.lineTo(rect.get(3).x, rect.get(3).y);
        rectPath.close();
        rectPath.computeBounds(regionRectF, true);
        Region readgion = new Region();
        readgion.setPath(rectPath, new Region((int) regionRectF.left, (int) regionRectF.top, (int) regionRectF.right, (int) regionRectF.bottom));
        return readgion.contains(x, y);
    }

    /**
     * Length of the edge from point 0 to point 3, the top edge under the corner order used
     * elsewhere.
     */
    private Double getCurrentWidth() {
        return Math.sqrt(Math.pow(mListPointF.get(0).x - mListPointF.get(3).x, 2)
                + Math.pow(mListPointF.get(0).y - mListPointF.get(3).y, 2));
    }

    /**
     * Length of the edge from point 0 to point 1.
     */
    private Double getCurrentLength() {
        return Math.sqrt(Math.pow(mListPointF.get(0).x - mListPointF.get(1).x, 2)
                + Math.pow(mListPointF.get(0).y - mListPointF.get(1).y, 2));
    }

    /**
     * The icon side is one tenth of the two edge lengths summed, clamped between a third of the
     * icon height (integer division) and the full height. For a 300×100 box and a 96 px tall icon:
     * 400/10 = 40, which lies within [32, 96], so the copy is about 40×40 whatever the source
     * aspect ratio.
     */
    private Bitmap getCurrentBitmap() {
        Float w = Math.min(Math.max(Float.valueOf(Float.valueOf(
                String.valueOf(
                        getCurrentLength() + getCurrentWidth())
        ) / 10), deleteImgBtn.getHeight() / 3), deleteImgBtn.getHeight());
        Float scaleHeight = w / deleteImgBtn.getHeight();
        Float scaleWidth = w / deleteImgBtn.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(deleteImgBtn, 0, 0, deleteImgBtn.getWidth(),
                deleteImgBtn.getHeight(), matrix, false);
    }

    /**
     * The guide line is drawn whenever four corners exist, even when the outline and icon are
     * hidden. The icon is centred on corner 3.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mIsVisible) {
            return;
        }
        if (mListPointF != null && mListPointF.size() == 4) {
            canvas.drawPath(dottedPath, dottedLinePaint);
            setRectPath(mListPointF);
            if (shouldDrawDeleteAndRect) {
                canvas.drawPath(rectPath, mRectPaint);
                Bitmap currentBitmap = getCurrentBitmap();
                canvas.drawBitmap(currentBitmap,
                        mListPointF.get(3).x - currentBitmap.getWidth() / 2, mListPointF.get(3).y - currentBitmap.getHeight() / 2, mRectPaint);
                // deleteRectF is updated only for the same two activities as the outline paint.
                // Elsewhere it keeps its initial empty value, so canDel is never true there.
                if (getContext().getClass().getName().equals("com.veltatix.sdkdemo.edit.caption.SelravoCaptionActivity")
                        || getContext().getClass().getName().equals("com.veltatix.sdkdemo.thumbnail.ThumbnailActivity")) {
                    deleteRectF.set(mListPointF.get(3).x - currentBitmap.getWidth() / 2, mListPointF.get(3).y - currentBitmap.getHeight() / 2,
                            mListPointF.get(3).x + currentBitmap.getWidth() / 2, mListPointF.get(3).y + currentBitmap.getHeight() / 2);
                }
            }
        }
    }

    private void setRectPath(List<PointF> rect) {
        rectPath.reset();
        rectPath.moveTo(rect.get(0).x, rect.get(0).y);
        rectPath.lineTo(rect.get(1).x, rect.get(1).y);
        rectPath.lineTo(rect.get(2).x, rect.get(2).y);
        rectPath.lineTo(rect.get(3).x, rect.get(3).y);
        rectPath.close();
    }

    /**
     * Returns false with no listener so events pass through; otherwise every event is consumed.
     * The callbacks arrive in this order: onTouchDown on each down, onDrag on each move, then
     * exactly one of onCaptionDelete, openEditScreen or onStopDrag on up.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mListener == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        if (event.getPointerCount() == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    actionDownTimeInMillis = System.currentTimeMillis();
                    // Uses the icon bounds from the most recent draw.
                    canDel = deleteRectF.contains(x, y);
                    mListener.onTouchDown(new PointF(x, y));
                    if (mListPointF != null) {
                        // canDrag is public, and this method is the only place that writes it.
                        canDrag = clickPointIsInnerDrawRect(mListPointF, (int) x, (int) y);
                    }
                    prePointF.set(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mListPointF != null) {
                        canDrag = clickPointIsInnerDrawRect(mListPointF, (int) x, (int) y);
                    }
                    // 两点之间滑动距离
                    mClickMoveDistance = Math.sqrt(Math.pow(x - prePointF.x, 2) + Math.pow(y - prePointF.y, 2));
                    // A set flag swallows exactly one move without reporting it or updating
                    // prePointF.
                    if (mMoveOutScreen) {
                        mMoveOutScreen = false;
                        break;
                    }
                    // The returned point is the raw touch point, or that point with one axis held
                    // at prePointF when a snap applies.
                    CaptionResistanceData captionResistance = getCaptionResistance(x, y, mListPointF, prePointF);
                    // Bands are fractions of 90% of the screen height. On a 2000 px screen, y <
                    // 360 gives TOP, y > 900 gives BOTTOM, and anything between gives NONE.
                    if (y < ScreenUtils.getScreenHeight(getContext()) * 0.9 * 0.2) {
                        mListener.onDrag(prePointF, captionResistance.getPoints(), MarginDirection.TOP, captionResistance.getCaptionTranslationResistance());
                    } else if (y > ScreenUtils.getScreenHeight(getContext()) * 0.9 * 0.5) {
                        mListener.onDrag(prePointF, captionResistance.getPoints(), MarginDirection.BOTTOM, captionResistance.getCaptionTranslationResistance());
                    } else {
                        mListener.onDrag(prePointF, captionResistance.getPoints(), MarginDirection.NONE, captionResistance.getCaptionTranslationResistance());
                    }
                    // Storing the snapped point rather than the raw one keeps the locked axis at
                    // its old value until the snap breaks.
                    prePointF.set(captionResistance.getPoints());
                    break;
                case MotionEvent.ACTION_UP:
                    if (canDel) {
                        mListener.onCaptionDelete();
                    } else if ((System.currentTimeMillis() - actionDownTimeInMillis) <= 400) {
                        mListener.openEditScreen(new PointF(x, y));
                    } else {
                        mListener.onStopDrag(new PointF(x, y));
                    }
                    dottedPath.reset();
                    break;
                default:
                    break;
            }
        } else if (event.getPointerCount() == 2) {
            // Both detectors see every two-pointer event. The guide line is then rebuilt from the
            // current corner list.
            scaleListener.onTouchEvent(event);
            rotationListener.onTouch(event);
            rotationAngleDottedLine();
            // ACTION_POINTER_2_UP is compared against the unmasked action, so it matches only when
            // the second pointer, index 1, lifts.
            if (event.getAction() == MotionEvent.ACTION_POINTER_2_UP) {
                dottedPath.reset();
            }
        }
        return true;
    }

    /**
     * The x difference is taken as first minus second, so a level caption measured from the
     * left-edge midpoint to the right-edge midpoint gives atan2(0, -w) = 180°. atan2 yields (-180,
     * 180], and adding 360 to negatives maps the result into [0, 360).
     */
    private float angleBetween2Lines(PointF line1p1, PointF line1p2) {
        float angle = (float) Math.toDegrees((float) Math.atan2(line1p2.y - line1p1.y, line1p1.x - line1p2.x));
        return angle < 0 ? angle + 360 : angle > 360 ? angle - 360 : angle;
    }

    private void rotationAngleDottedLine() {
        if (mListPointF == null || mListPointF.size() <= 3) {
            return;
        }
        float p1x = mListPointF.get(0).x;
        float p1y = mListPointF.get(0).y;
        float p2x = mListPointF.get(1).x;
        float p2y = mListPointF.get(1).y;
        float p3x = mListPointF.get(2).x;
        float p3y = mListPointF.get(2).y;
        float p4x = mListPointF.get(3).x;
        float p4y = mListPointF.get(3).y;
        float h1x = Math.abs((p1x + p2x) / 2);
        float h1y = Math.abs((p1y + p2y) / 2);
        float h2x = Math.abs((p3x + p4x) / 2);
        float h2y = Math.abs((p3y + p4y) / 2);
        // h1 is the midpoint of the left edge (points 0 and 1) and h2 the midpoint of the right
        // edge (points 2 and 3).
        float angle = angleBetween2Lines(new PointF(h1x, h1y), new PointF(h2x, h2y));
        dottedPath.reset();
        // Within 1° of level, a horizontal guide is drawn across the view at h1's y, from 0 to
        // 10000 px.
        if ((angle > 179f && angle < 181f) || (angle >= 0f && angle < 1f) || (angle > 359f && angle < 361f)) {
            dottedPath.moveTo(0, h1y);
            dottedPath.lineTo(10000, h1y);
            invalidate();
        }
        // Within 1° of upright, a vertical guide is drawn at h1's x instead.
        if ((angle > 89f && angle < 91f) || (angle > 269f && angle < 271f)) {
            dottedPath.moveTo(h1x, 0);
            dottedPath.lineTo(h1x, 10000);
            invalidate();
        }
    }

    /**
     * Checks run in a fixed order, and the first match wins. Each check needs an edge or the
     * centre inside a narrow band and a move under 32 px along the locked axis. When both hold,
     * that axis is held at prePointF. Horizontal locks are tested before vertical ones, so only y
     * is locked when both could apply. A larger move breaks the snap, and later checks still run.
     */
    private CaptionResistanceData getCaptionResistance(float x, float y, List<PointF> mListPointF, PointF prePointF) {
        if (mListPointF == null) {
            return new CaptionResistanceData(CaptionTranslationResistance.NONE, new PointF(x, y));
        }
        float centerX = (mListPointF.get(0).x + mListPointF.get(2).x) / 2;
        float centerY = (mListPointF.get(0).y + mListPointF.get(2).y) / 2;
        float TopY = mListPointF.get(0).y;
        float BottomY = mListPointF.get(1).y;
        float LeftX = mListPointF.get(0).x;
        float RightX = mListPointF.get(3).x;
        int wScreen = ScreenUtils.getScreenWidth(getContext());
        // The height is derived from the width at 16:9 using integer arithmetic; for example 1080
        // × 16 / 9 = 1920.
        int hScreen = wScreen * 16 / 9;
        float deltaX = Math.abs(x - prePointF.x);
        float deltaY = Math.abs(y - prePointF.y);
        // With hScreen 1920 the band is 956.16 to 961.92. A centreY of 959 with deltaY 20 returns
        // (x, prePointF.y) as CENTER_HORIZONTAL.
        if (centerY > hScreen * 0.498 && centerY < hScreen * 0.501) {
            if (deltaY < 32) {
                return new CaptionResistanceData(CaptionTranslationResistance.CENTER_HORIZONTAL,
                        new PointF(x, prePointF.y));
            }
        }
        if (TopY > hScreen * 0.071 && TopY < hScreen * 0.074) {
            if (deltaY < 32) {
                return new CaptionResistanceData(CaptionTranslationResistance.TOP_HORIZONTAL,
                        new PointF(x, prePointF.y));
            }
        }
        if (BottomY > hScreen * 0.777 && BottomY < hScreen * 0.78) {
            if (deltaY < 32) {
                return new CaptionResistanceData(CaptionTranslationResistance.BOTTOM_HORIZONTAL,
                        new PointF(x, prePointF.y));
            }
        }
        // centerX is the midpoint of the 0–2 diagonal. With a width of 1080 the band is 538.92 to
        // 542.16.
        if (centerX > wScreen * 0.499 && centerX < wScreen * 0.502) {
            if (deltaX < 32) {
                return new CaptionResistanceData(CaptionTranslationResistance.CENTER_VERTICLE,
                        new PointF(prePointF.x, y));
            }
        }
        if (LeftX > wScreen * 0.108 && LeftX < wScreen * 0.111) {
            if (deltaX < 32) {
                return new CaptionResistanceData(CaptionTranslationResistance.LEFT_VERTICLE,
                        new PointF(prePointF.x, y));
            }
        }
        if (RightX > wScreen * 0.89 && RightX < wScreen * 0.893) {
            if (deltaX < 32) {
                return new CaptionResistanceData(CaptionTranslationResistance.RIGHT_VERTICLE,
                        new PointF(prePointF.x, y));
            }
        }
        return new CaptionResistanceData(CaptionTranslationResistance.NONE, new PointF(x, y));
    }



    /**
     * Keeps the caller's list itself, so later changes to it show on the next draw. model is
     * stored but not read in this class.
     */
    public void setDrawRect(List<PointF> rect, int model) {
        mListPointF = rect;
        viewMode = model;
        invalidate();
    }

    public void setDrawRectVisible(boolean visible) {
        mIsVisible = visible;
        invalidate();
    }

    /**
     * 获取字幕坐标点
     */
    public List<PointF> getDrawRect() {
        // Returns the same list passed to setDrawRect, not a copy.
        return mListPointF;
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    public boolean canDrag = false;
    public boolean canScaleOrRotate = false;

    /**
     * Overloads View.setOnTouchListener with a different parameter type, so it does not replace
     * the standard touch listener.
     */
    public void setOnTouchListener(CaptionTouchListenerInterface mListener) {
        this.mListener = mListener;
    }

    public boolean isShouldDrawDeleteAndRect() {
        return shouldDrawDeleteAndRect;
    }

    /**
     * Does not invalidate, so the change shows on the next draw.
     */
    public void setShouldDrawDeleteAndRect(boolean shouldDrawDeleteAndRect) {
        this.shouldDrawDeleteAndRect = shouldDrawDeleteAndRect;
    }

    /**
     * The listener is not null-checked here because onTouchEvent returns before feeding the
     * detector when no listener is set.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // The product is clamped, so it saturates. Starting at 1.0, a 1.05 step gives 1.01,
            // and a further 1.02 step stays at 1.01. A 0.97 step from 1.01 drops to 0.9797, which
            // clamps to 0.99.
            mScaleFactor *= scaleGestureDetector.getScaleFactor();
            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(0.99f, Math.min(mScaleFactor, 1.01f));
            // The pivot is the midpoint of the 0–2 diagonal, or (0, 0) if four corners are not
            // set.
            PointF scalePoint = new PointF();
            if (mListPointF != null && mListPointF.size() == 4) {
                scalePoint.x = (mListPointF.get(0).x + mListPointF.get(2).x) / 2;
                scalePoint.y = (mListPointF.get(0).y + mListPointF.get(2).y) / 2;
            }
            mListener.onScale(mScaleFactor, new PointF(scalePoint.x, scalePoint.y));
            return true;
        }
    }

    public class RotationListener implements RotationGestureDetector.RotationListener {
        /**
         * Passes the negated per-event delta on to the caption listener.
         */
        @Override
        public void onRotate(float angle) {
            mListener.onRotate(-angle);
        }
    }

    public interface CaptionTouchListenerInterface {
        void onDrag(PointF point, PointF currentPoint, MarginDirection direction, CaptionTranslationResistance captionTranslationResistance);

        void onScale(float scale, PointF curCaptionScalePoint);

        void onCaptionDelete();

        void onTouchDown(PointF curPointF);

        void onStopDrag(PointF curPointF);

        void onRotate(float rotate);

        void openEditScreen(PointF currentPoint);
    }
}
