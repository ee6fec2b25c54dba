/*
 * On each property change, passes the current position to the adapter's visibilityAction when that
 * position is below the item count. When the position is exactly five past the last snap position,
 * it asks the parent container to play the rewards GIF.
 */
package obfuscated

import androidx.databinding.Observable
import app.lanravo.revamp.features.watchcontainer.WatchContainerCallback
import app.lanravo.revamp.watch.ui.WatchFragment

class WatchPositionCallback(private val fragment: WatchFragment) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(
        sender: Observable?,
        propertyId: Int
    ) {
        // This check means visibilityAction never gets a position at or past the item count, and
        // an empty adapter never receives a call.
        if (fragment.adapter.itemCount > fragment.currentPosition.get()) {
            fragment.adapter.visibilityAction.invoke(fragment.currentPosition.get())
        }
        // Five items past the position of the last rewards animation.
        if (fragment.currentPosition.get() - fragment.lastSnapPosition == 5) {
            (fragment.parentFragment as? WatchContainerCallback)?.playRewardsIconGif()
            // The mark moves even when the parent is not a WatchContainerCallback. For example,
            // positions 5 and then 10 trigger after a start of 0, but a jump over the exact value,
            // such as from 4 to 6, triggers nothing.
            fragment.lastSnapPosition = fragment.currentPosition.get()
        }
    }
}
