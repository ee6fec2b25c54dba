package obfuscated

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

/** Debug lines of the analytics loggers: written to Logcat under "Analytics" when the app is debuggable. */
object DebugLog {
    @JvmStatic
    fun log(context: Context?, message: String) {
        if (context != null && context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            Log.d("Analytics", message)
        }
    }

    @JvmStatic
    fun print(context: Context?, data: String) = log(context, data)
}
