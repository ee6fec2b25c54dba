/*
 * An immutable hash map built on a persistent tree keyed by hash code; each tree value is a linked
 * list of the key-value entries sharing that hash. put never changes the receiver. It returns a
 * new map in which the key's bucket has any old entry removed and the new entry prepended, and it
 * reuses the root wrapper when the tree comes back unchanged. size counts entries across all
 * buckets.
 */
package obfuscated;

import java.util.NoSuchElementException;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class PersistentHashMap<K, V> {
    public static final PersistentHashMap<Object, Object> EMPTY = new PersistentHashMap<>(ValueWrapper.EMPTY, 0);
    public final ValueWrapper<ConsList<KeyValueEntry<K, V>>> root;
    public final int size;

    public PersistentHashMap(ValueWrapper<ConsList<KeyValueEntry<K, V>>> valueWrapper, int i) {
        this.root = valueWrapper;
        this.size = i;
    }

    @NotNull
    public static <K, V> PersistentHashMap<K, V> empty() {
        // Returns the shared empty instance cast to the caller's types; sharing works because put
        // returns a new map instead of changing this one.
        PersistentHashMap persistentHashMap = EMPTY;
        if (persistentHashMap != null) {
            return persistentHashMap;
        }
        String format = String.format("@NotNull method %s.%s must not return null", "kotlin/reflect/jvm/internal/pcollections/HashPMap", "empty");
        IllegalStateException illegalStateException = new IllegalStateException(format);
        throw illegalStateException;
    }

    @NotNull
    public final PersistentHashMap<K, V> put(K k, V v) {
        // Keys must be non-null with consistent equals and hashCode, since the bucket is picked by
        // hashCode and the entry is matched by equals.
        int hashCode = k.hashCode();
        ConsList entries = this.root.result.get(hashCode);
        if (entries == null) {
            entries = ConsList.EMPTY;
        }
        int oldSize = entries.size;
        ConsList node = entries;
        int index = 0;
        // Find the position of an existing entry with the same key in this hash bucket
        while (true) {
            // Reaching an empty node means the key is absent, which is marked by index -1.
            if (node == null || node.size <= 0) {
                index = -1;
                break;
            } else if (((KeyValueEntry) node.first).key.equals(k)) {
                break;
            } else {
                node = node.rest;
                index++;
            }
        }
        if (index != -1) {
            if (index < 0 || index > entries.size) {
                throw new IndexOutOfBoundsException();
            }
            Object existing;
            try {
                existing = entries.subList(index).first;
            } catch (NoSuchElementException e) {
                throw new IndexOutOfBoundsException(ErrorConsumer.appendIndex("Index: ", index));
            }
            // Removes the old entry for the key before the new one is added, so the replaced value
            // drops out of the bucket.
            entries = entries.minus(existing);
        }
        KeyValueEntry entry = new KeyValueEntry<>(k, v);
        Objects.requireNonNull(entries);
        // The new entry goes to the head of the bucket.
        ConsList updatedEntries = new ConsList<>(entry, entries);
        ValueWrapper<ConsList<KeyValueEntry<K, V>>> valueWrapper = this.root;
        int hashCode2 = k.hashCode();
        PersistentTreeNode put = valueWrapper.result.put(hashCode2, updatedEntries);
        ValueWrapper<ConsList<KeyValueEntry<K, V>>> valueWrapper2 = valueWrapper.result != put ? new ValueWrapper<>(put) : valueWrapper;
        // Size changes by the bucket's change in length: replacing a key in a 2-entry bucket keeps
        // it at 2 (+0), while adding a new key makes it 3 (+1).
        return new PersistentHashMap<>(valueWrapper2, (this.size - oldSize) + updatedEntries.size);
    }
}
