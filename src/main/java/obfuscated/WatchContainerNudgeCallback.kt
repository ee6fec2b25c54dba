package obfuscated

import app.lanravo.revamp.watch.ui.WatchContainerFragment
import app.lanravo.revamp.watch.ui.WatchFragment

/**
 * The trending feed's nudge callback inside the watch container: the guiding nudge the feed asks
 * for becomes the container's guided-UI nudge (its overlay and tab highlight follow it); a hidden
 * nudge, or one sent while either fragment is not added, leaves NONE.
 */
class WatchContainerNudgeCallback(
    private val watchFragment: WatchFragment,
    private val container: WatchContainerFragment
) : NudgeCallback {

    override fun update(type: NudgeType, show: Boolean) {
        val ownFeed = container.isAdded && watchFragment.isAdded
        container.viewModel.guidedUiNudgeType.set(if (show && ownFeed) type else NudgeType.NONE)
    }
}
