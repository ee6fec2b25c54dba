package obfuscated;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * A {@link CacheKey} that wraps an instance to be used as a cache key.
 *
 * <p>This implementation updates the digest using {@link Object#toString()}, so objects whose
 * string forms are equal produce the same digest.
 */
public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        this.object = Objects.requireNonNull(object, "Argument must not be null");
    }

    /**
     * Equality and hash delegate to the wrapped object, so keys match exactly when their objects
     * are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ObjectKey{").append("object=").append(object).append('}')
                .toString();
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk digest uses toString, not equals. Keys that differ in memory share a disk entry
        // if their strings match, and toString must be stable for disk hits.
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
    }
}
