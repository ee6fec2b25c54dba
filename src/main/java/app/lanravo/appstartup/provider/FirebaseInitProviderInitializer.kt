/*
 * Creates the default Firebase app at startup from resource-defined options, unless one already
 * exists. The check and the creation both run under a lock on the FirebaseApp class.
 */
package app.lanravo.appstartup.provider

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

class FirebaseInitProviderInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        synchronized(FirebaseApp::class.java) {
            // If the default app already exists, fetch it instead of
            // initializing it again.
            if (FirebaseApp.getApps(context).any { it.name == FirebaseApp.DEFAULT_APP_NAME }) {

                FirebaseApp.getInstance()
            } else {
                val options = FirebaseOptions.fromResource(context)
                // When the resources define no options, nothing is initialized and no error is
                // raised.
                if(options != null) {
                    FirebaseApp.initializeApp(context, options)
                }

            }
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
       return emptyList()
    }
}
