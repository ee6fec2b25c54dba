/*
 * Builds the ready-to-binge row on the home fragment: creates an adapter stamped with the server
 * time, attaches it to the horizontal list, then submits the series.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageHomeContent
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

class ReadyToBingeUpdater(
    private val selravoTvHomeFragment: SelravoTvPageHomeFragment,
    private val content: SelravoTvPageHomeContent
) : BlockingBlock<Unit> {

    override fun invoke() {
        var index = SelravoTvPageHomeFragment.DEFAULT_POSITION
        // The adapter is stored on the fragment before setupHorizontalList, which reads that
        // field.
        selravoTvHomeFragment.readyToBingeAdapter = ChannelNameModel.create(
            content.currentServerDateTime,
            ChannelNameModel.ListType.Ready_To_Binge,
            selravoTvHomeFragment.createNewEpisodesAdapter(false)
        )
        ViewUtils2.setupHorizontalList(
            selravoTvHomeFragment.binding.homeContent.rvReadyBinge,
            selravoTvHomeFragment.readyToBingeAdapter,
            12
        )

        // A missing readyToBinge section submits null, which ListAdapter treats as an empty list.
        selravoTvHomeFragment.readyToBingeAdapter.submitList(
            content.readyToBinge?.seriesList
        )
    }
}
