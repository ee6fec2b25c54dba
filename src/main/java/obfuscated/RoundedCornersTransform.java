/*
 * Glide bitmap transformation that redraws a bitmap into a pooled bitmap of the same size, with
 * its corners rounded by a fixed radius. The radius feeds both the disk cache key and equality, so
 * transforms with equal radii share cached results.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Identifier bytes written first into every cache key.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(CacheKey.CHARSET);
    public final int roundingRadius;

    public RoundedCornersTransform(int i) {
        // Rejects zero and negative radii at construction.
        CoroutineHelpers.checkArgument(i > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = i;
    }

    @Override // obfuscated.CacheKey
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Appends the radius as four big-endian bytes, so 16 becomes 00 00 00 10 and each radius
        // gets its own key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.roundingRadius).array());
    }

    @Override // obfuscated.BitmapTransformation
    public final Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int i, int i2) {
        int radius = this.roundingRadius;
        CoroutineHelpers.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        // Captures the config before toAlphaSafeBitmap, which may return a different bitmap.
        Bitmap.Config config = TransformationUtils.getSafeConfig(bitmap);
        Bitmap source = TransformationUtils.toAlphaSafeBitmap(bitmapPool, bitmap);
        // The result takes the source's size, not the requested i and i2.
        Bitmap result = bitmapPool.get(source.getWidth(), source.getHeight(), config);
        result.setHasAlpha(true);
        // The shader paints the source pixels wherever the rounded rectangle covers.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        RectF rect = new RectF(0.0f, 0.0f, result.getWidth(), result.getHeight());
        Lock lock = TransformationUtils.BITMAP_LOCK;
        // Drawing is guarded by the lock shared through TransformationUtils.
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            // Clears the pooled bitmap, which may still hold old pixels, so the cut-off corners
            // end up transparent.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            float cornerRadius = radius;
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            // Detaches the canvas from the result before the lock is released.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        // Only a temporary alpha-safe copy goes back to the pool; the caller's own bitmap is never
        // put there.
        if (!source.equals(bitmap)) {
            bitmapPool.put(source);
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof RoundedCornersTransform) && this.roundingRadius == ((RoundedCornersTransform) obj).roundingRadius;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Depends only on roundingRadius, matching equals; for example, radius 10 gives 537*31 =
        // 16647 before the constant offset.
        return (this.roundingRadius + 527) * 31 - 569625254;
    }
}
