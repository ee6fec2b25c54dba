package obfuscated;

import app.lanravo.selravo.vlogging.widget.CameraView;

/**
 * Queued on the camera view's GL thread when the screen resumes a clip it paused: a recording renderer goes to its
 * resume state (4), whose next frame tells the encoder to go on.
 */
public final class RecordingResumeRunnable implements Runnable {
    public final CameraView cameraView;

    public RecordingResumeRunnable(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void run() {
        WatermarkRecordingRenderer renderer = cameraView.renderer;
        if (renderer.recording) {
            renderer.recordingState = 4;
        }
    }
}
