package app.lanravo.revamp.application;

import androidx.lifecycle.c;
import androidx.lifecycle.e;

import obfuscated.FlagTracker;
import androidx.lifecycle.LifecycleOwner;

/**
 * Forwards lifecycle events to the app: ON_STOP goes to onAppBackgrounded and ON_START goes to
 * onAppForegrounded.
 */
public class Selravo_LifecycleAdapter implements c {

    public final Selravo app;

    public Selravo_LifecycleAdapter(Selravo owner) {
        this.app = owner;
    }

    @Override
    public final void a(LifecycleOwner owner, e.b event, boolean onAny, FlagTracker logger) {
        boolean hasLogger = logger != null;
        // onAny calls are ignored. With a tracker present, a callback runs only when addFlags
        // returns true.
        if (onAny) {
            return;
        }
        if (event == e.b.ON_STOP) {
            if (!hasLogger || logger.addFlags("onAppBackgrounded", 1)) {
                app.onAppBackgrounded();
            }
        } else if (event == e.b.ON_START) {
            if (!hasLogger || logger.addFlags("onAppForegrounded", 1)) {
                app.onAppForegrounded();
            }
        }
    }
}
