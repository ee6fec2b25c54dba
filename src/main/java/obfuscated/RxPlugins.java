/*
 * Global error routing and scheduler creation for RxJava: onError normalizes an error and delivers
 * it to the installed errorHandler, and falls back to printing plus the current thread's uncaught
 * exception handler when none is set or the handler itself throws.
 */
package obfuscated;

import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class RxPlugins {
    @Nullable
    public static volatile Consumer<? super Throwable> errorHandler;

    @NonNull
    public static Scheduler createScheduler(@NonNull Callable<Scheduler> callable) {
        // A null result is thrown inside the try, so it goes through wrapOrThrow like any failure
        // of call.
        try {
            Object call = callable.call();
            Objects.requireNonNull(call, "Scheduler Callable result can't be null");
            return (Scheduler) call;
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    public static void onError(@NonNull Throwable th) {
        // Read once into a local, so a concurrent change to the volatile field cannot affect this
        // call midway.
        Consumer<? super Throwable> consumer = errorHandler;

        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if ((th instanceof OnErrorNotImplementedException) || (th instanceof MissingBackpressureException) || (th instanceof IllegalStateException) || (th instanceof NullPointerException) || (th instanceof IllegalArgumentException) || (th instanceof CompositeException)) {
            // Known error types are delivered unwrapped.
        } else {
            // Any other type, for example an IOException, reaches the handler wrapped in
            // UndeliverableException.
            th = new UndeliverableException(th);
        }
        if (consumer != null) {
            try {
                consumer.accept(th);
                return;
            } catch (Throwable th2) {
                // A failing handler reports its own error, then control falls through, so the
                // original error is reported as well.
                th2.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th2);
            }
        }
        th.printStackTrace();
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
    }
}
