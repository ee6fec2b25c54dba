package obfuscated

import android.app.Application

/** Holds the Application for crash reporting that runs outside any screen; Selravo sets it at start. */
object CrashReporterHost {
    @JvmField
    var application: Application? = null
}
