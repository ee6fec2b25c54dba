package obfuscated

import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory

/**
 * Installs on-demand feature modules through Play's split install service and follows the running session.
 * [state]: 0 idle, 1 requested, 2 installing (a session is running and its listener is registered),
 * 3 installed, 4 failed. Selravo drops the listener while the app is in the background and registers it
 * again, with a new manager, when it comes back.
 */
object ModuleInstallHelper {
    @JvmField
    var state: Int = 0

    @JvmField
    var sessionId: Int = -1

    @JvmField
    var manager: SplitInstallManager? = null

    private val listener = SplitInstallStateUpdatedListener { update(it) }

    @JvmStatic
    fun currentManager(): SplitInstallManager =
        manager ?: SplitInstallManagerFactory.create(NetworkClientHolder.context).also { manager = it }

    @JvmStatic
    fun stateListener(): SplitInstallStateUpdatedListener = listener

    /** Starts installing [moduleName]; the session id is kept once Play accepts the request. */
    @JvmStatic
    fun installModule(moduleName: String) {
        val installManager = currentManager()
        if (installManager.installedModules.contains(moduleName)) {
            state = 3
            return
        }
        state = 1
        installManager.registerListener(listener)
        installManager.startInstall(SplitInstallRequest.newBuilder().addModule(moduleName).build())
            .addOnSuccessListener { id ->
                sessionId = id
                state = 2
            }
            .addOnFailureListener {
                installManager.unregisterListener(listener)
                state = 4
            }
    }

    /** Follows a session update of the tracked session. */
    @JvmStatic
    fun update(sessionState: SplitInstallSessionState) {
        if (sessionId != -1 && sessionState.sessionId() != sessionId) return
        when (sessionState.status()) {
            SplitInstallSessionStatus.INSTALLED -> {
                state = 3
                sessionId = -1
                currentManager().unregisterListener(listener)
            }
            SplitInstallSessionStatus.FAILED, SplitInstallSessionStatus.CANCELED -> {
                state = 4
                sessionId = -1
                currentManager().unregisterListener(listener)
            }
            else -> state = 2
        }
    }
}
