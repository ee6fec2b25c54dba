package obfuscated

import app.lanravo.revamp.application.Selravo

/**
 * The application-wide component that Selravo builds lazily: the startup task switches it on, and it hands
 * out the session's auth token.
 */
class ClientSurface(val selravo: Selravo) {
    @Volatile
    var enabled: Boolean = false

    fun getAuthToken(): String = selravo.getAuthToken()

    fun vlogCreationTracker() = VlogCreationTracker(selravo)
}
