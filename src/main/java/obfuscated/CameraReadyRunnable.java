/*
 * A Runnable that sets the ready flag on the held camera view's renderer each time it runs, and
 * does nothing else.
 */
package obfuscated;

import app.lanravo.selravo.vlogging.widget.CameraView;

public final class CameraReadyRunnable implements Runnable {
    public final CameraView cameraView;

    public CameraReadyRunnable(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void run() {
        this.cameraView.renderer.ready = true;
    }
}
