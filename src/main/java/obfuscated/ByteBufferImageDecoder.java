/*
 * Decodes an image held in a ByteBuffer. a wraps the buffer in an ImageDecoder source and passes
 * it to frameDecoder with the requested width, height and options. b accepts every source and
 * every set of options.
 */
package obfuscated;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

@RequiresApi
public final class ByteBufferImageDecoder implements rq6 {
    public final BitmapSourceDecoder frameDecoder = new BitmapSourceDecoder();

    @Override
    public final DecodedResource a(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        return this.frameDecoder.decodeSource(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
    }

    @Override
    public final boolean b(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        return true;
    }
}
