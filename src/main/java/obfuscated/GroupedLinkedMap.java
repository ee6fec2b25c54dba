/*
 * Groups values under keys in a circular doubly linked list anchored at the head sentinel, with
 * keyToEntry for direct lookup. get moves a key's entry to the front and pops its newest value,
 * and put links new keys at the back and pushes values. removeLast pops from the back, unlinking
 * and forgetting entries that have run empty. Keys last touched by get are therefore drained last.
 */
package obfuscated;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends Callback3, V> {
    /**
     * The sentinel holds no key or values; an empty map is the head linked to itself.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>(null);
    public final HashMap keyToEntry = new HashMap();

    public static final class LinkedEntry<K, V> {
        public final K key;
        /**
         * A fresh entry links to itself, so calling removeEntry on it before insertion changes
         * nothing.
         */
        public LinkedEntry<K, V> next = this;
        public LinkedEntry<K, V> prev = this;
        /**
         * Created on first put and used as a stack, with the newest value last.
         */
        public ArrayList values;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K k) {
            this.key = k;
        }

        @Nullable
        public final V removeLastValue() {
            ArrayList arrayList = this.values;
            int i = 0;
            if (arrayList != null) {
                i = arrayList.size();
            }
            Object obj = null;
            if (i > 0) {
                ArrayList arrayList2 = this.values;
                Object remove = arrayList2.remove(arrayList2.size() - 1);
                obj = remove;
            }
            return (V) obj;
        }
    }

    /**
     * The removed entry keeps its own prev and next, which removeLast uses to keep walking after
     * unlinking.
     */
    public static <K, V> void removeEntry(LinkedEntry<K, V> linkedEntry) {
        LinkedEntry<K, V> linkedEntry2 = linkedEntry.prev;
        LinkedEntry<K, V> linkedEntry3 = linkedEntry.next;
        linkedEntry2.next = linkedEntry3;
        linkedEntry3.prev = linkedEntry2;
    }

    @Nullable
    public final V get(K key) {
        LinkedEntry<K, V> linkedEntry = (LinkedEntry) this.keyToEntry.get(key);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry<>(key);
            this.keyToEntry.put(key, linkedEntry);
        } else {
            // On a hit, call() goes to the key passed in, while the entry keeps the key it was
            // created with.
            key.call();
        }
        removeEntry(linkedEntry);
        // Move the entry to the front, right after the head.
        linkedEntry.prev = this.head;
        LinkedEntry<K, V> linkedEntry2 = this.head;
        linkedEntry.next = linkedEntry2.next;
        linkedEntry.next.prev = linkedEntry;
        linkedEntry.prev.next = linkedEntry;
        // A miss still creates and links an empty entry. Null comes back, and the key stays until
        // removeLast drops it.
        return linkedEntry.removeLastValue();
    }

    public final void put(K k, V v) {
        LinkedEntry<K, V> linkedEntry = (LinkedEntry) this.keyToEntry.get(k);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry<>(k);
            removeEntry(linkedEntry);
            // New entries go to the back, right before the head.
            linkedEntry.prev = this.head.prev;
            linkedEntry.next = this.head;
            linkedEntry.next.prev = linkedEntry;
            linkedEntry.prev.next = linkedEntry;
            this.keyToEntry.put(k, linkedEntry);
        } else {
            k.call();
        }
        if (linkedEntry.values == null) {
            linkedEntry.values = new ArrayList();
        }
        linkedEntry.values.add(v);
    }

    // Walks from the back and drops entries that have no values left.
    @Nullable
    public final V removeLast() {
        // Example: put(A,1), put(B,2), get(B) returns 2 and orders B before A. removeLast then
        // returns 1, and another call drops both empty entries and returns null.
        LinkedEntry<K, V> linkedEntry = this.head.prev;
        while (!linkedEntry.equals(this.head)) {
            V removeLastValue = linkedEntry.removeLastValue();
            if (removeLastValue != null) {
                return removeLastValue;
            }
            removeEntry(linkedEntry);
            this.keyToEntry.remove(linkedEntry.key);
            ((Callback3) linkedEntry.key).call();
            linkedEntry = linkedEntry.prev;
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean z = false;
        for (LinkedEntry<K, V> linkedEntry = this.head.next; !linkedEntry.equals(this.head); linkedEntry = linkedEntry.next) {
            z = true;
            sb.append('{');
            sb.append(linkedEntry.key);
            sb.append(':');
            ArrayList arrayList = linkedEntry.values;
            sb.append(arrayList != null ? arrayList.size() : 0);
            sb.append("}, ");
        }
        if (z) {
            int length = sb.length();
            // Trims the last ", " so the result reads like GroupedLinkedMap( {A:1}, {B:0} ).
            sb.delete(length - 2, length);
        }
        sb.append(" )");
        return sb.toString();
    }
}
