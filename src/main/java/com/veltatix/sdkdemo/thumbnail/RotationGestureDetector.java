/*
 * Tracks the angle of the line between the first two pointers and reports each event's change in
 * degrees, wrapped into [-180, 180], to a listener. mRotation carries the angle from one call to
 * the next.
 */
package com.veltatix.sdkdemo.thumbnail;

import android.view.MotionEvent;

public class RotationGestureDetector {
    public float mRotation;

    private RotationListener mListener;

    public interface RotationListener {
        void onRotate(float deltaAngle);
    }

    public RotationGestureDetector(RotationListener listener) {
        mListener = listener;
    }

    private float rotation(MotionEvent event) {
        double deltaX = event.getX(0) - event.getX(1);
        double deltaY = event.getY(0) - event.getY(1);
        return (float) Math.toDegrees(Math.atan2(deltaY, deltaX));
    }

    public void onTouch(MotionEvent mEvent) {
        // Events without exactly two pointers are ignored and leave the stored angle unchanged.
        int action = mEvent.getPointerCount();
        if (action != 2) {
            return;
        }
        // Resetting the baseline when the second finger lands makes the first reported delta 0.
        if (mEvent.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            mRotation = rotation(mEvent);
        }
        float rotation = rotation(mEvent);
        float rotationDelta = rotation - mRotation;
        // This wraps across the ±180 seam: going from 170 to -175 gives -345, and adding 360 gives
        // 15.
        if (rotationDelta > 180f) {
            rotationDelta -= 360f;
        } else if (rotationDelta < -180f) {
            rotationDelta += 360f;
        }
        mRotation = rotation;
        if (mListener != null) {
            mListener.onRotate(rotationDelta);
        }
    }
}
