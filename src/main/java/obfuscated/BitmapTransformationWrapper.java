/*
 * Applies a Bitmap transformation to an o53 resource by running it on the resource's first frame
 * and passing the result back through the resource's own state. The frame is wrapped in a
 * temporary BitmapResources backed by the pool taken from the Glide context. Equality, hashing and
 * the digest all defer to the wrapped transformation, so two wrappers match exactly when their
 * inner transformations do.
 */
package obfuscated;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

public final class BitmapTransformationWrapper implements FrameTransformation<o53> {
    public final FrameTransformation<Bitmap> bitmapTransformation;

    public BitmapTransformationWrapper(@NonNull FrameTransformation<Bitmap> bitmapTransformation) {
        // Null is rejected here with a NullPointerException, so transform and the equality methods
        // can use the field without checks.
        this.bitmapTransformation = Objects.requireNonNull(bitmapTransformation, "Argument must not be null");
    }

    @NonNull
    @Override
    public DecodedResource<o53> transform(@NonNull Context context, @NonNull DecodedResource<o53> resource, int outWidth, int outHeight) {
        o53 gifDrawable = resource.get();
        b30 bitmapPool = com.bumptech.glide.a_2.c(context).a;
        Bitmap bitmap = gifDrawable.getFirstFrame();
        BitmapResources bitmapResource = new BitmapResources(bitmap, bitmapPool);
        DecodedResource<Bitmap> transformed = bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
        // When the inner transformation hands back its input unchanged, b() is skipped, so the
        // resource still read on the next lines is left alone.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.b();
        }
        Bitmap firstFrame = transformed.get();
        gifDrawable.state.a.c(bitmapTransformation, firstFrame);
        return resource;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof BitmapTransformationWrapper) {
            BitmapTransformationWrapper other = (BitmapTransformationWrapper) object;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        bitmapTransformation.updateDigest(messageDigest);
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }
}
