/*
 * A Reactive Streams Subscriber that redeclares onSubscribe with RxJava's non-null annotation on
 * the subscription.
 */
package obfuscated;

import io.reactivex.annotations.NonNull;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface TypedSubscriber<T> extends Subscriber<T> {
	@Override
	void onSubscribe(@NonNull Subscription subscription);
}
