package obfuscated;

import com.obsafen.photo.tunela.sdk.views.EditorPreview;

/**
 * Posted on the preview after the image is set: by then the view is laid out, so the preview is marked ready
 * and its operations run.
 */
public final class PreviewLayoutRunnable implements Runnable {
    public final EditorPreview preview;

    public PreviewLayoutRunnable(EditorPreview preview) {
        this.preview = preview;
    }

    @Override
    public final void run() {
        this.preview.previewReady = true;
        this.preview.operations.runPreviewOperations();
    }
}
