/*
 * A transformation that changes nothing: transform returns the decoded resource it was given
 * whatever the two sizes are, and updateDiskCacheKey adds nothing to the digest. INSTANCE is a
 * single shared, raw-typed object.
 */
package obfuscated;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements FrameTransformation<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override
    @NonNull
    public final DecodedResource<T> transform(@NonNull Context context, @NonNull DecodedResource<T> decodedResource, int i, int i2) {
        return decodedResource;
    }
}
