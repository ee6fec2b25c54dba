/*
 * Only constructs a FirebasePerfProvider and returns it as this initializer's result; nothing else
 * is called on it, and no other initializer must run first.
 */
package app.lanravo.appstartup.provider

import android.content.Context
import com.google.firebase.perf.provider.FirebasePerfProvider
import androidx.startup.Initializer

class FirebasePerfProviderInitializer : Initializer<FirebasePerfProvider> {
    override fun create(context: Context): FirebasePerfProvider {
        return FirebasePerfProvider()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
