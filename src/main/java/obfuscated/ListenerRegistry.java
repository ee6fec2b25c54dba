/*
 * Holds a map from event keys to lists of classes and an atomic slot for the current event key;
 * both start empty.
 */
package obfuscated;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerRegistry {
    public final ArrayMap2<EventKey, List<Class<?>>> listenersByEvent;
    /**
     * The atomic reference allows the current key to be read and swapped across threads.
     */
    public final AtomicReference<EventKey> currentEvent;

    public ListenerRegistry() {
        this.currentEvent = new AtomicReference<>();
        this.listenersByEvent = new ArrayMap2<>();
    }
}
