package obfuscated;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Resolves the target size before calling transform. If transform returns the same bitmap, the
 * input resource itself is returned; otherwise the new bitmap is wrapped with the pool.
 */
public abstract class BitmapTransformationBase implements FrameTransformation<Bitmap> {
    @Override
    @NonNull
    public final DecodedResource<Bitmap> apply(@NonNull Context context, @NonNull DecodedResource<Bitmap> resource, int i, int i2) {
        if (!SizeUtils.isValidDimensions(i, i2)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + i + " or height: " + i2 + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapRecyclePool bitmapPool = com.bumptech.glide.Glide.c(context).a;
        Bitmap bitmap = resource.get();
        // Integer.MIN_VALUE means the original size
        if (i == Integer.MIN_VALUE) {
            i = bitmap.getWidth();
        }
        if (i2 == Integer.MIN_VALUE) {
            i2 = bitmap.getHeight();
        }
        Bitmap transformed = transform(bitmapPool, bitmap, i, i2);
        return bitmap.equals(transformed) ? resource : BitmapResources.wrap(transformed, bitmapPool);
    }

    public abstract Bitmap transform(@NonNull BitmapRecyclePool bitmapPool, @NonNull Bitmap bitmap, int i, int i2);
}
