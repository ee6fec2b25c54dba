/*
 * Routes lifecycle events from an owner to an ExoPlayerHelper. Resume, pause and destroy each call
 * the helper method of the same name, and every other event does nothing.
 */
package app.lanravo.revamp.watch.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ExoPlayerHelper_LifecycleAdapter implements GeneratedAdapter {

    public final ExoPlayerHelper helper;

    public ExoPlayerHelper_LifecycleAdapter(ExoPlayerHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger flags) {
        // With no logger every matching event reaches the helper. With a logger, approveCall is
        // asked first by method name, so a method already run for this event is not called again.
        boolean hasLogger = flags != null;
        // The helper has no handler for every event, so the catch-all pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || flags.approveCall("onResume", 1)) {
                helper.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || flags.approveCall("onPause", 1)) {
                helper.onPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || flags.approveCall("onDestroy", 1)) {
                helper.onDestroy();
            }
        }
    }
}
