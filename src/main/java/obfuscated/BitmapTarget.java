/*
 * Keeps the bitmaps of one image, identified by a base key, in a process-wide LRU memory cache and
 * exposes them through the BitmapSource accessors. The decode callbacks feed three bitmap types
 * into the cache. onBitmapDecoded stores type 1, onBitmapLoaded stores type 2, and onRegionDecoded
 * stores type 3, along with the image size and the decoded region. Every lookup rebuilds the cache
 * key from the type number and baseKey, so instances created with the same baseKey share entries.
 * A static set of pending keys backs isCancelled and isDone, and keys leave it as their bitmaps
 * arrive.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;

public final class BitmapTarget implements BitmapFrames.BitmapCallback, BitmapFrames.BitmapSource {
    @NonNull
    public static final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>((int) (((int) (Runtime.getRuntime().maxMemory() / 1024)) * 0.75F)) {
        // Sizes are in kilobytes
        @Override
        public int sizeOf(String str, @NonNull Bitmap bitmap) {
            return bitmap.getByteCount() / 1024;
        }

    };
    @NonNull
    public static final HashSet<String> pendingKeys = new HashSet<>();
    public final String baseKey;
    @Nullable
    public Rect bounds;
    /**
     * Set to false by onCancelled and never set back to true in this class.
     */
    public boolean enabled = true;
    public int height;
    public int width;

    public BitmapTarget(String str) {
        this.baseKey = str;
    }

    public final Bitmap getCachedBitmap(@NonNull int i) {
        String buildKey = buildKey(i);

        return memoryCache.get(buildKey);
    }

    // MD5 of "<type>_<baseKey>", or the plain text when MD5 is unavailable
    @NonNull
    public final String buildKey(@NonNull int i) {
        String sb = BitmapTypes.nameOf(i) + "_" + this.baseKey;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(sb.getBytes());
            byte[] digest = instance.digest();
            // The digest bytes are joined as hexadecimal text to form the cache key.
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : digest) {
                stringBuffer.append(Integer.toHexString(b & 255));
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException unused) {
            return sb;
        }
    }

    public final Boolean hasBitmap(@NonNull int i) {
        String buildKey = buildKey(i);
        return memoryCache.get(buildKey) != null;
    }

    public final synchronized void putBitmap(@NonNull int i, @Nullable Bitmap bitmap) {
        String buildKey = buildKey(i);
        // A null bitmap evicts the entry for that type. A non-null bitmap is cached, and its key
        // leaves the pending set.
        if (bitmap != null) {
            memoryCache.put(buildKey, bitmap);
            pendingKeys.remove(buildKey);
        } else {
            memoryCache.remove(buildKey);
        }
    }

    @Override // obfuscated.BitmapFrames.BitmapSource
    public final Bitmap getBitmap() {
        return getCachedBitmap(3);
    }

    @Override // obfuscated.BitmapFrames.BitmapSource
    public final int getHeight() {
        return this.height;
    }

    @Override // obfuscated.BitmapFrames.BitmapSource
    @Nullable
    public final Rect getRect() {
        return this.bounds;
    }

    @Override // obfuscated.BitmapFrames.BitmapSource
    public final Bitmap getThumbnail() {
        return getCachedBitmap(2);
    }

    @Override // obfuscated.BitmapFrames.BitmapSource
    public final int getWidth() {
        return this.width;
    }

    @Override // obfuscated.BitmapFrames.BitmapSource
    public final boolean hasAlpha() {
        // Reports whether a type-3 (region) bitmap is cached.
        return hasBitmap(3);
    }

    @Override // obfuscated.BitmapFrames.BitmapSource
    public final boolean isCancelled() {
        // True while the type-3 key is still in the pending set. isDone does the same check for
        // type 1.
        return pendingKeys.contains(buildKey(3));
    }

    @Override // obfuscated.BitmapFrames.BitmapSource
    public final boolean isDone() {
        return pendingKeys.contains(buildKey(1));
    }

    @Override // obfuscated.BitmapFrames.BitmapSource
    public final boolean isRecycled() {
        return hasBitmap(2);
    }

    @Override // obfuscated.BitmapFrames.BitmapSource
    public final boolean isReady() {
        return hasBitmap(1);
    }

    @Override // obfuscated.BitmapFrames.BitmapCallback
    public final void onBitmapDecoded(@Nullable Bitmap bitmap) {
        putBitmap(1, bitmap);
        // Width and height come only from a non-null decoded bitmap, so a failed decode keeps the
        // previous size.
        if (bitmap != null) {
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
        }
    }

    @Override // obfuscated.BitmapFrames.BitmapCallback
    public final void onBitmapLoaded(Bitmap bitmap) {
        putBitmap(2, bitmap);
    }

    @Override // obfuscated.BitmapFrames.BitmapCallback
    public final void onCancelled() {
        this.enabled = false;
    }

    @Override // obfuscated.BitmapFrames.BitmapCallback
    public final void onRegionDecoded(Bitmap bitmap, Rect rect) {
        this.bounds = rect;
        putBitmap(3, bitmap);
    }

    @Override // obfuscated.BitmapFrames.BitmapSource
    public final Bitmap getPreview() {
        return getCachedBitmap(1);
    }
}
