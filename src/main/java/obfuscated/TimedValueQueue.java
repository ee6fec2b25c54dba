/*
 * Ring buffer of values tagged with increasing timestamps. It is backed by parallel timestamp and
 * value arrays that start with 10 slots and double in size when full. add appends at slot
 * (startIndex + size) mod capacity. poll removes entries from the head up to a given time and
 * returns the last one removed. add, clear and poll are synchronized; grow, pollUntil and
 * removeFirst are not.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

public final class TimedValueQueue<V> {
    public int size;
    public int startIndex;
    public long[] timestamps;
    public V[] values;

    public TimedValueQueue() {
        Object[] initialValues = new Object[10];
        this.timestamps = new long[10];
        this.values = (V[]) initialValues;
    }

    public final synchronized void add(long j, V v) {
        int i = this.size;
        if (i > 0) {
            // A timestamp not greater than the newest stored one resets the queue, keeping
            // timestamps strictly increasing; adding 50 after 100 discards everything before
            // storing 50.
            if (j <= this.timestamps[((this.startIndex + i) - 1) % this.values.length]) {
                clear();
            }
        }
        // Must run before the slot is computed, because it may reallocate the arrays and reset
        // startIndex to 0.
        grow();
        int i2 = this.startIndex;
        int i3 = this.size;
        V[] vals = this.values;
        int length = (i2 + i3) % vals.length;
        this.timestamps[length] = j;
        vals[length] = v;
        this.size = i3 + 1;
    }

    public final synchronized void clear() {
        this.startIndex = 0;
        this.size = 0;
        // Only values are nulled so they can be collected; stale timestamps are never read while
        // size is 0.
        Arrays.fill(this.values, (Object) null);
    }

    public final void grow() {
        V[] vals = this.values;
        int length = vals.length;
        if (this.size < length) {
            return;
        }
        int i = length * 2;
        long[] newTimestamps = new long[i];
        V[] newValues = (V[]) new Object[i];
        int i2 = this.startIndex;
        // Unrolls the ring: slots from startIndex to the end are copied first, then the wrapped
        // slots from 0. With capacity 10 and start 7, slots 7-9 go to 0-2 and slots 0-6 go to 3-9.
        int i3 = length - i2;
        System.arraycopy(this.timestamps, i2, newTimestamps, 0, i3);
        System.arraycopy(this.values, this.startIndex, newValues, 0, i3);
        int i4 = this.startIndex;
        if (i4 > 0) {
            System.arraycopy(this.timestamps, 0, newTimestamps, i3, i4);
            System.arraycopy(this.values, 0, newValues, i3, this.startIndex);
        }
        this.timestamps = newTimestamps;
        this.values = newValues;
        this.startIndex = 0;
    }

    @Nullable
    public final V pollUntil(long j, boolean z) {
        V v = null;
        long j2 = Long.MAX_VALUE;
        while (this.size > 0) {
            long j3 = j - this.timestamps[this.startIndex];
            // Removes every entry at or before j. With z false, it also removes a later entry
            // while it is closer to j than the last one removed. For j=100 with entries 90, 105
            // and 110: 90 is taken (distance 10), then 105 (distance 5, less than 10), then 110 is
            // kept because 10 is not less than 5.
            if (j3 >= 0 || (!z && (-j3) < j2)) {
                v = removeFirst();
                j2 = j3;
            } else {
                return v;
            }
        }
        return v;
    }

    @Nullable
    public final V removeFirst() {
        // An empty queue fails here with IllegalStateException.
        Assertions.checkState(this.size > 0);
        V[] vals = this.values;
        int i = this.startIndex;
        V v = vals[i];
        vals[i] = null;
        // Nulling the slot lets the value be collected; the head index then advances and wraps at
        // capacity.
        this.startIndex = (i + 1) % vals.length;
        this.size--;
        return v;
    }

    @Nullable
    public final synchronized V poll(long j) {
        return pollUntil(j, true);
    }
}
