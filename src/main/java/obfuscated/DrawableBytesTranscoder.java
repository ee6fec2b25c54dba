/*
 * Turns a decoded Drawable into bytes by dispatching on its runtime type. A bitmap drawable has
 * its Bitmap wrapped as a resource tied to the bitmap pool and sent to the bitmap transcoder. A
 * GIF drawable sends the original resource to the GIF transcoder. Any other drawable yields null.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DrawableBytesTranscoder implements BitmapTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final BitmapTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final BitmapTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool, @NonNull BitmapTranscoder<Bitmap, byte[]> bitmapTranscoder, @NonNull BitmapTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    @Nullable
    public final DecodedResource<byte[]> transcode(@NonNull DecodedResource<Drawable> decodedResource, @NonNull DecodeOptions decodeOptions) {
        Drawable drawable = (Drawable) decodedResource.get();
        if (drawable instanceof BitmapDrawable) {
            return this.bitmapTranscoder.transcode(BitmapResources.obtain(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), decodeOptions);
        }
        if (drawable instanceof GifDrawable) {
            // The raw cast re-types the same resource object after the instanceof check above; the
            // resource is not copied.
            return this.gifTranscoder.transcode((DecodedResource<GifDrawable>) (DecodedResource) decodedResource, decodeOptions);
        }
        // Callers must handle a null result for drawables that are neither bitmaps nor GIFs.
        return null;
    }
}
