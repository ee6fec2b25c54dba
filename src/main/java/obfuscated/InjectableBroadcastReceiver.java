/*
 * Injects the receiver's dependencies the first time onReceive runs, guarded by double-checked
 * locking on a volatile flag.
 */
package obfuscated;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import app.lanravo.revamp.receiver.DailyNotificationReceiver;

public abstract class InjectableBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean isInjected = false;
    public final Object lock = new Object();

    /**
     * Subclasses must call super.onReceive before using injected fields.
     */
    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!isInjected) {
            synchronized (lock) {
                // The injector is looked up from the context; the cast of this means only a
                // DailyNotificationReceiver passes, and any other subclass throws
                // ClassCastException.
                if (!isInjected) {
                    ((ReceiverInjector)ComponentLookup.lookup(context)).inject((DailyNotificationReceiver) this);
                    isInjected = true;
                }
            }
        }
    }
}
