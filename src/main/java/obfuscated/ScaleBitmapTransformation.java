/*
 * Filter step in the BitmapOperation chain: the constructor stores the effect and calls
 * invalidateAncestors. onExecute reads the callback and source from the base class, runs each
 * requested bitmap through the effect and pushes the results back.
 */
package obfuscated;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Applies an image effect to the source preview and region bitmaps; the original color filter
 * passes them through unchanged.
 */
public final class ScaleBitmapTransformation extends BitmapOperation {
    public ImageItem.ImageEffect transformation;
    /**
     * Starts at 1.0 and is passed only to applyEffect, never to previewEffect.
     */
    public float scale = 1.0f;

    public ScaleBitmapTransformation(FilterItem2 transformation) {
        this.transformation = transformation;
        invalidateAncestors();
    }

    @Override
    public final void onExecute() {
        ImageItem.ImageEffect transformation = this.transformation;
        // OriginalColorFilter is tested first, so its isActive, applyEffect and previewEffect are
        // never called.
        if (!(transformation instanceof OriginalColorFilter)) {
            BitmapCallback strategy = getStrategy();
            BitmapSource source = getSource();
            // The two checks are independent: when isDone and isCancelled both hold and the source
            // hasAlpha, one run delivers both the preview and the region.
            if (strategy.isDone()) {
                Bitmap bitmap = source.getPreview();
                // An active effect uses applyEffect with scale; an inactive one uses previewEffect
                // without it.
                if (transformation.isActive()) {
                    bitmap = transformation.applyEffect(bitmap, scale);
                } else {
                    bitmap = transformation.previewEffect(bitmap);
                }
                strategy.onBitmapDecoded(bitmap);
            }
            if (strategy.isCancelled() && source.hasAlpha()) {
                Bitmap bitmap = source.getBitmap();
                if (transformation.isActive()) {
                    bitmap = transformation.applyEffect(bitmap, scale);
                } else {
                    bitmap = transformation.previewEffect(bitmap);
                }
                // The region bitmap is delivered together with source.getRect().
                strategy.onRegionDecoded(bitmap, source.getRect());
            }
        } else {
            BitmapCallback strategy = getStrategy();
            BitmapSource source = getSource();
            if (strategy.isDone()) {
                Bitmap bitmap = source.getPreview();
                strategy.onBitmapDecoded(bitmap);
            }
            if (strategy.isCancelled() && source.hasAlpha()) {
                Bitmap bitmap = source.getBitmap();
                strategy.onRegionDecoded(bitmap, source.getRect());
            }
        }
    }

    @Override
    public final String getKey() {
        // The class name is the key, so every instance shares one key whatever its effect.
        return ScaleBitmapTransformation.class.getName();
    }

    @NonNull
    @Override
    public final int getState() {
        return 1;
    }

    @NonNull
    @Override
    public final int getOrder() {
        return 3;
    }
}
