/*
 * Touch listener that detects touches outside a dialog's content area and hands them to
 * Dialog.onTouchEvent. It offsets the content view's bounds by the stored inset to get window
 * coordinates and leaves inside touches unconsumed. For touches outside, it passes the dialog a
 * rewritten copy of the event.
 */
package obfuscated;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OutsideTouchListener implements View.OnTouchListener {

    @NonNull public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public OutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect insetRect) {
        this.dialog = dialog;
        this.insetLeft = insetRect.left;
        this.insetTop = insetRect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(@NonNull View view, @NonNull MotionEvent motionEvent) {
        View contentView = view.findViewById(android.R.id.content);
        // For example, an insetLeft of 24 with content left 0 and width 300 gives a horizontal
        // range of 24 to 324. The vertical range is derived the same way from insetTop.
        float windowLeft = insetLeft + contentView.getLeft();
        float windowRight = windowLeft + contentView.getWidth();
        float windowTop = insetTop + contentView.getTop();
        float windowBottom = windowTop + contentView.getHeight();
        boolean isWithinBounds =
                new RectF(windowLeft, windowTop, windowRight, windowBottom)
                        .contains(motionEvent.getX(), motionEvent.getY());
        if (isWithinBounds) {
            // Touches inside the content area are not consumed.
            return false;
        }

        // Work on a copy so the original event stays unchanged
        MotionEvent motionEventCopy = MotionEvent.obtain(motionEvent);

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Report ACTION_UP to the dialog as ACTION_OUTSIDE
            motionEventCopy.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Before API 28, send ACTION_DOWN with coordinates outside the dialog
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // This replaces any ACTION_OUTSIDE set above. The new location sits one pixel beyond
            // the slop on both axes, so a slop of 16 gives (-17, -17).
            motionEventCopy.setAction(MotionEvent.ACTION_DOWN);
            motionEventCopy.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        // Reports a click on the view before the dialog sees the copy. The dialog's result becomes
        // this listener's return value.
        view.performClick();
        return dialog.onTouchEvent(motionEventCopy);
    }
}
