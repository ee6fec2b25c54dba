/*
 * An abstract Runnable base that holds a view and a motion event for subclasses to read when they
 * run.
 */
package obfuscated;

import android.view.MotionEvent;
import android.view.View;

public abstract class PressCheckRunnable implements Runnable {
    public MotionEvent lastEvent;
    public View targetView;
}
