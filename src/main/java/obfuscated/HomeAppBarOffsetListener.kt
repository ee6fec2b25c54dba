package obfuscated

import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment
import com.google.android.material.appbar.AppBarLayout

/**
 * Written from its caller (it stood nowhere): the TV page's app bar holds the spotlight carousel; the spotlight
 * plays while any of the bar shows and pauses once the bar is scrolled fully away.
 */
class HomeAppBarOffsetListener(private val fragment: SelravoTvPageHomeFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Nothing plays before the spotlight is set up from the home content.
        if (!fragment.isSpotlightReady()) return
        fragment.setSpotlightPlayback(-verticalOffset < appBarLayout.totalScrollRange)
    }
}
