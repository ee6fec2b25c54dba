package obfuscated;

import app.lanravo.selravo.vlogging.widget.CameraView;

/**
 * Queued on the camera view's GL thread when a clip starts: turns the renderer's recording on, so its next frame
 * starts an encoder on the save path the view was given.
 */
public final class RecordingStartRunnable implements Runnable {
    public final CameraView cameraView;

    public RecordingStartRunnable(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void run() {
        cameraView.renderer.recording = true;
    }
}
