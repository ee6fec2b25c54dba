/*
 * LinearLayout that keeps every touch gesture it receives: onTouchEvent returns true for every
 * action except an ACTION_DOWN that has edge flags. Interception is left to ViewGroup's default.
 */
package app.lanravo.revamp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/*consumes all touches except edge-flagged downs*/
public class TouchInterceptorView extends LinearLayout {

    public TouchInterceptorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // The unmasked action is compared here, and a down never carries a pointer index.
        // Returning false on the down means the rest of that gesture is not delivered to this
        // view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getEdgeFlags() != 0) {
            return false;
        } else if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
            return true;
        } else if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
            return true;
        } else {
            return true;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        final int actionIndex = ev.getActionIndex();
        // Every branch calls super, so the result is whatever ViewGroup's default gives for the
        // event.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                return super.onInterceptTouchEvent(ev);

            case MotionEvent.ACTION_POINTER_DOWN:
                return super.onInterceptTouchEvent(ev);

            case MotionEvent.ACTION_MOVE: {
                return super.onInterceptTouchEvent(ev);
            }
            case MotionEvent.ACTION_POINTER_UP:
                return super.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
