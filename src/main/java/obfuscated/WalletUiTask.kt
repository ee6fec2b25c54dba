package obfuscated

import app.lanravo.revamp.activity.HomeGenericActivity

/**
 * Posted to the UI thread when the wallet changed. Action 0 draws the bottom bar again for the tab
 * in front; action 1 opens the rewards tab.
 */
class WalletUiTask(private val activity: HomeGenericActivity, private val action: Int) : Runnable {
    override fun run() {
        if (action == 1) activity.openRewards() else activity.fragmentNavigator.updateTabs()
    }
}
