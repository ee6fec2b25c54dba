package app.lanravo.appstartup.provider

import android.content.Context
import com.google.firebase.perf.provider.FirebasePerfProvider
import obfuscated.StartupInitializer

/**
 * Only constructs the provider and returns it. It declares no dependencies and initializes nothing
 * else.
 */
class FirebasePerfProviderInitializer : StartupInitializer<FirebasePerfProvider> {
    override fun create(context: Context): FirebasePerfProvider {
        return FirebasePerfProvider()
    }

    override fun dependencies(): List<Class<out StartupInitializer<*>>> {
        return emptyList()
    }
}
