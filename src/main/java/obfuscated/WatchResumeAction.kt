/*
 * When invoked, notifies the parent of a language switch click if the parent is a
 * WatchContainerFragment, then resumes the fragment's player in every case.
 */
package obfuscated

import app.lanravo.revamp.watch.ui.WatchContainerFragment
import app.lanravo.revamp.watch.ui.WatchFragment

class WatchResumeAction(val fragment: WatchFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.parentFragment is WatchContainerFragment) {
            (fragment.parentFragment as WatchContainerFragment).onLanguageSwitchClicked()
        }
        fragment.playerHelper.onResume()
    }
}
