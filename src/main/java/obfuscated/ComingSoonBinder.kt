/*
 * Sets up the home fragment's coming-soon list when invoked. It assembles click callbacks, creates
 * the adapter with the current server date, attaches it to the horizontal list and submits the
 * coming-soon series.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageHomeContent
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

class ComingSoonBinder(
    private val fragment: SelravoTvPageHomeFragment,
    private val content: SelravoTvPageHomeContent
) : () -> Unit {

    override fun invoke() = with(fragment) {
        val itemCallbacks = buildItemCallbacks(true)
        // Only the notify-me handler is new here; the series, episode and language clicks are
        // reused from buildItemCallbacks(true).
        val notifyMeClickHandler = NotifyMeClickHandler(this)
        val seriesItemCallbacks = SeriesItemClickCallbacks(
            itemCallbacks.seriesClick,
            notifyMeClickHandler,
            itemCallbacks.episodeClick,
            itemCallbacks.languageClick
        )
        // Stored in the fragment's field and given stable ids before it is attached in the next
        // step.
        comingSoonAdapter =
            ChannelNameModel.create(
                content.currentServerDateTime,
                ChannelNameModel.ChannelNameData.Coming_Soon,
                seriesItemCallbacks
            ).also { model ->
                model.setHasStableIds(true)
            }
        binding.homeContent.rvComingSoon.setupHorizontalList(comingSoonAdapter)
        comingSoonAdapter.submitList(content.comingSoon?.seriesList)
    }
}
