package obfuscated;

import app.lanravo.selravo.vlogging.widget.CameraView;

/**
 * Queued on the camera view's GL thread when the screen pauses mid-clip: a recording renderer goes to its pause
 * state (3), whose next frame tells the encoder to pause.
 */
public final class RecordingPauseRunnable implements Runnable {
    public final CameraView cameraView;

    public RecordingPauseRunnable(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void run() {
        WatermarkRecordingRenderer renderer = cameraView.renderer;
        if (renderer.recording) {
            renderer.recordingState = 3;
        }
    }
}
