package obfuscated;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsafen.photo.tunela.sdk.views.EditorPreview;

import java.io.FileOutputStream;

/**
 * The photo editor's pipeline behind one EditorPreview: load (FilterCache), rotate/mirror (RotatedBitmapTask),
 * crop (the CoordinateBounds edges) and the preview's filter. runPreviewOperations draws the result into the
 * preview; runExportOperations renders the image at full size and writes it as a JPEG to the save step's path.
 */
public final class EditorOperator {
    /** Longest side of the exported image (the source is sampled down to about this size). */
    public static final int EXPORT_MAX_SIZE = 2048;
    /** Longest side of the preview when the view has no size yet. */
    public static final int PREVIEW_MAX_SIZE = 1080;

    /**
     * The save step: where the export writes its JPEG.
     */
    public static final class SaveOperation {
        @Nullable
        public String outputPath;
    }

    public final EditorPreview preview;
    public final FilterCache imageLoadOperation = new FilterCache();
    public final RotatedBitmapTask rotateOperation = new RotatedBitmapTask();
    public final SaveOperation imageSaveOperation = new SaveOperation();

    public EditorOperator(EditorPreview preview) {
        this.preview = preview;
        this.rotateOperation.operator = this;
    }

    public final FilterCache getImageLoadOperation() {
        return this.imageLoadOperation;
    }

    public final RotatedBitmapTask getRotateOperation() {
        return this.rotateOperation;
    }

    public final SaveOperation getImageSaveOperation() {
        return this.imageSaveOperation;
    }

    /**
     * The crop step's rectangle: the CoordinateBounds edges as fractions of the rotated image.
     */
    @NonNull
    public final RectF getCropOperation() {
        return new RectF(CoordinateBounds.LEFT.getCoordinate(), CoordinateBounds.TOP.getCoordinate(),
                CoordinateBounds.RIGHT.getCoordinate(), CoordinateBounds.BOTTOM.getCoordinate());
    }

    /**
     * Rotates/mirrors the bitmap, crops it when asked, then applies the preview's filter: an adjustable
     * (active) filter through applyEffect at full strength, any other through previewEffect. A step that
     * gives nothing leaves the bitmap as it was.
     */
    @NonNull
    public final Bitmap render(@NonNull Bitmap bitmap, boolean crop) {
        BitmapFrameHolder input = new BitmapFrameHolder();
        input.onBitmapDecoded(bitmap);
        BitmapFrameHolder output = new BitmapFrameHolder();
        this.rotateOperation.source = input;
        this.rotateOperation.callback = output;
        this.rotateOperation.execute();
        Bitmap result = output.getPreview() != null ? output.getPreview() : bitmap;
        if (crop) {
            RectF rect = getCropOperation();
            int left = Math.max(0, Math.round(rect.left * result.getWidth()));
            int top = Math.max(0, Math.round(rect.top * result.getHeight()));
            int right = Math.min(result.getWidth(), Math.round(rect.right * result.getWidth()));
            int bottom = Math.min(result.getHeight(), Math.round(rect.bottom * result.getHeight()));
            if (right - left > 0 && bottom - top > 0
                    && (left > 0 || top > 0 || right < result.getWidth() || bottom < result.getHeight())) {
                result = Bitmap.createBitmap(result, left, top, right - left, bottom - top);
            }
        }
        ImageItem.ImageEffect effect = this.preview.transformation;
        if (effect != null) {
            Bitmap filtered = effect.isActive() ? effect.applyEffect(result, 1.0f) : effect.previewEffect(result);
            if (filtered != null) {
                result = filtered;
            }
        }
        return result;
    }

    /**
     * Draws the edited image into the preview (uncropped while the crop overlay is shown) and dismisses the
     * loading dialog. Does nothing before the preview is laid out.
     */
    public final void runPreviewOperations() {
        if (!this.preview.previewReady) {
            return;
        }
        int maxSize = Math.max(this.preview.getWidth(), this.preview.getHeight());
        Bitmap source = this.imageLoadOperation.getPreview(maxSize > 0 ? maxSize : PREVIEW_MAX_SIZE);
        if (source != null) {
            this.preview.setImageBitmap(render(source, !this.preview.cropMode));
        }
        EditorDialogHolder.dismiss();
    }

    /**
     * Renders the full-size edit and writes it as a JPEG (quality 90) to the save step's path, then tells the
     * preview's export callback the path, or null when nothing could be written.
     */
    public final void runExportOperations() {
        String outputPath = this.imageSaveOperation.outputPath;
        Bitmap source = this.imageLoadOperation.getFullImage(EXPORT_MAX_SIZE);
        String written = null;
        if (source != null && outputPath != null) {
            try (FileOutputStream out = new FileOutputStream(outputPath)) {
                if (render(source, true).compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    written = outputPath;
                }
            } catch (Exception e) {
                Logger.getInstance().i("Export failed: " + e);
            }
        }
        if (this.preview.exportCallback != null) {
            this.preview.exportCallback.onImageExported(written);
        }
    }
}
