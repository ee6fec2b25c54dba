/*
 * Dispatches androidx Lifecycle events to LoginCallbackHelperFragment. It calls the fragment's
 * onCreate when the owner reaches ON_CREATE, and does nothing for other events or for the
 * catch-all onAny pass.
 */
package app.lanravo.revamp.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LoginCallbackHelperFragment_LifecycleAdapter implements GeneratedAdapter {

    public final LoginCallbackHelperFragment fragment;

    public LoginCallbackHelperFragment_LifecycleAdapter(LoginCallbackHelperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger present, approveCall lets the ("onCreate", 1) pair through only once,
            // so onCreate is not called twice for the same owner; without a logger it is always
            // called.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                fragment.onCreate();
            }
        }
    }
}
