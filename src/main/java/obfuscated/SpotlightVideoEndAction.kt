package obfuscated

import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment
import com.google.android.exoplayer2.Player

/**
 * Written from the TV page (it stood nowhere): bound to one spotlight position, it makes the shared player play
 * that item once (no repeat) and fills the progress bar when the item's video ends; the helper's end callback
 * then moves the carousel on.
 */
class SpotlightVideoEndAction(
    private val fragment: SelravoTvPageHomeFragment,
    private val position: Int,
) : (Player) -> Unit {
    override fun invoke(player: Player) {
        player.repeatMode = Player.REPEAT_MODE_OFF
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state != Player.STATE_ENDED) return
                player.removeListener(this)
                if (fragment.getViewModel().activeIndex == position) {
                    fragment.binding?.trailerProgress?.setCurrentProgress(100)
                }
            }
        })
    }
}
