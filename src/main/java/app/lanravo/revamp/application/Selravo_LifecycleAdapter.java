/*
 * Passes lifecycle events to the owning object: ON_STOP calls onAppBackgrounded and ON_START calls
 * onAppForegrounded. When a MethodCallsLogger is given, its approveCall stops a second call with
 * the same name in one dispatch.
 */
package app.lanravo.revamp.application;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class Selravo_LifecycleAdapter implements GeneratedAdapter {

    public final Selravo app;

    public Selravo_LifecycleAdapter(Selravo owner) {
        this.app = owner;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass returns at once, because no handler here listens to every event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
                app.onAppBackgrounded();
            }
        } else if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
                app.onAppForegrounded();
            }
        }
    }
}
