/*
 * Lifecycle adapter that forwards ON_CREATE to the fragment's onCreate and ignores every other
 * event, including the onAny pass.
 */
package app.lanravo.revamp.utils.permission;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.LifecycleOwner;

public class PermissionsCallbackHelperFragment_LifecycleAdapter implements GeneratedAdapter {
  public final PermissionsCallbackHelperFragment mReceiver;

  public PermissionsCallbackHelperFragment_LifecycleAdapter(PermissionsCallbackHelperFragment receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // Without a logger, onCreate is called directly. With a logger, approveCall lets it run only
      // if it has not already been recorded for this type, so one dispatch does not invoke it
      // twice.
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        mReceiver.onCreate();
      }
    }
  }
}
