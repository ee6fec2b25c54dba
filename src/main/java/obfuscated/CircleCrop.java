/*
 * Glide transformation that crops a bitmap to a circle. The circle's diameter is the smaller of
 * the requested width and height, and the source is scaled to cover that square and centred in it.
 * Equality, hash and disk cache key hold no per-instance state, so all instances count as one
 * transformation for caching.
 */
package obfuscated;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CircleCrop extends BitmapTransformation {

  /**
   * These bytes are the only input to the disk cache key, so changing them changes every cached
   * key for this transformation.
   */
  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(CacheKey.CHARSET);

  @Override
  public Bitmap transform(
      @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    Paint defaultPaint = TransformationUtils.DEFAULT_PAINT;
    int destMinEdge = Math.min(outWidth, outHeight);
    float destSize = destMinEdge;
    float radius = destSize / 2.0F;
    int srcWidth = toTransform.getWidth();
    int srcHeight = toTransform.getHeight();
    float srcWidthF = srcWidth;
    float srcHeightF = srcHeight;
    // Taking the larger ratio makes the source cover the square, with the overflow split evenly.
    // Example: output 100x80 and source 200x100 give an edge of 80 and a scale of max(0.4, 0.8) =
    // 0.8. The scaled size is 160x80, so left is -40 and top is 0.
    float scale = Math.max(destSize / srcWidthF, destSize / srcHeightF);
    float scaledWidth = srcWidthF * scale;
    float scaledHeight = scale * srcHeightF;
    float left = (destSize - scaledWidth) / 2.0F;
    float top = (destSize - scaledHeight) / 2.0F;
    RectF destRect = new RectF(left, top, scaledWidth + left, scaledHeight + top);
    Bitmap source = TransformationUtils.getAlphaSafeBitmap(pool, toTransform);
    Bitmap result = pool.get(destMinEdge, destMinEdge, TransformationUtils.getAlphaSafeConfig(toTransform));
    // Alpha is required so that the corners outside the circle stay transparent.
    result.setHasAlpha(true);
    Lock lock = TransformationUtils.BITMAP_DRAWABLE_LOCK;
    lock.lock();
    try {
      Canvas canvas = new Canvas(result);
      // Draw the circle mask first, then the scaled source through it.
      canvas.drawCircle(radius, radius, radius, TransformationUtils.CIRCLE_CROP_SHAPE_PAINT);
      canvas.drawBitmap(source, null, destRect, TransformationUtils.CIRCLE_CROP_BITMAP_PAINT);
      // Detaches the result from the canvas before the lock is released. The unlock sits in
      // finally so that a failed draw does not leave the lock held.
      canvas.setBitmap(null);
    } finally {
      lock.unlock();
    }
    // Only a separate copy goes back to the pool. The caller's own bitmap is never recycled here.
    if (!source.equals(toTransform)) {
      pool.put(source);
    }
    return result;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CircleCrop;
  }

  @Override
  public int hashCode() {
    // A constant hash matches equals, which treats every instance as equal.
    return 1101716364;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
