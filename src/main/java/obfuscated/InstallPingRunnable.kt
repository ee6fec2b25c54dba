/*
 * Sends a mobile app install event for an application id only while no send timestamp is stored.
 * The timestamp lives in the attribution-tracking SharedPreferences under the id followed by
 * "pingForOnDevice". Every Throwable is passed to CrashShield instead of being thrown.
 */
package obfuscated

import android.content.Context

/**
 * [InstallPingRunnable] sends an on-device install event once for the given application id and
 * records in SharedPreferences when it was sent.
 */
class InstallPingRunnable(
    private val context: Context,
    private val applicationId: String,
) : Runnable {

    private val attributionPrefsName: String = "com.facebook.sdk.attributionTracking"

    override fun run() {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }

        try {
            val preferences =
                    context.getSharedPreferences(attributionPrefsName, Context.MODE_PRIVATE)
            val pingKey = applicationId + "pingForOnDevice"
            val lastPing = preferences.getLong(pingKey, 0)
            // Zero is the default for a missing key, so only an unset entry triggers the send; for
            // id "123", the key read is "123pingForOnDevice".
            if (lastPing == 0L) {
                if (!CrashShield.isObjectCrashing(InstallEventReporter::class.java)) {
                    try {
                        InstallEventReporter.sendEvents(
                            InstallEventReporter.EventType.MOBILE_APP_INSTALL,
                            applicationId,
                            emptyList()
                        )
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(e, InstallEventReporter::class.java)
                    }
                }

                // The timestamp is written even when the send threw or CrashShield skipped it, so
                // later runs do not send again.
                val editor = preferences.edit()
                editor.putLong(pingKey, System.currentTimeMillis())
                editor.apply()
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
        }
    }
}
