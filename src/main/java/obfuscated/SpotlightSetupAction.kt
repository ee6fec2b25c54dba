/*
 * A no-argument callable that sets up a home fragment's spotlight carousel. It wires the
 * RecyclerView with a looping layout manager, scroll listener, adapter and center snapping, then
 * submits a capped slice of the spotlight items. It also creates the trailer player helper,
 * launches a delayed scroll and initializes the trailer progress slots. It writes spotlightAdapter
 * and spotlightPlayerHelper into the fragment and reads binding throughout, so it must run while
 * the fragment's view binding is set.
 */
package obfuscated

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageHomeContent
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment
import app.lanravo.scene.trelltvpage.utils.InfiniteLooperLayoutManager
import app.lanravo.scene.trelltvpage.utils.SpotlightExoplayerHelper

import kotlinx.coroutines.launch

class SpotlightSetupAction(
    private val fragment: SelravoTvPageHomeFragment,
    private val content: SelravoTvPageHomeContent
) : () -> Unit {

    override fun invoke() {
        fragment.setup()
    }

    private fun SelravoTvPageHomeFragment.setup() {
        val centerSnapHelper = LinearSnapHelper()
        val scrollListener = SpotlightScrollListener(SpotlightViewHolderInteractor(this))

        spotlightAdapter = SpotlightAdapter(SpotlightItemAction(this@setup))

        binding!!.recyclerView.apply {
            layoutManager = InfiniteLooperLayoutManager(requireContext())
            adapter = spotlightAdapter
            addOnScrollListener(scrollListener)

            // SnapHelper.attachToRecyclerView throws if another OnFlingListener is already set, so
            // snapping is attached only when none exists.
            if (onFlingListener == null) {
                centerSnapHelper.attachToRecyclerView(binding!!.recyclerView)
            }
        }

        val availableSlots = binding!!.trailerProgress.maximumSpotlightSlotsAvailable
        // With 5 available slots, 8 items give subList(0, 5) and 3 items give subList(0, 3). A
        // null spotlight yields a null list.
        val list = content.spotlight?.subList(0, minOf(availableSlots, content.spotlight?.size ?: 0))
        spotlightAdapter.submitList(list)

        spotlightPlayerHelper = SpotlightExoplayerHelper(
            this@setup,
            requireContext(),
            dataSourceFactoryHolder,
            SpotlightPlaybackAction(this@setup),
            TrailerVisibilityHandler(this@setup)
        )

        // Runs in the view lifecycle scope, so the scroll is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch { delayedScroll() }

        with(binding!!.trailerProgress) {
            val spotlightCount = content.spotlight?.size ?: 0
            // Capped at 5 regardless of available slots: 8 items give 5 and 0 items give 0. With
            // no items, the playing slot is left unset.
            totalSlotsInSpotlight.set(minOf(spotlightCount, 5))
            if (spotlightCount > 0) {
                currentlyPlayingSlot.set(1)
            }
        }
    }
}
