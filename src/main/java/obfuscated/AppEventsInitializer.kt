/*
 * Runnable that, unless ExceptionShield already reports it, loads FacebookUserSettings. When no
 * settings exist or they are disabled, it loads AppEventsStore and marks it loaded. Any throwable
 * is recorded with ExceptionShield against this object, or against the store class for the flag
 * write.
 */
package obfuscated

import com.facebook.FacebookSdk

object AppEventsInitializer : Runnable {
    override fun run() {
        if (ExceptionShield.isReported(this)) return
        try {
            val context = FacebookSdk.getApplicationContext()
            val userSettings = FacebookUserSettings.load(context)

            if (userSettings == null || !userSettings.isEnabled) {
                AppEventsStore.load()
                if (!ExceptionShield.isReported(AppEventsStore::class.java)) {
                    try {
                        AppEventsStore.isLoaded = true
                    } catch (throwable: Throwable) {
                        ExceptionShield.recordException(throwable, AppEventsStore::class.java)
                    }
                }
            }
        } catch (throwable: Throwable) {
            ExceptionShield.recordException(throwable, this)
        }
    }
}
