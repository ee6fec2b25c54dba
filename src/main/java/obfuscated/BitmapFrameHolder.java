/*
 * Keeps one decoded bitmap and reports itself as a finished, non-cancelled, opaque source.
 * onBitmapDecoded stores the bitmap and copies its size, and the getters then read those fields
 * back. Only the preview, width and height carry data; the other getters return null or fixed
 * flags, and the other callbacks do nothing.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.Nullable;

public final class BitmapFrameHolder implements BitmapFrames.BitmapSource, BitmapFrames.BitmapCallback {
    public int width;
    public int height;
    @Nullable
    public Bitmap bitmap;

    @Override
    @Nullable
    public final Bitmap getBitmap() {
        // Returns null even after a decode; the decoded bitmap is read through getPreview.
        return null;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    @Nullable
    public final Bitmap getPreview() {
        return this.bitmap;
    }

    @Override
    @Nullable
    public final Rect getRect() {
        return null;
    }

    @Override
    @Nullable
    public final Bitmap getThumbnail() {
        return null;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final boolean hasAlpha() {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final boolean isReady() {
        // Becomes true only after onBitmapDecoded has stored a non-null bitmap.
        return this.bitmap != null;
    }

    @Override
    public final boolean isRecycled() {
        return false;
    }

    @Override
    public final void onBitmapDecoded(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
        // A null bitmap clears the stored one but leaves the previous width and height unchanged.
        if (bitmap != null) {
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onRegionDecoded(Bitmap bitmap, Rect rect) {
    }
}
