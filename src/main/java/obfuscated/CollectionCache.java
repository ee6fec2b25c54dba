/*
 * A class with only a constructor, which creates a SparseIntArray and a HashMap.
 */
package obfuscated;

import android.util.SparseIntArray;

import java.util.HashMap;

public final class CollectionCache {
    public CollectionCache() {
        new SparseIntArray();
        new HashMap<>();
    }
}
