/*
 * Adds pinch scaling to the base touch detector. Each touch event goes to a ScaleGestureDetector
 * first and then to the parent's own handling. Each usable scale step is forwarded to the listener
 * as a factor plus a focus point, and that listener must be a CropView.
 */
package obfuscated;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.obsafen.photo.cropview.CropView;

public final class ScaleGestureCropView extends TouchGestureDetector {
    public final ScaleGestureDetector scaleDetector;

    public ScaleGestureCropView(Context context) {
        super(context);
        ScaleGestureDetector.OnScaleGestureListener onScaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                float f = scaleGestureDetector.getScaleFactor();
                // A NaN or infinite factor is rejected by returning false. The detector then does
                // not treat the step as consumed, and the listener is not called.
                if (Float.isNaN(f) || Float.isInfinite(f)) {
                    return false;
                }
                TouchGestureListener listener = ScaleGestureCropView.this.listener;
                ((CropView) listener).h(f, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                return true;
            }

            @Override
            public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
                // Returning true lets the detector go on reporting onScale for this gesture.
                return true;
            }

            @Override
            public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            }
        };
        this.scaleDetector = new ScaleGestureDetector(context, onScaleGestureListener);
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        this.scaleDetector.onTouchEvent(event);
        super.onTouchEvent(event);
    }
}
