package obfuscated;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;

import java.io.IOException;

public final class GifFrameDecoder
implements ResourceDecoder {
    /**
     * The pool handed to BitmapResources.obtain with each decoded result.
     */
    public final BitmapPool bitmapPool;

    public GifFrameDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final DecodedResource decode(@NonNull Object object, int n, int n2, @NonNull DecodeOptions decodeOptions) throws IOException {
        // Wraps the result of the decoder's a() call with the pool. The requested width, height
        // and options are not used.
        return BitmapResources.obtain(((GifDecoder) object).a(), this.bitmapPool);
    }

    @Override
    public final boolean handles(@NonNull Object object, @NonNull DecodeOptions decodeOptions) throws IOException {
        // Claims every source, regardless of the options.
        return true;
    }
}
