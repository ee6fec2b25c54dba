/*
 * Responds to a shake by checking for a codeless session for appId, but only when both the app
 * settings and the SDK enable codeless setup.
 */
package obfuscated

import com.facebook.FacebookSdk

class CodelessSetupCallback(
    @JvmField val config: AppSettings?,
    @JvmField val appId: String
) : ShakeDetector2.ShakeListener {
    override fun onShake() {
        // A null config counts as disabled.
        val codelessEventsEnabled = config?.codelessEventsEnabled == true
        val codelessSetupEnabled = FacebookSdk.getCodelessSetupEnabled()
        if (codelessEventsEnabled && codelessSetupEnabled) {
            CodelessSessionManager.checkCodelessSession(appId)
        }
    }
}
