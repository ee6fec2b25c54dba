/*
 * Background task of type 1 and order 9. Once prepared, it hands its source's bitmaps to its
 * callback and then gives that callback to the editor preview.
 */
package obfuscated;

import androidx.annotation.NonNull;

import com.obsafen.photo.tunela.sdk.views.EditorPreview;

public final class ApplyEditorSettingsTask extends BackgroundTask {

    @Override
    @NonNull
    public final int getType() {
        return 1;
    }

    @Override
    public final void applyToPreview() {
        if (this.isPrepared()) {
            BitmapOperation.BitmapSource source = this.getSource();
            BitmapOperation.BitmapCallback callback = this.getCallback();
            // onCancelled runs before the null check, so the callback is notified even when there
            // is no source and nothing else happens.
            callback.onCancelled();
            if (source != null) {
                // The three checks are independent, so one source can deliver a preview, a region
                // and a thumbnail, in that order.
                if (source.isReady()) {
                    callback.onBitmapDecoded(source.getPreview());
                }
                if (source.hasAlpha()) {
                    callback.onRegionDecoded(source.getBitmap(), source.getRect());
                }
                if (source.isRecycled()) {
                    callback.onBitmapLoaded(source.getThumbnail());
                }
                EditorPreview preview = this.preview;
                int mode = BackgroundTask.EditorConstants.PREVIEW_MODE;
                preview.setResultBitmap(callback);
            }
        }
    }

    @Override
    public final String getTaskName() {
        return ApplyEditorSettingsTask.class.getName();
    }

    @Override
    @NonNull
    public final int getOrder() {
        return 9;
    }
}
