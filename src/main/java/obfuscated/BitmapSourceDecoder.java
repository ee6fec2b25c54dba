/*
 * Decodes an ImageDecoder.Source into a Bitmap and wraps it, with this decoder's pool, in a
 * BitmapResources. The header listener receives the requested width, height and options. decode
 * casts its untyped input to a Source and delegates to decodeSource. handles accepts every input
 * once it is cast, so a non-Source argument fails there with ClassCastException.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi
public final class BitmapSourceDecoder implements Decoder {
    /**
     * Every BitmapResources this decoder returns is handed this same pool instance.
     */
    public final SimpleBitmapPool pool = new SimpleBitmapPool();

    public final DecodedResource<Bitmap> decodeSource(@NonNull ImageDecoder.Source source, int i, int i2, @NonNull DecodeOptions options) throws IOException {
        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, new ResizingHeaderListener(i, i2, options));
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            decodeBitmap.getWidth();
            decodeBitmap.getHeight();
        }
        return new BitmapResources(decodeBitmap, this.pool);
    }

    @Override
    public final DecodedResource decode(@NonNull Object obj, int i, int i2, @NonNull DecodeOptions options) throws IOException {
        return decodeSource((ImageDecoder.Source) obj, i, i2, options);
    }

    @Override
    public final boolean handles(@NonNull Object obj, @NonNull DecodeOptions options) throws IOException {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
        // No property of the source is inspected, so any Source is accepted.
        return true;
    }
}
