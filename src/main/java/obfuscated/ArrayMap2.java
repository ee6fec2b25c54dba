/*
 * Adapts SimpleArrayMap to java.util.Map by wrapping its index-based storage (mSize, keyAt,
 * valueAt, setValueAt, removeAt and the interleaved mArray) in entry, key and value views. Each
 * view is built on first request, cached in a field and reads the map live, so a change made
 * through a view changes the map, and a change to the map shows in every view. Iterators walk
 * positions 0 to mSize-1. Bulk removals either walk backward or step the index back after a
 * removal, because the code treats removeAt as moving every later entry down one slot.
 */
package obfuscated;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class ArrayMap2<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
    /**
     * Each of the three view fields stays null until its getter first runs, then holds that one
     * instance for the life of the map.
     */
    @Nullable
    public EntrySet entrySetView;
    @Nullable
    public KeySet keySetView;
    @Nullable
    public ValueCollection valuesView;

    /**
     * Only iterator and size are defined here; every other Set operation is AbstractSet's, built
     * on these two.
     */
    public final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        public EntrySet() {
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
        public final Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
        public final int size() {
            return ArrayMap2.this.mSize;
        }
    }

    /**
     * The iterator is also the entry: next() returns the iterator itself, so an entry kept after a
     * later next() shows the key and value at the new position. retained is true only between
     * next() and remove().
     */
    public final class EntryIterator implements Iterator, Map.Entry<K, V> {
        public boolean retained;
        /**
         * lastIndex is fixed when the iterator is made; with mSize 3 it is 2, index starts at -1,
         * and next() visits 0, 1 and 2 before hasNext turns false.
         */
        public int lastIndex = ArrayMap2.this.mSize - 1;
        public int index = -1;

        public EntryIterator() {
        }

        @Override // java.util.Map.Entry
        public final boolean equals(Object obj) {
            boolean keyMatches = false;
            // With no current entry, equals throws instead of returning false.
            if (!this.retained) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            } else if (!(obj instanceof Map.Entry)) {
                return false;
            } else {
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                K k = ArrayMap2.this.keyAt(this.index);
                // The key test is null-safe: two null keys match.
                if (key == k || (key != null && key.equals(k))) {
                    keyMatches = true;
                }
                if (keyMatches) {
                    Object value = entry.getValue();
                    V v = ArrayMap2.this.valueAt(this.index);
                    return value == v || (value != null && value.equals(v));
                }
                return false;
            }
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            if (this.retained) {
                return (K) ArrayMap2.this.keyAt(this.index);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override // java.util.Map.Entry
        public final V getValue() {
            if (this.retained) {
                return (V) ArrayMap2.this.valueAt(this.index);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override // java.util.Map.Entry
        public final int hashCode() {
            int i = 0;
            if (this.retained) {
                K k = ArrayMap2.this.keyAt(this.index);
                V v = ArrayMap2.this.valueAt(this.index);
                int hashCode = k == null ? 0 : k.hashCode();
                if (v != null) {
                    i = v.hashCode();
                }
                // XOR of the key and value hashes, with null counted as 0; key hash 6 and value
                // hash 3 give 5.
                return hashCode ^ i;
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.index < this.lastIndex;
        }

        @Override // java.util.Iterator
        public final Object next() {
            if (hasNext()) {
                this.index++;
                this.retained = true;
                return this;
            }
            throw new NoSuchElementException();
        }

        @Override // java.util.Iterator
        public final void remove() {
            if (this.retained) {
                // Removing at index 1 of 3 entries moves index to 0 and lastIndex to 1, so the
                // next call to next() lands on the entry that moved into slot 1. Clearing retained
                // makes a second remove, or an entry read, throw until next() is called again.
                ArrayMap2.this.removeAt(this.index);
                this.index--;
                this.lastIndex--;
                this.retained = false;
                return;
            }
            throw new IllegalStateException();
        }

        @Override // java.util.Map.Entry
        public final V setValue(V v) {
            if (this.retained) {
                // Returns whatever setValueAt returns for the replaced slot.
                return (V) ArrayMap2.this.setValueAt(this.index, v);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        public final String toString() {
            // Goes through getKey and getValue, so it throws too when there is no current entry.
            return getKey() + "=" + getValue();
        }
    }

    public final class KeyIterator extends ObjectIterator<K> {
        public KeyIterator() {
            // The base iterator is given the size at creation and calls elementAt and removeAt by
            // position.
            super(ArrayMap2.this.mSize);
        }

        @Override
        public final K elementAt(int i) {
            return (K) ArrayMap2.this.keyAt(i);
        }

        @Override
        public final void removeAt(int i) {
            ArrayMap2.this.removeAt(i);
        }
    }

    /**
     * A live view of the keys; adding is unsupported because a key alone carries no value.
     */
    public final class KeySet implements Set<K> {
        public KeySet() {
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean add(K k) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection, java.util.Set
        public final void clear() {
            ArrayMap2.this.clear();
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean contains(Object obj) {
            return ArrayMap2.this.containsKey(obj);
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean containsAll(Collection<?> collection) {
            // Stops at the first missing key; an empty collection gives true.
            SimpleArrayMap<K, V> map = ArrayMap2.this;
            for (Object obj : collection) {
                if (!map.containsKey(obj)) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean isEmpty() {
            return ArrayMap2.this.isEmpty();
        }

        @Override // java.util.Collection, java.util.Set, java.lang.Iterable
        public final Iterator<K> iterator() {
            return new KeyIterator();
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean remove(Object obj) {
            // An absent key returns false and leaves the map as it was.
            int index = ArrayMap2.this.indexOfKey(obj);
            if (index < 0) {
                return false;
            }
            ArrayMap2.this.removeAt(index);
            return true;
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean removeAll(Collection<?> collection) {
            SimpleArrayMap<K, V> map = ArrayMap2.this;
            // Change is judged by comparing the size before and after, so absent or repeated
            // elements of the collection count for nothing.
            int size = map.mSize;
            for (Object obj : collection) {
                map.remove(obj);
            }
            return size != map.mSize;
        }

        @Override // java.util.Collection, java.util.Set
        public final boolean retainAll(@NonNull Collection<?> collection) {
            return ArrayMap2.this.retainKeys(collection);
        }

        @Override // java.util.Collection, java.util.Set
        public final int size() {
            return ArrayMap2.this.mSize;
        }

        @Override // java.util.Collection, java.util.Set
        public final Object[] toArray() {
            int i = ArrayMap2.this.mSize;
            Object[] objArr = new Object[i];
            for (int i2 = 0; i2 < i; i2++) {
                objArr[i2] = ArrayMap2.this.keyAt(i2);
            }
            return objArr;
        }

        @Override // java.util.Collection, java.util.Set
        public final <T> T[] toArray(T[] array) {
            return (T[]) ArrayMap2.this.copyToArray(array, 0);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two sets are equal when their sizes match and every element of the other set is a
            // key here. A ClassCastException or NullPointerException from that check becomes
            // false.
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    if (ArrayMap2.this.mSize == set.size()) {
                        if (containsAll(set)) {
                            return true;
                        }
                    }
                    return false;
                } catch (ClassCastException | NullPointerException unused) {
                    return false;
                }
            }
            return false;
        }

        public final int hashCode() {
            int i = 0;
            // The sum of the key hashes, with null as 0, so the order of entries doesn't affect
            // it.
            for (int i2 = ArrayMap2.this.mSize - 1; i2 >= 0; i2--) {
                int i3 = 0;
                Object k = ArrayMap2.this.keyAt(i2);
                if (k != null) {
                    i3 = k.hashCode();
                }
                i += i3;
            }
            return i;
        }
    }

    /**
     * Not a set: the same value can appear under several keys.
     */
    public final class ValueCollection implements Collection<V> {
        public ValueCollection() {
        }

        @Override // java.util.Collection
        public final boolean add(V v) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public final boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public final void clear() {
            ArrayMap2.this.clear();
        }

        @Override // java.util.Collection
        public final boolean contains(Object obj) {
            // A negative index from indexOfValue means the value is absent.
            return ArrayMap2.this.indexOfValue(obj) >= 0;
        }

        @Override // java.util.Collection
        public final boolean containsAll(Collection<?> collection) {
            for (Object obj : collection) {
                if (!contains(obj)) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.util.Collection
        public final boolean isEmpty() {
            return ArrayMap2.this.isEmpty();
        }

        @Override // java.util.Collection, java.lang.Iterable
        public final Iterator<V> iterator() {
            return new ValueIterator();
        }

        @Override // java.util.Collection
        public final boolean remove(Object obj) {
            // Removes one entry per call, the one at the index indexOfValue returns.
            int index = ArrayMap2.this.indexOfValue(obj);
            if (index < 0) {
                return false;
            }
            ArrayMap2.this.removeAt(index);
            return true;
        }

        @Override // java.util.Collection
        public final boolean removeAll(@NonNull Collection<?> collection) {
            int size = ArrayMap2.this.mSize;
            boolean changed = false;
            // After a removal, i and size both step back so the entry moved into slot i is
            // checked. With values a, b, b and b in the collection, slot 1 is removed, i returns
            // to 1, the second b is removed there, and the loop ends at size 1.
            for (int i = 0; i < size; i++) {
                if (collection.contains(ArrayMap2.this.valueAt(i))) {
                    ArrayMap2.this.removeAt(i);
                    i--;
                    size--;
                    changed = true;
                }
            }
            return changed;
        }

        @Override // java.util.Collection
        public final boolean retainAll(@NonNull Collection<?> collection) {
            int size = ArrayMap2.this.mSize;
            boolean changed = false;
            for (int i = 0; i < size; i++) {
                if (!collection.contains(ArrayMap2.this.valueAt(i))) {
                    ArrayMap2.this.removeAt(i);
                    i--;
                    size--;
                    changed = true;
                }
            }
            return changed;
        }

        @Override // java.util.Collection
        public final int size() {
            return ArrayMap2.this.mSize;
        }

        @Override // java.util.Collection
        public final Object[] toArray() {
            int i = ArrayMap2.this.mSize;
            Object[] objArr = new Object[i];
            for (int i2 = 0; i2 < i; i2++) {
                objArr[i2] = ArrayMap2.this.valueAt(i2);
            }
            return objArr;
        }

        @Override // java.util.Collection
        public final <T> T[] toArray(T[] array) {
            // Offset 1 picks the value slots.
            return (T[]) ArrayMap2.this.copyToArray(array, 1);
        }
    }

    public final class ValueIterator extends ObjectIterator<V> {
        public ValueIterator() {
            super(ArrayMap2.this.mSize);
        }

        @Override
        public final V elementAt(int i) {
            return (V) ArrayMap2.this.valueAt(i);
        }

        @Override
        public final void removeAt(int i) {
            ArrayMap2.this.removeAt(i);
        }
    }

    public ArrayMap2() {
    }

    /**
     * A null source leaves the map empty.
     */
    public ArrayMap2(SimpleArrayMap simpleArrayMap) {
        if (simpleArrayMap != null) {
            putAll(simpleArrayMap);
        }
    }

    public ArrayMap2(int i) {
        super(i);
    }

    @NonNull
    public final Set<Map.Entry<K, V>> entrySet() {
        EntrySet entrySet = this.entrySetView;
        if (entrySet == null) {
            EntrySet entrySet2 = new EntrySet();
            this.entrySetView = entrySet2;
            return entrySet2;
        }
        return entrySet;
    }

    @NonNull
    public final Set<K> keySet() {
        KeySet keySet = this.keySetView;
        if (keySet == null) {
            KeySet keySet2 = new KeySet();
            this.keySetView = keySet2;
            return keySet2;
        }
        return keySet;
    }

    public final void putAll(@NonNull Map<? extends K, ? extends V> map) {
        int i = this.mSize;
        // Grows once to the current size plus the incoming count before any put runs.
        ensureCapacity(map.size() + i);
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    // Copies keys (offset 0) or values (offset 1) out of the interleaved backing array.
    public final <T> T[] copyToArray(T[] array, int i) {
        int i2 = this.mSize;
        // A too-short array is replaced by a new one of the same component type; a String[0] with
        // 3 entries becomes a String[3].
        if (array.length < i2) {
            array = (T[]) ((Object[]) Array.newInstance(array.getClass().getComponentType(), i2));
        }
        for (int i3 = 0; i3 < i2; i3++) {
            // Entry i sits at slots 2i and 2i+1, so i = 2 with offset 1 reads mArray[5].
            array[i3] = (T) mArray[(i3 << 1) + i];
        }
        // With mSize 2 and an array of length 5, slots 0 and 1 are filled, slot 2 is set to null,
        // and slots 3 and 4 keep their old contents.
        if (array.length > i2) {
            array[i2] = null;
        }
        return array;
    }

    @NonNull
    public final Collection<V> values() {
        ValueCollection valueCollection = this.valuesView;
        if (valueCollection == null) {
            ValueCollection valueCollection2 = new ValueCollection();
            this.valuesView = valueCollection2;
            return valueCollection2;
        }
        return valueCollection;
    }

    public final boolean retainKeys(@NonNull Collection<?> collection) {
        int i = this.mSize;
        // The loop walks backward so a removal never shifts an entry that has not been checked
        // yet. It returns true when at least one key was dropped.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(keyAt(i2))) {
                removeAt(i2);
            }
        }
        return i != this.mSize;
    }
}
