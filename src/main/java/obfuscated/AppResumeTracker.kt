package obfuscated

import android.app.Activity
import android.os.SystemClock

/**
 * Remembers which screen was resumed last and when (elapsed realtime), for the session bookkeeping
 * that runs on each resume of the home screen.
 */
object AppResumeTracker {
    @JvmField
    var lastResumedScreen: String = ""

    @JvmField
    var lastResumedAt: Long = 0L

    @JvmStatic
    fun onResume(activity: Activity) {
        lastResumedScreen = activity.javaClass.simpleName
        lastResumedAt = SystemClock.elapsedRealtime()
    }
}
