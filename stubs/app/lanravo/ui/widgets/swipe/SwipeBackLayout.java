// Stand-in for a swipe-back layout library kept in the tree under the rewritten package app.lanravo.ui.widgets.swipe
// (no registry serves it under that name): its child can be dragged away in the set direction (1 from the left,
// 2 from the right, 4 from the top, 8 from the bottom); released past swipeBackFactor of the layout's size, the
// activity finishes, else the child slides back. A black mask of maskAlpha fades as the child moves away.
package app.lanravo.ui.widgets.swipe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

public class SwipeBackLayout extends FrameLayout {
    public int directionMode = 1;
    public int maskAlpha = 125;
    public float swipeBackFactor = 0.5f;
    /** 0 when the child is in place, 1 when it has left the layout. */
    public float dragFraction;
    public final ViewDragHelper dragHelper;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == getChildAt(0);
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                if (directionMode == 1) return Math.max(0, Math.min(left, getWidth()));
                if (directionMode == 2) return Math.min(0, Math.max(left, -getWidth()));
                return 0;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                if (directionMode == 4) return Math.max(0, Math.min(top, getHeight()));
                if (directionMode == 8) return Math.min(0, Math.max(top, -getHeight()));
                return 0;
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return directionMode <= 2 ? getWidth() : 0;
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return directionMode >= 4 ? getHeight() : 0;
            }

            @Override
            public void onViewPositionChanged(@NonNull View child, int left, int top, int dx, int dy) {
                dragFraction = directionMode <= 2 ? Math.abs(left) / (float) Math.max(1, getWidth())
                        : Math.abs(top) / (float) Math.max(1, getHeight());
                invalidate();
                if (dragFraction >= 1f && getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                // Only distance decides here: xvel and yvel are ignored, so a quick fling that
                // stops short of swipeBackFactor slides back. The library also finishes the
                // activity on a fling faster than its auto-finish velocity limit.
                boolean away = dragFraction >= swipeBackFactor;
                int left = 0, top = 0;
                if (away) {
                    if (directionMode == 1) left = getWidth();
                    else if (directionMode == 2) left = -getWidth();
                    else if (directionMode == 4) top = getHeight();
                    else top = -getHeight();
                }
                dragHelper.settleCapturedViewAt(left, top);
                invalidate();
            }
        });
    }

    public void setDirectionMode(int directionMode) {
        this.directionMode = directionMode;
    }

    public void setMaskAlpha(int maskAlpha) {
        this.maskAlpha = maskAlpha;
    }

    public void setSwipeBackFactor(float swipeBackFactor) {
        this.swipeBackFactor = swipeBackFactor;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.argb((int) (maskAlpha * (1f - dragFraction)), 0, 0, 0));
    }
}
