/*
 * Shows language series in a RecyclerView through ListAdapter, which diffs each submitted list
 * using DIFF_CALLBACK. Every holder creates one SelravoTvPageSeriesDetailsHolder and binds it to
 * its layout once, at creation. After that, binding only replaces the series stored in that
 * holder. A click looks up the item at the holder's position at click time and passes it to
 * onSeriesClick.
 */
package obfuscated

import kotlin.Unit
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSeriesDetails

class SelravoTvLanguageSeriesAdapter(val onSeriesClick: (item: SelravoTvPageSeriesDetails) -> Unit) :
    ListAdapter<SelravoTvPageSeriesDetails, SelravoTvLanguageSeriesAdapter.SeriesViewHolder>(
        DIFF_CALLBACK
    ) {

    inner class SeriesViewHolder(val binding: BaseBinding4) :
        RecyclerView.ViewHolder(binding.root) {
        val viewModel = SelravoTvPageSeriesDetailsHolder()

        init {
            binding.setSeriesViewModel(viewModel)
            binding.root.setOnClickListener {
                // The position is read when the click happens, so a recycled holder reports the
                // item it currently shows.
                onSeriesClick(currentList.get(adapterPosition))
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelravoTvPageSeriesDetails>() {
            override fun areContentsTheSame(
                oldItem: SelravoTvPageSeriesDetails,
                newItem: SelravoTvPageSeriesDetails
            ): Boolean {
                return oldItem.seriesId == newItem.seriesId
            }

            override fun areItemsTheSame(
                oldItem: SelravoTvPageSeriesDetails,
                newItem: SelravoTvPageSeriesDetails
            ): Boolean {
                // Items match only when fully equal, so a series with any changed field is removed
                // and reinserted instead of rebound in place.
                return oldItem == newItem
            }

        }
    }

    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) {
        val series = getItem(position)
        val seriesHolder: SelravoTvPageSeriesDetailsHolder = holder.viewModel
        // The holder's view model is reused across positions, and only its series value is
        // swapped.
        seriesHolder.seriesDetails.set(series)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view is inflated without attaching it to the parent, because RecyclerView attaches
        // it itself.
        return SeriesViewHolder(
            BaseBinding4.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }
}
