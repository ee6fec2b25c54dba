/*
 * Binds a home fragment's trending-now row: it builds an adapter from the server time and the
 * trending route, sets it on a horizontal list, then submits the trending series.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageHomeContent
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

class TrendingNowBinder(
    private val fragment: SelravoTvPageHomeFragment,
    private val content: SelravoTvPageHomeContent
) : () -> Unit {
    override fun invoke() {
        fragment.run {
            val newEpisodesAdapter = createNewEpisodesAdapter(false)
            // The new adapter is stored in the fragment's field first, so the list setup and the
            // submit below both use this instance.
            trendingNowAdapter = ChannelNameModel.createAdapter(
                serverTime = content.currentServerDateTime,
                channelNameModelData = SelravoTvRouter.Trending_Now,
                newEpisodesAdapterCallback = newEpisodesAdapter
            )
            binding.homeContent.rvTrendingNow.apply {
                ViewUtils2.setupHorizontalList(
                    this,
                    trendingNowAdapter,
                    8
                )
            }
            // If either trendingNow or its seriesList is null, null is submitted.
            trendingNowAdapter.submitList(content.trendingNow?.seriesList)
        }
    }
}
