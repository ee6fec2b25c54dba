package obfuscated

import app.lanravo.revamp.activity.HomeGenericActivity

/**
 * App-wide facts read while building device details: the user agent is the one the home screen
 * took from its WebView (or the system's http.agent), as ad requests send it.
 */
class AppInfo private constructor() {
    fun getUserAgent(): String? = HomeGenericActivity.userAgent?.takeIf { it.isNotEmpty() } ?: System.getProperty("http.agent")

    companion object {
        private val instance = AppInfo()

        @JvmStatic
        fun getInstance(): AppInfo = instance
    }
}
