/*
 * Base class for a completable-style source whose final subscribe entry a rejects a null observer
 * and then delegates to subscribeActual. A NullPointerException from subscribeActual passes
 * through unchanged. Any other throwable is first passed to zv0.i and zw6.b, then wrapped as the
 * cause of a new NullPointerException, so a is the only exception type callers see.
 */
package obfuscated;

import io.reactivex.annotations.SchedulerSupport;

import java.util.Objects;

public abstract class AbstractObservable implements xz0 {
    public abstract void subscribeActual(wz0 completableObserver);

    @Override
    @SchedulerSupport(SchedulerSupport.NONE)
    public final void a(wz0 completableObserver) {
        Objects.requireNonNull(completableObserver, "observer is null");
        try {
            subscribeActual(completableObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            zv0.i(th);
            zw6.b(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
