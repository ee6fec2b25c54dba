/*
 * Value key made of a width, a height and an Emoji options object, with equality and hashing over
 * all three so it can key hash-based maps.
 */
package obfuscated;

import androidx.annotation.NonNull;

public final class CacheKey2 {

    public final Emoji options;
    public final int width;
    public final int height;

    public CacheKey2(final int width, final int height, @NonNull final Emoji thumbnailOptions) {
        this.width = width;
        this.height = height;
        this.options = thumbnailOptions;
    }

    @Override
    public final boolean equals(final Object o) {
        if(this == o) return true;
        if(null == o || getClass() != o.getClass()) return false;
        return ((CacheKey2) o).width == width &&
                ((CacheKey2) o).height == height &&
                options.equals(((CacheKey2) o).options);
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31: width 2 and height 3 give 2*31+3 = 65, then 65*31 plus the
        // options hash.
        int hashCode = width;
        hashCode = 31 * hashCode + height;
        hashCode = 31 * hashCode + options.hashCode();
        return hashCode;
    }
}
