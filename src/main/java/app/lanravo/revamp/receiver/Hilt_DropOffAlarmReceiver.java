package app.lanravo.revamp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_DropOffAlarmReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object componentLock = new Object();

  /**
   * Subclasses must call this before touching injected fields. After the first successful call it
   * only reads the flag.
   */
  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // a BroadcastReceiver annotated with @AndroidEntryPoint
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          ((DropOffAlarmReceiver_GeneratedInjector)BroadcastReceiverComponentManager.generatedComponent(context)).injectDropOffAlarmReceiver((DropOffAlarmReceiver) this);
          // The flag is set only after inject returns, so if injection throws, the next broadcast
          // tries again.
          injected = true;
        }
      }
    }
  }
}
