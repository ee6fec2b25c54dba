/*
 * Turns a decoded bitmap resource into a byte-array resource holding its JPEG encoding at quality
 * 100. The options argument is not read, and the source resource is recycled once its bytes are
 * written, so callers must not use it afterwards.
 */
package obfuscated;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public final class BitmapToJpegTranscoder implements BitmapTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    @Nullable
    public final DecodedResource<byte[]> transcode(@NonNull final DecodedResource<Bitmap> resource, @NonNull final DecodeOptions options) {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final Bitmap bitmap = resource.get();
        final Bitmap.CompressFormat format = this.format;
        final int quality = this.quality;
        bitmap.compress(format, quality, byteArrayOutputStream);
        // Recycling comes after compress because the bitmap's pixels must still be readable while
        // they are encoded.
        resource.recycle();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }
}
