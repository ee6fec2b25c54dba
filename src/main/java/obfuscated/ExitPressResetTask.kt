package obfuscated

import app.lanravo.revamp.activity.HomeGenericActivity

/**
 * Posted two seconds after the first back press on home (with the "press again to exit" toast):
 * the press stops counting, so a later back press starts the exit over.
 */
class ExitPressResetTask(private val activity: HomeGenericActivity) : Runnable {
    override fun run() {
        activity.exitPressedOnce = false
    }
}
