package obfuscated;

import androidx.annotation.NonNull;

/**
 * One step of the photo editor's pipeline (EditorOperator), e.g. the rotation: execute() reads the step's
 * input from getSource() and hands its result to getCallback(). A step whose state changes calls refresh(),
 * which redraws the preview through the operator and fits the crop rectangle to the new image.
 */
public abstract class BackgroundTask {
    /**
     * A GL renderer that applies the transform itself; when none is attached the step renders into bitmaps.
     */
    public interface Renderer {
        void applyTransform(int rotationDegrees, boolean mirrored, boolean animated);
    }

    public Renderer renderer;
    public EditorOperator operator;
    public BitmapFrames.BitmapSource source;
    public BitmapFrames.BitmapCallback callback;

    public abstract void execute();

    public abstract String getName();

    @NonNull
    public abstract int getInputType();

    @NonNull
    public abstract int getPriority();

    public final boolean hasRenderer() {
        return this.renderer != null;
    }

    public final BitmapFrames.BitmapSource getSource() {
        return this.source;
    }

    public final BitmapFrames.BitmapCallback getCallback() {
        return this.callback;
    }

    public final void refresh() {
        if (this.operator != null) {
            this.operator.runPreviewOperations();
            // The image's shape changed: the crop rectangle is fitted to its ratio again.
            this.operator.preview.cropOverlay.fitAspect();
            this.operator.preview.invalidate();
        }
    }
}
