package obfuscated;

import app.lanravo.selravo.vlogging.widget.CameraView;

/**
 * Queued on the camera view's GL thread when a clip ends: turns the renderer's recording off, so its next frame
 * stops the encoder.
 */
public final class RecordingStopRunnable implements Runnable {
    public final CameraView cameraView;

    public RecordingStopRunnable(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void run() {
        cameraView.renderer.recording = false;
    }
}
