package obfuscated;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

/**
 * Holds a main-looper scheduler, created once when this class is initialized.
 */
public final class MainSchedulerHolder
{
    public static final Scheduler2 mainThreadScheduler;

    static {
        Scheduler2 scheduler;
        try {
            scheduler = SchedulerInstance.scheduler;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        }
        catch (Throwable e) {
            // Any failure here surfaces as an unchecked error from class initialization.
            throw Exceptions.propagate(e);
        }
        mainThreadScheduler = scheduler;
    }

    public static Scheduler getMainThreadScheduler() {
        final Scheduler2 scheduler = MainSchedulerHolder.mainThreadScheduler;
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }

    /**
     * The Handler is only created the first time SchedulerInstance is accessed.
     */
    public static final class SchedulerInstance
    {
        public static final Scheduler2 scheduler;
        
        static {
            scheduler = new Scheduler2(new Handler(Looper.getMainLooper()));
        }
    }
}
