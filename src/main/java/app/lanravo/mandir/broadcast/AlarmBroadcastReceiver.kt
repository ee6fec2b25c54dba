/*
 * On any broadcast, opens MandirActivity with is_alarm set to true, bringing an existing instance
 * forward and clearing activities above it.
 */
package app.lanravo.mandir.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.lanravo.mandir.ui.MandirActivity

class AlarmBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val newIntent = Intent(context, MandirActivity::class.java)
        newIntent.putExtra("is_alarm", true)
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Starting an activity from a context that is not an Activity needs NEW_TASK; a null
        // context starts nothing, though the log still runs.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(newIntent)
        Log.d("Filter", "Starting the alarm");
    }
}
