/*
 * Runnable that, when run, sets the busy flag of the camera view's renderer back to false.
 */
package obfuscated;

import app.lanravo.selravo.vlogging.widget.CameraView;

public final class ResetFlagRunnable implements Runnable {
    public final CameraView cameraView;

    public ResetFlagRunnable(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.cameraView.renderer.busy = false;
    }
}
