package obfuscated

import androidx.lifecycle.Observer
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

/**
 * Written from the TV page (it stood nowhere): a new spotlight position (kind 1, the only kind) stops the
 * previous item's auto-advance, marks the position active, moves the progress group to its slot and plays it.
 * A position before the spotlight is set up, or past its list, changes nothing.
 */
class SelectionObserverGroup(private val fragment: SelravoTvPageHomeFragment, private val kind: Int) : Observer<Int> {
    override fun onChanged(position: Int) {
        if (!fragment.isSpotlightReady()) return
        if (position < 0 || position >= fragment.spotlightAdapter.currentList.size) return
        val binding = fragment.binding ?: return
        fragment.cancelAutoAdvance()
        fragment.getViewModel().activeIndex = position
        binding.trailerProgress.currentlyPlayingSlot.set(position + 1)
        binding.trailerProgress.setCurrentProgress(0)
        fragment.playSpotlightItem(position)
    }
}
