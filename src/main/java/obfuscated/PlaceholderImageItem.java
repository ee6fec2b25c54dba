/*
 * Inert image list entry that fills a slot in the multi-item list with the layout
 * R.layout.photopx_list_item_devider. It reports zero size and scale, is never active, enabled or
 * cropped, returns null for effect and preview bitmaps, ignores action, reset and selection calls,
 * and binds to a view holder that does nothing.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsafen.photo.R;

public final class PlaceholderImageItem
extends ImageItem
implements ImageItem.ItemActionListener,
ImageItem.ImageSettings,
ImageItem.ImageEffect {
    public PlaceholderImageItem() {
        // An empty string and -2 are passed to the base item; this class keeps no state of its
        // own.
        super("", -2);
    }

    @Override
    public final float getScale() {
        return 0.0f;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    @Nullable
    public final Bitmap applyEffect(Bitmap bitmap, float f) {
        return null;
    }

    @Override
    public final void setSelectedState(boolean z) {
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int getWidth() {
        return 0;
    }

    @Override
    public final int getLayout() {
        return R.layout.photopx_list_item_devider;
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    @Nullable
    public final Bitmap previewEffect(Bitmap bitmap) {
        return null;
    }

    @Override
    @NonNull
    public final MultiItemAdapter.ItemViewBinding createViewBinding(@NonNull View view, int viewType) {
        // A new holder is made on each call; its bind and selection methods leave the view exactly
        // as inflated.
        return new EmptyViewHolder(view);
    }

    @Override
    public final void onActionClick() {
    }

    @Override
    public final boolean isCropped() {
        return false;
    }

    @Override
    public final void onReset() {
    }

    public static final class EmptyViewHolder
    extends MultiItemAdapter.ItemViewBinding {
        public EmptyViewHolder(@NonNull View view) {
            super(view);
        }

        @Override
        public final void bindItem(Object item) {
        }

        @Override
        public final void setSelectedState(boolean z) {
        }
    }

}
