package obfuscated;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotificationDelegateHelper {

  /**
   * When called from this app's own uid, records that the proxy notification delegate has been
   * initialized and sets or clears Google Play services as the notification delegate. The task is
   * always completed.
   */
  public static void setProxyNotificationDelegate(
      Context context, boolean enable, TaskCompletionSource<?> tcs) {
    try {
      // True only when the caller's uid equals this app's uid. Other callers change no state, but
      // the task is still completed.
      boolean isSystemProcess = Binder.getCallingUid() == context.getApplicationInfo().uid;
      if (!isSystemProcess) {
        context.getPackageName();
      } else {
        // Record that the proxy notification delegate has been initialized.
        Context dpContext = context.getApplicationContext();
        // Falls back to the given context when it has no application context.
        if (dpContext == null) {
          dpContext = context;
        }
        SharedPreferences.Editor editor =
            dpContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit();
        editor.putBoolean("proxy_notification_initialized", true);
        // apply writes the flag asynchronously. The delegate change below does not wait for it.
        editor.apply();
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        if (enable) {
          nm.setNotificationDelegate("com.google.android.gms");
        } else if ("com.google.android.gms".equals(nm.getNotificationDelegate())) {
          nm.setNotificationDelegate(null);
        }
      }
    } finally {
      // Runs even if a step above throws. trySetResult does not fail when the task is already
      // complete.
      tcs.trySetResult(null);
    }
  }
}
