package obfuscated

import app.lanravo.revamp.activity.HomeGenericActivity

/**
 * Posted to the UI thread when the rewards changed: the bottom bar is drawn again for the tab in
 * front.
 */
class RewardsUiTask(private val activity: HomeGenericActivity) : Runnable {
    override fun run() {
        activity.fragmentNavigator.updateTabs()
    }
}
