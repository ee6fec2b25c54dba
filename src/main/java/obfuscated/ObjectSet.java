/*
 * Stores distinct non-null objects in a power-of-two array, finding each element's home slot from
 * its mixed hash code masked to the table size. add probes forward from that slot, stops at a
 * duplicate or an empty slot, and doubles the table once size reaches three quarters of capacity.
 * shiftBack removes an entry while keeping the probe chains behind it reachable.
 */
package obfuscated;

// Open-addressing hash set with linear probing.
public final class ObjectSet<T> {
    public T[] table;
    public int size = 0;
    /**
     * Always table length minus 1; the length must stay a power of two so that & mask acts as a
     * modulo.
     */
    public int mask;
    public int threshold;

    public ObjectSet() {
        int capacity = MiscUtils.roundUpPowerOfTwo(16);
        this.mask = capacity - 1;
        // Resize point at 75% load, for example 12 of 16 slots.
        this.threshold = (int) (capacity * 0.75f);
        this.table = (T[]) new Object[capacity];
    }

    public boolean add(T element) {
        T[] entries = this.table;
        int currentMask = this.mask;
        // element must be non-null, since hashCode() is called on it.
        int index = hash(element.hashCode()) & currentMask;
        T existing = entries[index];
        probe:
        {
            if (existing != null) {
                if (existing.equals(element)) {
                    return false;
                }
                do {
                    index = (index + 1) & currentMask;
                    existing = entries[index];
                    if (existing == null) {
                        // Leaves the labelled block with index at the first empty slot; finding an
                        // equal element instead ends the loop and returns false.
                        break probe;
                    }
                } while (!existing.equals(element));
                return false;
            }
        }
        entries[index] = element;
        int newSize = this.size + 1;
        this.size = newSize;
        if (newSize >= this.threshold) {
            T[] oldEntries = this.table;
            int oldIndex = oldEntries.length;
            int newCapacity = oldIndex << 1;
            int newMask = newCapacity - 1;
            Object[] newEntries = new Object[newCapacity];
            // Re-insert every element into a table of twice the size
            while (true) {
                // newSize counts the elements still to move while the scan walks the old table
                // downward from its end, so it stops as soon as size elements are placed.
                int remaining = newSize - 1;
                if (newSize == 0) {
                    break;
                }
                do {
                    oldIndex--;
                } while (oldEntries[oldIndex] == null);
                // Slots are recomputed with the new mask, because doubling adds one more hash bit
                // to each index.
                int newIndex = hash(oldEntries[oldIndex].hashCode()) & newMask;
                if (newEntries[newIndex] != null) {
                    do {
                        newIndex = (newIndex + 1) & newMask;
                    } while (newEntries[newIndex] != null);
                }
                newEntries[newIndex] = oldEntries[oldIndex];
                newSize = remaining;
            }
            this.mask = newMask;
            this.threshold = (int) (newCapacity * 0.75f);
            this.table = (T[]) newEntries;
            return true;
        }
        return true;
    }

    public static int hash(int hashCode) {
        // Multiplying spreads the bits, and folding in the top 16 bits makes the low bits kept by
        // the mask depend on the whole hash code.
        int mixed = hashCode * -1640531527;
        return mixed ^ (mixed >>> 16);
    }

    // Clears the slot at index and moves following entries of the probe chain back into it.
    public final void shiftBack(int index, Object[] entries, int entryMask) {
        // The caller must pass the current table and mask and an index that holds an element,
        // since size drops before anything is checked.
        this.size--;
        while (true) {
            int next = index + 1;
            while (true) {
                next &= entryMask;
                Object entry = entries[next];
                if (entry == null) {
                    entries[index] = null;
                    return;
                }
                int home = hash(entry.hashCode()) & entryMask;
                // Moves the entry back only if its home slot lies outside the cyclic span (index,
                // next], so it never lands before its home. With mask 15 and slot 3 freed, an
                // entry at 4 with home 4 stays, and an entry at 5 with home 3 moves to 3, making 5
                // the next gap.
                if (index <= next ? index >= home || home > next : index >= home && home > next) {
                    entries[index] = entry;
                    index = next;
                    break;
                }
                next++;
            }
        }
    }
}
