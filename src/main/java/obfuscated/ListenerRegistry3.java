/*
 * Keeps listeners with the executor each should run on, grouped in a map keyed by
 * ChannelUserHelper.class; the one-argument addListener falls back to the executor given at
 * construction.
 */
package obfuscated;

import androidx.annotation.GuardedBy;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry3 implements CompletionNotifier, EventSubscriber {
    @GuardedBy("this")
    public ArrayDeque pendingEvents = new ArrayDeque<>();
    public final Executor executor;
    @GuardedBy("this")
    public final HashMap listeners = new HashMap<>();

    public ListenerRegistry3(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final synchronized void addListener(Executor executor, EventListener3 listener) {
        // A null executor throws NullPointerException before anything is stored.
        Objects.requireNonNull(executor);
        // The inner ConcurrentHashMap is created on first use; adding the same listener again
        // replaces its executor.
        if (!this.listeners.containsKey(ChannelUserHelper.class)) {
            this.listeners.put(ChannelUserHelper.class, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.listeners.get(ChannelUserHelper.class)).put(listener, executor);
    }

    @Override
    public final void addListener(EventListener3 eventListener3) {
        addListener(this.executor, eventListener3);
    }
}
