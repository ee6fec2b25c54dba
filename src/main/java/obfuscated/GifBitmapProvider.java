/*
 * Supplies memory to Glide's GIF decoder from pools: a bitmap pool and an optional array pool.
 * Byte arrays come from the array pool when one is given; otherwise a new array of exactly the
 * asked size is made.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;

public final class GifBitmapProvider implements GifDecoder.BitmapProvider {
    public final BitmapPool bitmapPool;
    @Nullable
    public final ArrayPool arrayPool;

    @NonNull
    public final byte[] obtainByteArray(int i) {
        ArrayPool arrayPool2 = this.arrayPool;
        return arrayPool2 == null ? new byte[i] : arrayPool2.d(i, byte[].class);
    }

    public GifBitmapProvider(BitmapPool bitmapPool2, @Nullable ArrayPool arrayPool2) {
        this.bitmapPool = bitmapPool2;
        this.arrayPool = arrayPool2;
    }
}
