/*
 * An editor tool that switches the preview into crop mode when its view is attached. At that point
 * it also snapshots the preview's crop rectangle, so a later revert can push those edges back into
 * the shared coordinate bounds. The snapshot starts null, so revertState restores nothing until
 * attachView has run at least once.
 */
package obfuscated;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.obsafen.photo.tunela.sdk.views.EditorPreview;

import java.util.Objects;

public final class CropTool extends EditorToolItem
{
    /**
     * Replaced from the operator on every attach and null before the first one.
     */
    public RotatedBitmapTask rotateOperation;
    public final CropState cropState;
    
    public CropTool(@StringRes final int n, @DrawableRes final int n2) {
        super(n, n2, CropAspectRatioPanel.class);
        this.cropState = new CropState();
    }
    
    @Override
    public final View attachView(@NonNull final ViewGroup viewGroup, @NonNull final EditorPreview editorPreview) {
        final View attachView = super.attachView(viewGroup, editorPreview);
        this.getOperator().getCropOperation();
        this.rotateOperation = this.getOperator().getRotateOperation();
        editorPreview.setCropMode(true);
        final EditorPreview preview = this.preview;
        // Taken after crop mode is switched on, so it reflects the rectangle the crop overlay
        // starts from.
        this.cropState.cropRect = preview.getCropRectState();
        return attachView;
    }
    
    @Override
    public final void revertState() {
        final EditorPreview preview = this.preview;
        final RectF rectF = this.cropState.cropRect;
        // Throws NullPointerException when the preview has no crop overlay, even when there is no
        // snapshot to restore.
        Objects.requireNonNull(preview.cropOverlay);
        if (rectF != null) {
            CoordinateBounds.LEFT.setCoordinate(rectF.left);
            CoordinateBounds.TOP.setCoordinate(rectF.top);
            CoordinateBounds.RIGHT.setCoordinate(rectF.right);
            CoordinateBounds.BOTTOM.setCoordinate(rectF.bottom);
        }
    }
    
    @Override
    public final void setSelectedState(final boolean selectedState) {
        super.setSelectedState(selectedState);
        // Crop mode is switched off on both selection and deselection.
        this.preview.setCropMode(false);
    }
    
    public final class CropState
    {
        @Nullable
        public RectF cropRect;
        
        public CropState() {
            this.cropRect = null;
        }
    }
}
