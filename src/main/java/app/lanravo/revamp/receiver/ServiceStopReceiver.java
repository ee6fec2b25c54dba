/*
 * Accepts any broadcast and does nothing with it, because onReceive has an empty body.
 */
package app.lanravo.revamp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ServiceStopReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) { }

}
