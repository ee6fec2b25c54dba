/*
 * Runs against a CameraView. run() only checks that the view's renderer is set, throwing
 * NullPointerException if it is not, and has no other effect.
 */
package obfuscated;

import android.view.MotionEvent;

import app.lanravo.selravo.vlogging.widget.CameraView;

import java.util.Objects;

public final class CameraViewReleaseRunnable implements Runnable {
    public final CameraView view;

    public CameraViewReleaseRunnable(CameraView cameraView, MotionEvent motionEvent) {
        this.view = cameraView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Objects.requireNonNull(this.view.renderer);
    }
}
