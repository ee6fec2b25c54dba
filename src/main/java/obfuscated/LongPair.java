/*
 * Immutable pair of start and end times; nothing here checks that start precedes end.
 */
package obfuscated;

public final class LongPair {

    public final long startTime;

    public final long endTime;

    public LongPair(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
