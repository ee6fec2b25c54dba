/*
 * Pairs two AtomicInteger counters, each starting at zero, which callers read and update directly
 * through the public final fields.
 */
package obfuscated;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounters {

    public final AtomicInteger activeCount;
    public final AtomicInteger completedCount;

    public AtomicCounters() {
        this.activeCount = new AtomicInteger();
        this.completedCount = new AtomicInteger();
    }

}
