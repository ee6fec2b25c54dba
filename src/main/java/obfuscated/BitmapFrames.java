package obfuscated;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The two sides of a photo editor step: a BitmapSource serves the bitmaps a step reads (preview, full bitmap of
 * a region, thumbnail) and a BitmapCallback receives what a step produced. BitmapTarget (the memory cache) and
 * BitmapFrameHolder (one preview bitmap) are both.
 */
public final class BitmapFrames {
    public interface BitmapSource {
        Bitmap getBitmap();

        int getHeight();

        Bitmap getPreview();

        Rect getRect();

        Bitmap getThumbnail();

        int getWidth();

        boolean hasAlpha();

        boolean isCancelled();

        boolean isDone();

        boolean isReady();

        boolean isRecycled();
    }

    public interface BitmapCallback {
        void onBitmapDecoded(Bitmap bitmap);

        void onBitmapLoaded(Bitmap bitmap);

        void onCancelled();

        void onRegionDecoded(Bitmap bitmap, Rect rect);
    }
}
