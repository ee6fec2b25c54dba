package obfuscated

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits briefly, then starts the "play-game" login flow on the main dispatcher.
internal suspend fun playGameLaunch(input: DeepLinkHandler2, loginCallbackHelper: LoginLauncher, targetId: String?) {
    // targetId must be non-null; the !! below throws NullPointerException on the main dispatcher
    // otherwise.
    delay(300)
    withContext(Dispatchers.Main) {
        loginCallbackHelper.loginWithCallbacks("play-game", GameDeeplinkHandler(input.pendingLink, targetId!!, input.appContext))
    }
}
