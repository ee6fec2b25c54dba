/*
 * Hash set using open addressing and linear probing. add mixes each item's hashCode, starts at the
 * masked slot and probes forward until it meets an equal item or an empty slot. The table doubles
 * once size reaches three quarters of capacity. shiftDelete closes the hole left by a removal by
 * moving later entries of the probe run back, so probes do not stop early at the gap. A null item
 * throws NullPointerException at hashCode.
 */
package obfuscated;

public final class ObjectHashSet<T> {
    public T[] table;
    public int size;
    public int threshold;
    public int mask;

    @SuppressWarnings("unchecked")
    public ObjectHashSet() {
        // If this returns 16, mask is 15 and the threshold is 12.
        int i = UserUtils.nextPowerOfTwo(16 /*INITIAL_CAPACITY*/);
        mask = i - 1;
        threshold = (int) (0.75f /*MAX_RATIO*/ * i);
        table = (T[]) new Object[i];
    }

    public boolean add(T item) {
        T[] a = table;
        int m = mask, h = hash(item.hashCode()), k = h & m;
        T x = a[k];
        if (x != null) {
            if (x.equals(item)) {
                return false;
            }
            do {
                // The mask wraps probing around the table; with mask 15, slot 15 continues at slot
                // 0.
                k = k + 1 & m;
                x = a[k];
                if (x == null) {
                    break;
                } else
                if (x.equals(item)) {
                    return false;
                }
            } while (true);
        }
        a[k] = item;
        // The resize happens right after an insert; in a 16-slot table, the 12th item doubles it
        // to 32.
        if (++size >= threshold) {
            a = table;
            int n = a.length;
            int newCap = n << 1;
            m = newCap - 1;
            T[] newTable = (T[]) new Object[newCap];
            int j = size;
            while (j-- != 0) {
                while (a[--n] == null);
                h = hash(a[n].hashCode());
                k = h & m;
                if (newTable[k] != null) {
                    do {
                        k = k + 1 & m;
                    } while (newTable[k] != null);
                }
                newTable[k] = a[n];
            }
            mask = m;
            threshold = (int) (0.75f * newCap);
            table = newTable;
        }
        return true;
    }

    /**
     * pos must hold an existing entry, and a and mask must be this set's table and mask, because
     * size is decremented unconditionally.
     */
    public void shiftDelete(int pos, Object[] a, int mask) {
        size--;
        int last, slot;
        for (;;) {
            last = pos + 1;
            for (;;) {
                last &= mask;
                Object o = a[last];
                if (o == null) {
                    a[pos] = null;
                    return;
                }
                slot = hash(o.hashCode()) & mask;
                // move the entry into the gap when its home slot does not lie between the gap and its position
                if (pos <= last ? pos >= slot || slot > last : pos >= slot && slot > last) {
                    a[pos] = o;
                    pos = last;
                    break;
                }
                // This entry's home slot lies between the gap and its position, so moving it would
                // break its probe path; the scan goes on to the next slot.
                last++;
            }
        }
    }

    /**
     * XOR with the upper 16 bits folds high bits into the low bits that the mask keeps.
     */
    public static int hash(final int h) {
        final int hash = h * 0x9e3779b9;
        return hash ^ hash >>> 16;
    }
}
