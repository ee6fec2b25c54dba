/*
 * A SimpleQueue that also answers requestFusion with an int for a requested mode.
 */
package obfuscated;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface QueueSubscription<T> extends SimpleQueue<T> {
    int requestFusion(int mode);
}
