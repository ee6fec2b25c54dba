/*
 * Process-wide entry point for the transport runtime. initialize builds one RuntimeComponent from
 * the application context, and getInstance then returns the factory that the component provides.
 * The injected constructor stores the clocks, the event store and the scheduler config, and queues
 * a ConfigInitRunnable on the uploader's executor. createFactory turns a backend into an
 * EncoderFactory that carries the backend's encodings and a task context named "cct".
 */
package obfuscated;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Monotonic;
import com.google.android.datatransport.runtime.time.WallTime;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class TransportRuntimeFactory implements Marker18 {
    /**
     * Volatile, so a component written inside initialize's lock is seen fully built by threads
     * that read it without the lock.
     */
    public static volatile RuntimeComponent component = null;
    public final Dispatcher wallTimeClock;
    public final Dispatcher monotonicClock;
    public final ResultCallback5 eventStore;
    public final Analytics schedulerConfig;

    @Inject
    public TransportRuntimeFactory(
            @WallTime Dispatcher wallTimeClock,
            @Monotonic Dispatcher monotonicClock,
            ResultCallback5 eventStore,
            Analytics schedulerConfig,
            Config2 uploader) {
        this.wallTimeClock = wallTimeClock;
        this.monotonicClock = monotonicClock;
        this.eventStore = eventStore;
        this.schedulerConfig = schedulerConfig;
        // The config runnable is only queued on the uploader's executor, so the constructor
        // returns without waiting for it.
        uploader.executor.execute(
                new ConfigInitRunnable(uploader));
    }

    public static TransportRuntimeFactory getInstance() {
        RuntimeComponent currentComponent = component;
        if (currentComponent == null) {
            // Calling getInstance before initialize fails here rather than returning null.
            throw new IllegalStateException("Not initialized!");
        }
        return currentComponent.factoryProvider.get();
    }

    /**
     * Initializes global {@link TransportRuntimeFactory} instance using provided application context.
     *
     * @throws NullPointerException when given {@code null} context.
     */
    public static void initialize(final Context applicationContext) {
        // The unlocked test skips the lock once a component exists, and the locked test stops two
        // racing first calls from each building one. Later calls, even with another context,
        // change nothing.
        if (component == null) {
            synchronized (TransportRuntimeFactory.class) {
                if (component == null) {
                    component =
                            new RuntimeComponent(Objects.requireNonNull(applicationContext));
                }
            }
        }
    }

    public final EventTransportFactory createFactory(final Marker3 backend) {
        Set<EncodingInfo> set;
        // A null backend takes the else branch and then fails requireNonNull below; any non-null
        // backend uses the CctDestination encodings.
        if (backend instanceof Marker3) {
            Objects.requireNonNull((CctDestination) backend);
            // Wrapped read-only, so the returned factory cannot change the shared ENCODINGS set.
            set = Collections.unmodifiableSet(CctDestination.ENCODINGS);
        } else {
            set = Collections.singleton(new EncodingInfo("proto"));
        }
        TaskItem.Builder builder = TaskItem.builder();
        Objects.requireNonNull(backend);
        TaskItemImpl.Builder implBuilder = (TaskItemImpl.Builder) builder;
        // The backend name is always "cct"; only the extras come from the backend passed in.
        implBuilder.backendName = "cct";
        implBuilder.extras = ((CctDestination) backend).getExtras();
        TaskItem context = implBuilder.build();
        return new EncoderFactory(set, context, this);
    }
}
