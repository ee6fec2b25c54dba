/*
 * Cache key that pairs a wrapped CacheKey with an int, so that one wrapped key used with different
 * ints gives distinct disk-cache digests and distinct map entries. The digest, equality and hash
 * code all combine both parts.
 */
package obfuscated;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKey implements CacheKey {
    public final int intValue;
    public final CacheKey wrappedKey;

    public IntKey(int intValue, CacheKey wrappedKey) {
        this.intValue = intValue;
        this.wrappedKey = wrappedKey;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.wrappedKey.updateDiskCacheKey(messageDigest);
        // The int goes into the digest as four big-endian bytes after the wrapped key's bytes. For
        // example, 1 adds 00 00 00 01, so the same wrapped key with 1 and with 2 digests
        // differently.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.intValue).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntKey) {
            IntKey intKey = (IntKey) obj;
            // Both parts must match. Keys of any other class are never equal, even if they wrap
            // the same key.
            if (this.intValue != intKey.intValue || !this.wrappedKey.equals(intKey.wrappedKey)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return com.bumptech.glide.util.Util.hashCode(this.wrappedKey, this.intValue);
    }
}
