/*
 * Callback with no arguments that forwards a language-switch click to the container's parent
 * fragment. It does nothing when that parent is missing or not a WatchContainerFragment.
 */
package obfuscated

import androidx.fragment.app.Fragment
import app.lanravo.revamp.watch.ui.WatchContainerFragment

internal class LanguageSwitchClickAction(private val container: Fragment) : () -> Unit {
    override operator fun invoke() {
        val parentFragment = container.parentFragment
        if (parentFragment is WatchContainerFragment) {
            (container.parentFragment as WatchContainerFragment).onLanguageSwitchClicked()
        }
    }
}
