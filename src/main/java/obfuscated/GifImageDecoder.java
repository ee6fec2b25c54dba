/*
 * Glide decoder that turns a GIF held in a ByteBuffer into a drawable resource. handles accepts a
 * buffer only when animation is not disabled and the image type found through the header parsers
 * is GIF. decode borrows a header parser from a shared pool and resets it over a read-only
 * little-endian view of the buffer. It then decodes and always returns the parser to the pool.
 * decodeGif parses the header, picks a power-of-two sample size from the image and target sizes,
 * builds a frame decoder, obtains a bitmap from it and wraps the result in a GifDrawable.
 */
package obfuscated;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class GifImageDecoder implements ResourceDecoder {
    /**
     * Both are static, and the constructor copies them into instance fields, so every decoder
     * instance shares one pool of header parsers.
     */
    public static final GifDecoderFactory GIF_DECODER_FACTORY = new GifDecoderFactory();
    public static final BufferPool BUFFER_POOL = new BufferPool();
    public final Context context;
    public final List<ImageHeaderParser> parsers;
    public final GifDecoderFactory decoderFactory;
    public final GifBitmapProvider decoderResources;
    public final BufferPool bufferPool;

    public GifImageDecoder(Context context, List<ImageHeaderParser> parsers, BitmapPool bitmapPool, ArrayPool arrayPool) {
        BufferPool pool = BUFFER_POOL;
        GifDecoderFactory factory = GIF_DECODER_FACTORY;
        // Keeps the application context rather than the context passed in.
        this.context = context.getApplicationContext();
        this.parsers = parsers;
        this.decoderFactory = factory;
        this.decoderResources = new GifBitmapProvider(bitmapPool, arrayPool);
        this.bufferPool = pool;
    }

    @Override // obfuscated.ResourceDecoder
    public final DecodedResource decode(@NonNull Object object, int width, int height, @NonNull DecodeOptions options) throws IOException {
        ByteBuffer buffer = (ByteBuffer) object;
        BufferPool bufferPool;
        BufferPool pool = bufferPool = this.bufferPool;
        HeaderParser temp;
        // Pool access is synchronized on the pool object, and the release in the finally block
        // takes the same lock.
        synchronized (bufferPool) {
            HeaderParser pooled = (HeaderParser) pool.queue.poll();
            if (pooled == null) {
                // The pool starts empty, so the first decode, and any decode that finds every
                // pooled parser in use, allocates a new parser.
                pooled = new HeaderParser();
            }
            temp = pooled;
            // Every piece of parser state is reset, clearing the block, replacing the header and
            // zeroing the block size, so nothing carries over from the previous GIF.
            temp.rawData = null;
            Arrays.fill(temp.block, (byte) 0);
            temp.header = new IndicatorState2();
            temp.blockSize = 0;
            // The read-only view has its own position, so parsing does not move the caller's
            // buffer; position 0 and little-endian order match the GIF byte layout.
            temp.rawData = buffer.asReadOnlyBuffer();
            ((Buffer) temp.rawData).position(0);
            temp.rawData.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return decodeGif(buffer, width, height, temp, options);
        } finally {
            BufferPool bufferPool2;
            BufferPool pool2 = bufferPool2 = this.bufferPool;
            synchronized (bufferPool2) {
                // The buffer and header references are dropped before pooling, so a pooled parser
                // does not keep the last GIF's data reachable.
                temp.rawData = null;
                temp.header = null;
                pool2.queue.offer(temp);
            }
        }
    }

    @Override // obfuscated.ResourceDecoder
    public final boolean handles(@NonNull Object object, @NonNull DecodeOptions options) throws IOException {
        ByteBuffer buffer = (ByteBuffer) object;
        // The animation-disabled option is checked first and short-circuits type detection.
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue() && com.bumptech.glide.load.c.d(this.parsers, buffer) == ImageHeaderParser.ImageType.GIF;
    }

    @Nullable
    public final GifDrawableResource decodeGif(ByteBuffer buffer, int width, int height, HeaderParser temp, DecodeOptions options) {
        int traceLevel = TimeUtils.level;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        try {
            IndicatorState2 state = temp.parseHeader();
            // Returns null unless endIndex is positive and startIndex is zero.
            if (state.endIndex <= 0 || state.startIndex != 0) {
                return null;
            }
            // RGB_565 is used only when PREFER_RGB_565 is requested; any other option gets
            // ARGB_8888.
            Bitmap.Config config = options.get(GifOptions.DECODE_FORMAT) == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            // Example: a 400x300 GIF for a 100x100 target gives min(300/100, 400/100) = 3 and
            // highestOneBit(3) = 2, so the sample size is 2; a GIF smaller than the target gives 0
            // and falls back to 1.
            int min = Math.min(state.height / height, state.width / width);
            int max = Math.max(1, min == 0 ? 0 : Integer.highestOneBit(min));
            GifDecoderFactory factory = this.decoderFactory;
            GifBitmapProvider provider = this.decoderResources;
            Objects.requireNonNull(factory);
            com.bumptech.glide.gifdecoder.a_2 decoder = new com.bumptech.glide.gifdecoder.a_2(provider, state, buffer, max);
            decoder.h(config);
            decoder.k = (decoder.k + 1) % decoder.l.endIndex;
            Bitmap b = decoder.a();
            // A null bitmap makes the whole decode return null rather than an empty drawable.
            if (b == null) {
                return null;
            }
            IdentityTransformation transformation = IdentityTransformation.INSTANCE;
            GifDrawable gifDrawable = new GifDrawable(this.context, decoder, transformation, width, height, b);
            return new GifDrawableResource(gifDrawable);
        } finally {
            // Elapsed time is computed only when verbose logging (level 2) is enabled for this
            // tag.
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                TimeUtils.elapsedMillis(elapsedRealtimeNanos);
            }
        }
    }

    @VisibleForTesting
    public static final class GifDecoderFactory {
    }

    /**
     * Holds idle header parsers; any code that touches the queue must synchronize on the pool, as
     * decode does.
     */
    @VisibleForTesting
    public static final class BufferPool {
        public final ArrayDeque queue;

        public BufferPool() {
            char[] chars = CharUtil.CHAR_TABLE;
            this.queue = new ArrayDeque(0);
        }
    }
}
