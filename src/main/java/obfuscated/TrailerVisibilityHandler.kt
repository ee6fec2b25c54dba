/*
 * Toggles the selected tab's trailer item between player view and trailer image depending on
 * whether playback is on.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

class TrailerVisibilityHandler(private val fragment: SelravoTvPageHomeFragment) : Function1<Boolean, Unit> {
    override fun invoke(isPlaying: Boolean) {
        val adapter = fragment.spotlightAdapter
        // A null selected tab falls back to index 0; a missing holder leaves both views unchanged.
        val holder = adapter.viewHolders[fragment.getViewModel().selectedTab.value ?: 0] as LayoutTvPageTrailerItemBinding?
        if (holder != null) {
            holder.playerView.visibility = if (!isPlaying) 0 else 8
            holder.trailerImage.visibility = if (!isPlaying) 8 else 0
        }
    }
}
