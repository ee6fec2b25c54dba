package obfuscated

import app.lanravo.revamp.activity.HomeGenericActivity

/**
 * Posted to the UI thread when the coin balance changed: the bottom bar is drawn again for the tab
 * in front, so the rewards tab shows the new state.
 */
class CoinsUiTask(private val activity: HomeGenericActivity) : Runnable {
    override fun run() {
        activity.fragmentNavigator.updateTabs()
    }
}
