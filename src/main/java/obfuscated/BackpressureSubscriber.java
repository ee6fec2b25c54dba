package obfuscated;

import org.reactivestreams.Subscription;

/**
 * Interface combining FusedQueue with a Reactive Streams Subscription.
 *
 * @param <T> the value type
 */

public interface BackpressureSubscriber<T> extends FusedQueue<T>, Subscription {

}
