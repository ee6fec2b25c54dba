/*
 * Decodes an InputStream source by converting it with ByteBufferUtil.fromStream, wrapping the
 * result as a platform ImageDecoder source, and handing it to a BitmapSourceDecoder with the given
 * sizes and options.
 */
package obfuscated;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

@RequiresApi
public final class ImageDecoderResourceDecoder implements ResourceDecoder {
    public final BitmapSourceDecoder decoder = new BitmapSourceDecoder();

    @Override
    public final boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        // Claims every source, so a source that is not an InputStream fails later, in decode's
        // cast.
        return true;
    }

    @Override
    public final DecodedResource decode(@NonNull Object source, int i, int i2, @NonNull DecodeOptions options) throws IOException {
        // i and i2 are passed through unchanged to the source decoder.
        return this.decoder.decodeSource(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) source)), i, i2, options);
    }
}
