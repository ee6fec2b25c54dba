/*
 * Runnable that moves the CameraView renderer's recordingState from 5 to 4 when it runs. Every
 * other state is left as is, whichever branch forceStop selects.
 */
package obfuscated;

import app.lanravo.selravo.vlogging.widget.CameraView;

public final class CameraStateRunnable implements Runnable {
    public final boolean forceStop;
    public final CameraView view;

    @Override // java.lang.Runnable
    public final void run() {
        WatermarkRecordingRenderer renderer = this.view.renderer;
        if (this.forceStop) {
            if (renderer.recordingState == 5) {
                renderer.recordingState = 4;
            }
        } else if (renderer.recordingState == 5) {
            renderer.recordingState = 4;
        }
    }

    public CameraStateRunnable(CameraView cameraView) {
        this.view = cameraView;
        // The only constructor sets forceStop to true, so run always takes the first branch.
        this.forceStop = true;
    }
}
