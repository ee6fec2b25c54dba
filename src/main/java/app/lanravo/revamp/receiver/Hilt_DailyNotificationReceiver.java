package app.lanravo.revamp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_DailyNotificationReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object componentLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // a BroadcastReceiver annotated with @AndroidEntryPoint
    if (!injected) {
      // Double-checked locking: the volatile flag skips the lock after the first call, and the
      // second check stops two concurrent broadcasts from injecting twice.
      synchronized (componentLock) {
        if (!injected) {
          ((DailyNotificationReceiver_GeneratedInjector)BroadcastReceiverComponentManager.generatedComponent(context)).injectDailyNotificationReceiver((DailyNotificationReceiver) this);
          injected = true;
        }
      }
    }
  }
}
