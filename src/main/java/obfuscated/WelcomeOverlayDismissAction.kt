package obfuscated

import android.view.View
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

/**
 * Written from the TV page (it stood nowhere): once the welcome overlay has slid out, its view is hidden, the
 * page forgets the overlay and the spotlight plays again.
 */
class WelcomeOverlayDismissAction(private val fragment: SelravoTvPageHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding?.welcomeViewStub?.root?.visibility = View.GONE
        fragment.welcomeOverlaySwipeHelper = null
        if (fragment.isSpotlightReady()) fragment.setSpotlightPlayback(true)
    }
}
