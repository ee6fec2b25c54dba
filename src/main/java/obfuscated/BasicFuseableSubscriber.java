/*
 * Sits between an upstream Subscription and a downstream Subscriber, forwarding request and cancel
 * upward and terminal signals downward. onSubscribe validates and stores the upstream, keeps a
 * second reference to it when it also implements BackpressureSubscriber, and then hands this
 * wrapper to downstream. clear and isEmpty delegate to that second reference, and offer always
 * throws. The done flag lets only the first terminal signal reach downstream.
 */
package obfuscated;

import org.reactivestreams.Subscription;

public abstract class BasicFuseableSubscriber<T, R> implements Subscriber<T>, BackpressureSubscriber<R> {
    public final Subscriber<? super R> downstream;
    public Subscription upstream;
    /**
     * Set only when the upstream subscription also implements BackpressureSubscriber, so clear and
     * isEmpty work only with such an upstream.
     */
    public BackpressureSubscriber<T> queueSubscription;
    /**
     * Set by the first onComplete or onError. After that, further completions are dropped and
     * further errors go to RxPlugins.
     */
    public boolean done;
    public int sourceMode;

    public BasicFuseableSubscriber(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void clear() {
        this.queueSubscription.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        // Values are never pushed in through this queue view.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            // A terminal signal has already gone downstream, so the error goes to the global
            // handler instead of a second downstream call.
            RxPlugins.onError(error);
        } else {
            this.done = true;
            this.downstream.onError(error);
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionUtils.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof BackpressureSubscriber) {
                this.queueSubscription = (BackpressureSubscriber) subscription;
            }

            // Downstream receives this wrapper, so its request and cancel calls come back here and
            // are passed to upstream.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long count) {
        this.upstream.request(count);
    }
}
