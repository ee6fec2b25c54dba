/*
 * Toggles a series' subscription from the home fragment, ignoring the value argument. The request
 * runs asynchronously in the viewModel's scope, while the flag store and the coming-soon list are
 * updated at once with the flipped state.
 */
package obfuscated

import androidx.lifecycle.viewModelScope

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSeriesDetails
import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeFragment

import kotlinx.coroutines.launch

class SubscriptionToggleLambda(
    val fragment: SelravoTvPageHomeFragment,
    val series: SelravoTvPageSeriesDetails,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Launch the subscription update in the viewModel's scope
        val viewModel = fragment.viewModel
        val seriesId = series.seriesId.toString()
        val subscribe = !series.isUserSubscribed
        viewModel.viewModelScope.launch {
            viewModel.toggleSeriesSubscription(seriesId, subscribe)
        }
        // Update store
        SeriesFlagStore.setSeriesFlag(series.seriesId.toString(), !series.isUserSubscribed)
        // Update adapter
        val adapter = fragment.comingSoonAdapter
        val index = adapter.currentList.indexOf(series)
        // If series is no longer found in currentList, the adapter is left as is.
        if (index != -1) {
            val updatedItem = series.copy(
                isUserSubscribed = !series.isUserSubscribed
            )
            // A new list replaces the old one, so submitList is given a different instance than
            // currentList.
            val updatedList = CollectionUtils2.mutableCopy(adapter.currentList).apply {
                removeAt(index)
                add(index, updatedItem)
            }
            adapter.submitList(updatedList)
        }
    }
}
