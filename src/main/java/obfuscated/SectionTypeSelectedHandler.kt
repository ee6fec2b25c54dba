/*
 * Finds a selected series item in the fragment's top-series list and, if it is there, posts a
 * scroll to its index on the fragment's handler after 200 ms.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

class SectionTypeSelectedHandler(private val fragment: SelravoTvPageHomeFragment) :
    (ChannelNameModel.ChannelNameData) -> Unit {

    override fun invoke(seriesItem: ChannelNameModel.ChannelNameData) {
        val index = fragment.topSeriesAdapter.currentList.indexOf(seriesItem)
        if (index != -1) {
            fragment.mainHandler.postDelayed(SectionScrollRunnable(fragment, index), 200)
        }
    }
}
