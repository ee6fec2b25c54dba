package obfuscated

import android.os.Build
import app.lanravo.revamp.activity.HomeGenericActivity

/**
 * Runs once per device, five seconds after home opens: records whether the device is a Samsung
 * (whose battery manager stops background work) as a Facebook event, then sets "samsung_catch" so
 * it does not run again.
 */
class SamsungCheckTask(private val activity: HomeGenericActivity) : Runnable {
    override fun run() {
        if (Build.MANUFACTURER.equals("samsung", ignoreCase = true)) {
            app.lanravo.revamp.application.Selravo.getAnalyticsHelper().logEvent("Device_Samsung")
        }
        DevicePrefs(activity).prefs.edit().putBoolean("samsung_catch", true).apply()
    }
}
