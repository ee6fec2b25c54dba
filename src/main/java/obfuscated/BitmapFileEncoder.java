/*
 * Writes a decoded bitmap to a file with Bitmap.compress, taking format and quality from the
 * decode options and buffering through an array pool when one is given. encode returns true once
 * compress and close both return without an IOException; other throwables close the stream and
 * propagate. createSubscription ignores its options.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class BitmapFileEncoder implements SubscriptionFactory {

    /**
     * Quality defaults to 90 when the options hold none; Bitmap.compress reads it on a 0 to 100
     * scale.
     */
    public static final OptionKey<Integer> QUALITY_OPTION = OptionKey.withDefault(
            "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality",
            90);
    /**
     * No default, so an unset format reads as null and encode chooses one.
     */
    public static final OptionKey<Bitmap.CompressFormat> FORMAT_OPTION =
            new OptionKey<>("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat",
                    null, OptionKey.EMPTY_UPDATER);

    /**
     * When null, bytes go through the bare FileOutputStream.
     */
    @Nullable
    public final ArrayPool arrayPool;

    public BitmapFileEncoder(@NonNull final ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean encode(@NonNull final Object obj, @NonNull final File file,
                                @NonNull final DecodeOptions decodeOptions) {
        final Bitmap bitmap = (Bitmap) ((DecodedResource) obj).get();
        Bitmap.CompressFormat format = decodeOptions.get(FORMAT_OPTION);
        // A bitmap with alpha becomes PNG, which keeps transparency; an opaque one becomes JPEG.
        if(format == null) format = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;

        bitmap.getWidth();
        bitmap.getHeight();
        try {
            final int precision = ElapsedLogTime.precision;
            final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            final int quality = decodeOptions.get(QUALITY_OPTION).intValue();

            boolean encoded = false;
            OutputStream stream = null;
            // an IOException before the stream exists skips the final close
            closeStream:
            {
                try {
                    stream = new FileOutputStream(file);
                    if(arrayPool != null)
                        stream = new PooledBufferedStream(stream, arrayPool);
                    bitmap.compress(format, quality, stream);
                    stream.close();
                    // Set only after close returns, so a failure while flushing buffered bytes
                    // also leaves the result false.
                    encoded = true;
                } catch(final IOException ignore) {
                    // When the stream did open, control falls through to the quiet close below and
                    // encode returns false.
                    if(null == stream) break closeStream;
                } catch(final Throwable e) {
                    // Other failures, such as runtime exceptions from compress, close the stream
                    // quietly and are rethrown unchanged.
                    if(null != stream)
                        try {
                            stream.close();
                        } catch(final IOException ignore) {
                        }
                    throw e;
                }
                try {
                    stream.close();
                } catch(final IOException ignore) {
                }
            }
            if(Log.isLoggable("BitmapEncoder", 2)) {
                Objects.toString(format);
                BitmapUtil.getBitmapByteSize(bitmap);
                ElapsedLogTime.getElapsedMillis(elapsedRealtimeNanos);
                Objects.toString(decodeOptions.get(FORMAT_OPTION));
                bitmap.hasAlpha();
            }
            return encoded;
        } catch(final Throwable e) {
            throw e;
        }
    }

    @Override
    @NonNull
    public final SourceKind createSubscription(@NonNull final DecodeOptions decodeOptions) {
        return SourceKind.TRANSFORMED;
    }

}
