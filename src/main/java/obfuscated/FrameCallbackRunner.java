/*
 * Runs the wrapped Runnable each time Choreographer delivers this frame callback; the frame time
 * is ignored.
 */
package obfuscated;

import android.view.Choreographer;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    
    public final Runnable action;

    public FrameCallbackRunner(Runnable action) {
        this.action = action;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        action.run();
    }
}
