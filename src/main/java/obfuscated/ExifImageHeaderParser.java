/*
 * Glide header parser that reports UNKNOWN as the image type for both input forms. For stream
 * input it reads one integer value through ExifInterface; buffer input is wrapped as a stream and
 * takes the same path.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi
public final class ExifImageHeaderParser implements ImageHeaderParser {

    @Override
    @NonNull
    public final ImageType b(@NonNull InputStream inputStream) {
        return ImageType.UNKNOWN;
    }

    @Override
    @NonNull
    public final ImageType a(@NonNull ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public final int c(@NonNull InputStream inputStream, @NonNull tp arrayPool) throws IOException {
        int value = new ExifInterface(inputStream).c(1);
        // Zero is mapped to -1, so callers never get 0 from this method; every other value passes
        // through unchanged.
        return value == 0 ? -1 : value;
    }

    @Override
    public final int d(@NonNull ByteBuffer byteBuffer, @NonNull tp arrayPool) throws IOException {
        AtomicReference bufferRef = ByteBufferStreams.bufferRef;
        // The wrapper lets c handle buffers too, and arrayPool is handed on without being used
        // here.
        return c(new ByteBufferStreams.ByteBufferStream(byteBuffer), arrayPool);
    }
}
