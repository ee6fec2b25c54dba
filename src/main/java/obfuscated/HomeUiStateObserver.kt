package obfuscated

import android.view.View
import androidx.lifecycle.Observer
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

/**
 * Written for the TV page (its caller names the Groups page's PageStateObserver, which observes another page's
 * state): the page's UI state shows the section rows that have content and hides the others.
 */
class HomeUiStateObserver(private val fragment: SelravoTvPageHomeFragment) : Observer<HomeUiState> {
    override fun onChanged(state: HomeUiState) {
        val home = fragment.binding?.headerBinding ?: return
        home.rvNewEpisodes.visibility = if (state.isNewEpisode) View.VISIBLE else View.GONE
        home.rvTrendingNow.visibility = if (state.isTrendingNow) View.VISIBLE else View.GONE
        home.rvReadyBinge.visibility = if (state.isReadyToBinge) View.VISIBLE else View.GONE
        home.rvLanguage.visibility = if (state.isLanguageList) View.VISIBLE else View.GONE
        home.rvComingSoon.visibility = if (state.isComingSoon) View.VISIBLE else View.GONE
    }
}
