/*
 * Runnable that hands one EventPayload to the listener stored as a map entry's key, which must be
 * an EventListener3; the entry's value is not used.
 */
package obfuscated;

import java.util.Map;

public final class EntryDispatchTask implements Runnable {

    public final Map.Entry entry;

    public final EventPayload event;

    public EntryDispatchTask(Map.Entry entry, EventPayload event) {
        this.entry = entry;
        this.event = event;
    }

    @Override
    public final void run() {
        Map.Entry entry = this.entry;
        EventPayload event = this.event;

        ((EventListener3) entry.getKey()).onEvent(event);
    }
}
