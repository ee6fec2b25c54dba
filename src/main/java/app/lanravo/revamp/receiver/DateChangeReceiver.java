/*
 * Resets the stored try-out count to 0 whenever a broadcast reaches this receiver, writing the
 * preference asynchronously.
 */
package app.lanravo.revamp.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import obfuscated.PrefsUtil;

public class DateChangeReceiver extends BroadcastReceiver {

    /**
     * Every time the date changed reset the try out count
     */
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public final void onReceive(Context context, Intent intent) {
        PrefsUtil.putValueAsync(context, "KEY_TRY_OUT_COUNT", 0);
    }
}
