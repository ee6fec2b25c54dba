/*
 * Abstract publisher whose subclasses supply subscribeActual. subscribeSafely calls that method
 * and turns any non-fatal failure into a NullPointerException, because Reactive Streams allows
 * subscribe to throw no other exception type.
 */
package obfuscated;

import io.reactivex.annotations.BackpressureKind;
import io.reactivex.annotations.BackpressureSupport;
import io.reactivex.annotations.SchedulerSupport;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class ReactivePublisher<T> implements Publisher<T> {
    public static final int bufferSize;

    public abstract void subscribeActual(Subscriber<? super T> subscriber);

    static {
        // Read from the rx2.buffer-size system property, with a default of 128 and a lower bound
        // of 1, so a value of 0 or -5 becomes 1.
        bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());
    }

    @BackpressureSupport(BackpressureKind.SPECIAL)
    @SchedulerSupport(SchedulerSupport.NONE)
    public final void subscribeSafely(TypedSubscriber<? super T> subscriber) {
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException e) {
            // NullPointerExceptions pass through unchanged.
            throw e;
        } catch (Throwable th) {
            // Other throwables go first to CommonUtils3.rethrowIfFatal and then to
            // RxPlugins.onError, and are finally attached as the cause of the thrown
            // NullPointerException.
            CommonUtils3.rethrowIfFatal(th);
            RxPlugins.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
