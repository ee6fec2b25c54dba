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

    /** The nine-field creation event of the Java screens: Selravo's CreationEvents stores and sends it. */
    fun trackEvent(
        landingPage: String, cardEvent: String, appEvent: String, userEvent: String,
        e1: String, e2: String, e3: String, e4: String, e6: String
    ) = selravo.creationEvents.logEvent(landingPage, cardEvent, appEvent, userEvent, e1, e2, e3, e4, e6)
}
