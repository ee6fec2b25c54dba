package app.lanravo.appstartup.provider

import android.content.Context
import obfuscated.AnalyticsService
import obfuscated.FirebaseOptionsLoader
import androidx.startup.Initializer

class FirebaseInitProviderInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // The lock and the "[DEFAULT]" check keep the default app from being initialized twice
        // when another path created it first.
        synchronized(AnalyticsService.lock) {
            // If the default app already exists, fetch it instead of
            // initializing it again.
            if (AnalyticsService.instances.containsKey("[DEFAULT]")) {

                AnalyticsService.getInstance()
            } else {
                val options = FirebaseOptionsLoader.load(context)
                // When no options can be loaded, nothing is initialized and no error is raised.
                if(options != null) {
                    AnalyticsService.initializeApp(context, options)
                }

            }
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
       return emptyList()
    }
}
