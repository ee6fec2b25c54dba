/*
 * Exposes one RxJava scheduler bound to Android's main looper, built once when the nested holder
 * class is first loaded.
 */
package obfuscated;

import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;

import java.util.Objects;

public final class MainSchedulerHolder
{
    public static final Scheduler mainThreadScheduler;

    static {
        Scheduler scheduler;
        try {
            scheduler = SchedulerInstance.scheduler;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        }
        catch (Throwable e) {
            // Rethrows runtime exceptions and errors as they are and wraps checked ones, so a
            // failure here fails class initialization.
            throw Exceptions.propagate(e);
        }
        mainThreadScheduler = scheduler;
    }

    public static Scheduler getMainScheduler() {
        final Scheduler scheduler = MainSchedulerHolder.mainThreadScheduler;
        // Checked again on each call, so a missing scheduler fails with a message naming it.
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }

    public static final class SchedulerInstance
    {
        public static final Scheduler scheduler;
        
        static {
            scheduler = AndroidSchedulers.from(Looper.getMainLooper());
        }
    }
}
