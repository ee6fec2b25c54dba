package obfuscated

import app.lanravo.revamp.activity.HomeGenericActivity

/**
 * Posted to the UI thread when the profile changed: the bottom bar, profile icon included, is drawn
 * again for the tab in front.
 */
class ProfileUiTask(private val activity: HomeGenericActivity) : Runnable {
    override fun run() {
        activity.fragmentNavigator.updateTabs()
    }
}
