/*
 * Steps a cursor through the inclusive range first..last, starting one below first. For 3..5,
 * next() returns true at 3, 4, 5 and false at 6, where checkInRange then throws.
 */
package obfuscated;

import java.util.NoSuchElementException;

public abstract class LongRangeIterator2 implements LongCursor {
    public final long first;
    public final long last;
    public long current;

    public LongRangeIterator2(long first, long last) {
        this.first = first;
        this.last = last;
        current = first - 1;
    }

    public final void checkInRange() {
        if (current < first || current > last) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final boolean next() {
        current += 1;
        return !(current > last);
    }
}
