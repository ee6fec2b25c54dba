/*
 * Passes every touch event on a view to the gesture detector given at construction and always
 * returns true, so the view consumes each event and its own touch handling never receives it.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public GestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureDetector gestureDetector = this.gestureDetector;
        Intrinsics.checkNotNullParameter(gestureDetector, "$gd");
        gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}
