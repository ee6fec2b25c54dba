/*
 * Applies a Bitmap transformation to a Drawable resource. It converts the drawable to a bitmap
 * using Glide's bitmap pool, transforms that bitmap and wraps the result back as a drawable
 * resource. If conversion fails, the required flag decides between throwing and returning the
 * input unchanged. Equality, hash code and disk cache key all come from the wrapped transformation
 * alone, so two wrappers that differ only in the flag count as equal.
 */
package obfuscated;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Wraps a {@link FrameTransformation} for Bitmap so it can be applied to
 * Drawable resources by converting to/from Bitmap.
 */
public final class DrawableTransformation implements FrameTransformation<Drawable> {

    public final FrameTransformation<Bitmap> transformation;
    /**
     * When true, a drawable that can't be converted to a bitmap raises IllegalArgumentException
     * instead of being passed through.
     */
    public final boolean isRequired;

    public DrawableTransformation(FrameTransformation<Bitmap> transformation, boolean required) {
        this.transformation = transformation;
        this.isRequired     = required;
    }

    @NonNull
    @Override
    public DecodedResource<Drawable> transform(@NonNull Context context,
                                              @NonNull DecodedResource<Drawable> resource,
                                              int width, int height) {
        BitmapPool pool = com.bumptech.glide.Glide.get(context).bitmapPool;
        Drawable drawable = resource.get();

        DecodedResource<Bitmap> bitmapResource = DrawableToBitmapConverter.convert(pool, drawable, width, height);
        // Null means the drawable could not be turned into a bitmap.
        if (bitmapResource == null) {
            if (isRequired) {
                throw new IllegalArgumentException(
                        "Unable to convert " + drawable + " to a Bitmap");
            }
            return resource;
        }

        DecodedResource<Bitmap> transformed = transformation.transform(context, bitmapResource, width, height);
        // If the transformation handed back its input, the converted bitmap resource is recycled
        // and the original drawable resource is returned, so no new wrapper is built.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return resource;
        } else {
            // The raw double cast re-types the bitmap-drawable resource as a Drawable resource
            // without a compile-time check.
            return (DecodedResource<Drawable>) (DecodedResource) LazyBitmapDrawableResource.obtain(context.getResources(), transformed);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // isRequired takes no part in equality, matching hashCode and the cache key.
        if (obj instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) obj;
            return transformation.equals(other.transformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformation.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        transformation.updateDiskCacheKey(messageDigest);
    }
}
