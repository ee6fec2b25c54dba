/*
 * Initializes the Facebook SDK through the App Startup library. Any exception is ignored so a
 * failure does not stop startup, and no other initializer has to run first.
 */
package app.lanravo.appstartup.provider

import android.content.Context
import com.facebook.FacebookSdk
import androidx.startup.Initializer

class FacebookInitProviderInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        try {
            FacebookSdk.sdkInitialize(context)
        } catch (e: Exception) {
            // Initialization failures are ignored
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
