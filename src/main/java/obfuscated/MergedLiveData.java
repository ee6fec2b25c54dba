package obfuscated;

import androidx.lifecycle.MutableLiveData;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.Map;

/**
 * {@link LiveData} implementation which observes other LiveData sources and passes their changes
 * to the observer given for each source.
 */
public class MergedLiveData<T> extends MutableLiveData<T> {
    public SourceMap<LiveData<?>, Source<?>> sources = new SourceMap<>();

    /**
     * Starts to listen the given {@code source} LiveData, {@code onChanged} observer will be called
     * when {@code source} value was changed.
     * <p> The source is only observed right away when this LiveData has active observers.
     * <p> If the given LiveData was already added as a source but with different {@code onChanged},
     * then {@link IllegalArgumentException} will be thrown.
     *
     * @param source    the {@code LiveData} to listen to
     * @param onChanged the observer that will receive events from the {@code source}
     * @param <S>       the type of data held by {@code source} LiveData
     * @throws IllegalArgumentException if the given LiveData is already added as a source but with
     *                                  a different {@code onChanged}
     */
    @MainThread
    public final <S> void addSource(@NonNull LiveData<S> source, @NonNull ValueObserver<? super S> onChanged) {
        Source<S> e = new Source<>(source, onChanged);
        Source<?> existing = sources.put(source, e);
        if (existing != null) {
            sources.put(source, existing);
        }
        // Observers are compared by identity, so an equal but distinct observer still throws.
        if (existing != null && existing.observer != onChanged) {
            throw new IllegalArgumentException(
                    "This source was already added with the different observer");
        }
        // The same source with the same observer is a no-op, so the source is not observed twice.
        if (existing != null) {
            return;
        }
        // The source is observed right away only when e() is true. Otherwise h() observes it
        // later.
        if (e()) {
            e.observeSource();
        }
    }

    /**
     * Stops to listen the given {@code LiveData}.
     *
     * @param toRemote {@code LiveData} to stop to listen
     * @param <S>      the type of data held by {@code source} LiveData
     */
    @MainThread
    public final <S> void removeSource(@NonNull LiveData<S> toRemote) {
        // Removing a source that was never added does nothing.
        Source source = sources.remove(toRemote);
        if (source != null) {
            // The Source itself was the observer passed to g(), so it is what k() receives.
            source.liveData.k(source);
        }
    }

    // starts observing every source
    @CallSuper
    @Override
    public void h() {
        for (Map.Entry<LiveData<?>, Source<?>> source : sources) {
            source.getValue().observeSource();
        }
    }

    // stops observing every source
    @CallSuper
    @Override
    public void i() {
        for (Map.Entry<LiveData<?>, Source<?>> source : sources) {
            Source value = source.getValue();
            value.liveData.k(value);
        }
    }

    public static final class Source<V> implements ValueObserver<V> {
        public final LiveData<V> liveData;
        public final ValueObserver<? super V> observer;
        /**
         * Starts at -1, so the first callback is forwarded whenever liveData.g differs from -1.
         */
        public int lastVersion = -1;

        public Source(LiveData<V> liveData, final ValueObserver<? super V> observer) {
            this.liveData = liveData;
            this.observer = observer;
        }

        @Override
        public void onChanged(@Nullable V v) {
            // Callbacks with an unchanged liveData.g are dropped, so the observer is not called
            // twice for the same value.
            if (lastVersion != liveData.g) {
                lastVersion = liveData.g;
                observer.onChanged(v);
            }
        }

        public void observeSource() {
            liveData.g(this);
        }
    }
}
