/*
 * Keeps a HashMap from each key to its entry node in the base zx6 structure, so lookup, contains
 * and the put-if-absent d all find entries by hash.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.HashMap;

@RestrictTo
public final class HashSafeIterableMap<K, V> extends zx6<K, V> {
    public HashMap<K, zx6.c<K, V>> mHashMap = new HashMap<>();

    public final boolean contains(K k) {
        return this.mHashMap.containsKey(k);
    }

    // Stores the value only when the key is absent; otherwise returns the existing value
    @Override
    public final V d(@NonNull K k, @NonNull V v) {
        zx6.c<K, V> entry = a(k);
        if (entry != null) {
            return entry.o;
        }
        // c(k, v) builds the base entry, and its node is recorded so that a later a(k) finds it in
        // the map.
        this.mHashMap.put(k, c(k, v));
        return null;
    }

    @Override
    public final V h(@NonNull K k) {
        V v = super.h(k);
        // Removing from the map after super.h keeps the map and the base structure in step; a
        // missing key leaves the map unchanged.
        this.mHashMap.remove(k);
        return v;
    }

    @Override
    public final zx6.c<K, V> a(K k) {
        return this.mHashMap.get(k);
    }
}
