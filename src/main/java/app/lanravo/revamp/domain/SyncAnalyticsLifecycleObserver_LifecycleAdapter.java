/*
 * Routes lifecycle events to the observer for the AndroidX lifecycle library. ON_RESUME calls
 * onResume, ON_PAUSE calls onPause, and other events or the onAny pass do nothing. When a
 * MethodCallsLogger is passed, it must approve each call, which stops a method from running twice
 * for one event.
 */
package app.lanravo.revamp.domain;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SyncAnalyticsLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    public final SyncAnalyticsLifecycleObserver observer;

    public SyncAnalyticsLifecycleObserver_LifecycleAdapter(SyncAnalyticsLifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                observer.onResume();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE && (!hasLogger || logger.approveCall("onPause", 1))) {
            observer.onPause();
        }
    }
}
