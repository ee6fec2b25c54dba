/*
 * Abstract base holding a copy-on-write listener list, whose iteration works on a snapshot even
 * while listeners change, plus a started flag; subclasses implement dispatch for the main thread.
 */
package obfuscated;

import androidx.annotation.MainThread;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class EventDispatcher {
    
    public CopyOnWriteArrayList<Cancellable2> listeners;
    public boolean started;

    public EventDispatcher() {
        this.listeners = new CopyOnWriteArrayList<Cancellable2>();
        this.started = false;
    }

    @MainThread
    public abstract void dispatch();

}
