/*
 * Turns raw touch events into pan and fling actions on a crop view. A down event starts a velocity
 * tracker and records the start point. Move events that travel at least the touch slop begin a
 * drag, after which each move translates the crop view's matrix by the delta. An up event during a
 * drag measures velocity and, at or above the minimum fling speed, starts a fling bounded so the
 * image keeps covering the crop rectangle. The base getCurrentX and getCurrentY throw, so a
 * subclass supplies the coordinates.
 */
package obfuscated;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.obsafen.photo.cropview.CropView;

public class PanGestureDetector {
    public boolean dragging;
    public final float minFlingVelocity;
    public PanGestureListener onPanGestureListener;
    public final float touchSlop;
    public float lastX;
    public float lastY;
    public VelocityTracker velocityTracker;

    public PanGestureDetector(Context context) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // Both thresholds come from ViewConfiguration in pixels scaled for the screen density.
        this.touchSlop = (float) viewConfiguration.getScaledTouchSlop();
        this.minFlingVelocity = (float) viewConfiguration.getScaledMinimumFlingVelocity();
    }

    public float getCurrentX(MotionEvent motionEvent) {
        throw null;
    }

    public float getCurrentY(MotionEvent motionEvent) {
        throw null;
    }

    public void onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Actions 0, 1, 2 and 3 are ACTION_DOWN, ACTION_UP, ACTION_MOVE and ACTION_CANCEL.
        // getAction is not masked, so pointer actions from other fingers match none of these and
        // are ignored.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    // Cancel drops the tracker without any fling.
                    if (action == 3 && this.velocityTracker != null) {
                        VelocityTracker tracker = this.velocityTracker;
                        tracker.recycle();
                        this.velocityTracker = null;
                    }
                    return;
                }
                float currentX = getCurrentX(motionEvent);
                float currentY = getCurrentY(motionEvent);
                float deltaX = currentX - this.lastX;
                float deltaY = currentY - this.lastY;
                if (!this.dragging) {
                    // Uses the distance from the last point: deltas of 6 and 8 give 10, which
                    // starts a drag when the slop is 10 or less. Once set, dragging stays true
                    // until the next down.
                    this.dragging = Math.sqrt((double) ((deltaY * deltaY) + (deltaX * deltaX))) >= ((double) this.touchSlop);
                }
                if (this.dragging) {
                    // The listener is cast to CropView, so it must be one.
                    CropView cropView = (CropView) this.onPanGestureListener;
                    // Panning is ignored while a pinch-zoom is in progress
                    if (!cropView.gestureDetector.scaleDetector.isInProgress()) {
                        cropView.supportMatrix.postTranslate(deltaX, deltaY);
                        cropView.applyMatrix();
                    }
                    // The anchor moves only while dragging, so before the slop is passed the
                    // distance is measured from the down point.
                    this.lastX = currentX;
                    this.lastY = currentY;
                    VelocityTracker tracker = this.velocityTracker;
                    if (tracker != null) {
                        tracker.addMovement(motionEvent);
                    }
                }
            } else {
                // A fling is considered only after a drag has started; a tap never flings.
                if (this.dragging && this.velocityTracker != null) {
                    this.lastX = getCurrentX(motionEvent);
                    this.lastY = getCurrentY(motionEvent);
                    this.velocityTracker.addMovement(motionEvent);
                    // A unit of 1000 gives velocities in pixels per second.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float yVelocity = this.velocityTracker.getYVelocity();
                    // The faster axis decides: speeds of 50 and 1200 px/s fling whenever the
                    // minimum is 1200 or less.
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                        CropView cropView = (CropView) this.onPanGestureListener;
                        CropView.FlingRunnable flingRunnable = cropView.new FlingRunnable(cropView.getContext());
                        cropView.currentFlingRunnable = flingRunnable;
                        // Velocities are negated because the scroller tracks the crop's offset
                        // into the image, which moves opposite to the finger.
                        int velocityX = (int) -xVelocity;
                        int velocityY = (int) -yVelocity;
                        RectF displayRect = cropView.getDisplayRect(CropView.getDrawMatrix(cropView));
                        if (displayRect != null) {
                            // Fling bounds keep the image covering the crop rectangle
                            int startX = Math.round(cropView.cropRect.left - displayRect.left);
                            int startY = Math.round(cropView.cropRect.top - displayRect.top);
                            // For example, a 1000-wide image over a 600-wide crop gives maxX 400,
                            // so the horizontal offset stays within 0..400.
                            int maxX = Math.round(displayRect.width() - cropView.cropRect.width());
                            int maxY = Math.round(displayRect.height() - cropView.cropRect.height());
                            flingRunnable.currentX = startX;
                            flingRunnable.currentY = startY;
                            flingRunnable.scroller.overScroller.fling(startX, startY, velocityX, velocityY, 0, maxX, 0, maxY, 0, 0);
                        }
                        cropView.post(cropView.currentFlingRunnable);
                    }
                }
                // The tracker is recycled on every up, whether or not a drag took place.
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    return;
                }
                return;
            }
        } else {
            // Each down obtains a fresh tracker and resets the drag state for the new gesture.
            VelocityTracker tracker = VelocityTracker.obtain();
            this.velocityTracker = tracker;
            if (tracker != null) {
                tracker.addMovement(motionEvent);
            }
            this.lastX = getCurrentX(motionEvent);
            this.lastY = getCurrentY(motionEvent);
            this.dragging = false;
        }
    }
}
