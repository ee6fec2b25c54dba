/*
 * Lets a user drag a view inside its parent, keeping the view fully within the parent's width and
 * height. A DOWN event starts the drag, measures the view and parent once, and stores the offset
 * from the finger to the view's top-left corner. Each MOVE adds that offset to the finger
 * position, clamps the result, reports the left edge to the seek listener and moves the view
 * immediately. UP or CANCEL reports the end and clears the drag state.
 */
package com.veltatix.sdkdemo;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 拖动事件的监听
 * Drag and drop listeners
 */
public class OnDragTouchListener implements View.OnTouchListener {
    /**
     * Offset from the raw touch x to the view's x, taken on DOWN and added on each MOVE.
     */
    private float dX;
    private float dY;
    private int width;
    private float xWhenAttached;
    /**
     * Bounds are in the parent's coordinates, so left and top are always zero.
     */
    private float maxLeft;
    private float maxRight;
    private int height;
    private float yWhenAttached;
    private float maxTop;
    private float maxBottom;
    /**
     * Assigned by casting the parent, so any parent that is not a RelativeLayout throws
     * ClassCastException when bounds are measured.
     */
    public RelativeLayout reelLayout;
    private OnDragActionListener mOnDragActionListener;
    public SeekListener mSeekListener;
    private View mView;
    private View mParent;
    private boolean isDragging;
    private boolean isInitialized = false;

    public OnDragTouchListener(View view, SeekListener seekListener) {
        // The view must already have a parent here, otherwise measuring bounds on the first DOWN
        // fails.
        this(view, (View) view.getParent(), (OnDragActionListener) null, seekListener);
    }

    public OnDragTouchListener(View view, View parent) {
        this(view, parent, (OnDragActionListener)null, (SeekListener)null);
    }

    public OnDragTouchListener(View view, OnDragActionListener dragActionListener) {
        this(view, (View)view.getParent(), dragActionListener, (SeekListener)null);
    }

    public OnDragTouchListener(View view, View parent, OnDragActionListener dragActionListener, SeekListener seekListener) {
        this.initListener(view, parent);
        this.setOnDragActionListener(dragActionListener);
        this.setSeekListener(seekListener);
    }

    private void setSeekListener(SeekListener seekListener) {
        this.mSeekListener = seekListener;
    }

    public void setOnDragActionListener(OnDragActionListener dragActionListener) {
        this.mOnDragActionListener = dragActionListener;
    }

    public void initListener(View view, View parent) {
        this.mView = view;
        this.mParent = parent;
        this.isDragging = false;
        this.isInitialized = false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (this.isDragging) {
            // left, top, right, bottom
            float[] bounds = new float[]{event.getRawX() + this.dX, event.getRawY() + this.dY, 0.0F, 0.0F};
            if (bounds[0] < this.maxLeft) {
                bounds[0] = this.maxLeft;
            }

            bounds[2] = bounds[0] + (float)this.width;
            // Parent width 500, view width 120, left 420: the right edge of 540 is clamped to 500
            // and left becomes 380. The right clamp runs last, so a view wider than its parent
            // ends up with a negative left.
            if (bounds[2] > this.maxRight) {
                bounds[2] = this.maxRight;
                bounds[0] = bounds[2] - (float)this.width;
            }

            if (bounds[1] < this.maxTop) {
                bounds[1] = this.maxTop;
            }

            bounds[3] = bounds[1] + (float)this.height;
            if (bounds[3] > this.maxBottom) {
                bounds[3] = this.maxBottom;
                bounds[1] = bounds[3] - (float)this.height;
            }

            // UP and CANCEL end the drag and fall through to break.
            switch(event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.onDragFinish();
                case MotionEvent.ACTION_DOWN:
                default:
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (this.mSeekListener != null) {
                        this.mSeekListener.onVideoSeeked(bounds[0]);
                    }
                    // A zero duration places the view at once instead of animating it.
                    this.mView.animate().x(bounds[0]).y(bounds[1]).setDuration(0L).start();
            }

            return true;
        } else if (event.getAction() != MotionEvent.ACTION_DOWN) {
            // When not dragging and the event is not DOWN, it is left for other handlers.
            return false;
        } else {
            this.isDragging = true;
            // Sizes are measured on the first DOWN only; initListener or updateBounds is needed to
            // measure again after a size change.
            if (!this.isInitialized) {
                this.updateBounds();
            }

            this.dX = view.getX() - event.getRawX();
            this.dY = view.getY() - event.getRawY();
            if (this.mOnDragActionListener != null) {
                this.mOnDragActionListener.onDragStart(this.mView);
            }

            return true;
        }
    }

    public void updateBounds() {
        this.updateViewBounds();
        this.updateParentBounds();
        this.isInitialized = true;
    }

    public void updateParentBounds() {
        this.maxLeft = 0.0F;
        this.maxRight = this.maxLeft + (float)this.mParent.getWidth();
        this.maxTop = 0.0F;
        this.maxBottom = this.maxTop + (float)this.mParent.getHeight();
        this.reelLayout = (RelativeLayout)this.mParent;
    }

    public void updateViewBounds() {
        this.width = this.mView.getWidth();
        this.xWhenAttached = this.mView.getX();
        this.dX = 0.0F;
        this.height = this.mView.getHeight();
        this.yWhenAttached = this.mView.getY();
        this.dY = 0.0F;
    }

    private void onDragFinish() {
        if (this.mOnDragActionListener != null) {
            this.mOnDragActionListener.onDragEnd(this.mView);
        }

        this.dX = 0.0F;
        this.dY = 0.0F;
        // Until the next DOWN, every event returns false.
        this.isDragging = false;
    }

    public interface OnDragActionListener {
        void onDragStart(View view);

        void onDragEnd(View view);
    }
}
