/*
 * Immutable pair of start and end longs; their order is not checked.
 */
package obfuscated;

public final class TimeRange {

    public final long end;

    public final long start;

    public TimeRange(final long start, final long end) {
        this.start = start;
        this.end = end;
    }
}
