package obfuscated

import android.app.Application
import android.content.Context

/** Finishes the HTTP set-up that Selravo starts: it takes only the Application's context. */
object NetworkSetup {
    @JvmStatic
    @Synchronized
    fun init(context: Context?) {
        require(context is Application) { "Need app context" }
        NetworkClientHolder.context = context
    }
}
