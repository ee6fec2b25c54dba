/*
 * Renders SingleEpisodeResponseModel items through ListAdapter, which compares each submitted list
 * against the previous one using diffUtil. Each view holder creates one EpisodeDetailVM when it is
 * built and sets it as the binding's viewModel, so rebinding a recycled row only refreshes that
 * view model's fields. Episode taps travel from EpisodeDetailVM to the EpisodeItemClickCallback
 * passed into the adapter.
 */
package app.lanravo.revamp.features.trelltvepisodedrawer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.lanravo.R
import app.lanravo.revamp.features.trelltvepisodedrawer.vm.EpisodeDetailVM
import app.lanravo.revamp.selravoTV.SingleEpisodeResponseModel

import obfuscated.EpisodesItemBinding

class EpisodesAdapter(private val episodeClickCallback: EpisodeItemClickCallback) :
        ListAdapter<SingleEpisodeResponseModel, EpisodesAdapter.EpisodesViewHolder>(diffUtil) {

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<SingleEpisodeResponseModel>() {
            override fun areItemsTheSame(oldItem: SingleEpisodeResponseModel,
                                         newItem: SingleEpisodeResponseModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SingleEpisodeResponseModel,
                                            newItem: SingleEpisodeResponseModel): Boolean {
                return oldItem.episodeTrailId == newItem.episodeTrailId
            }

        }
    }

    /**
     * Receives the episodeTrailId of the tapped episode, converted to Long by EpisodeDetailVM.
     */
    interface EpisodeItemClickCallback {
        fun episodeItemClick(seriesId: Long)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return EpisodesViewHolder(EpisodesItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: EpisodesViewHolder, position: Int) {
        holder.bindEpisodeItem(getItem(position))
    }

    inner class EpisodesViewHolder(private val binding: EpisodesItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Built once per holder and reused across rebinds; it keeps the last bound episode for
         * clicks.
         */
        private val episodeDetailVm: EpisodeDetailVM =
                EpisodeDetailVM(episodeClickCallback)

        init {
            binding.viewModel = episodeDetailVm
        }

        fun bindEpisodeItem(episodeModel: SingleEpisodeResponseModel) {
            // adapterPosition is read at bind time and stored on the view model; it is not updated
            // if the row later moves without a rebind.
            episodeDetailVm.updateValues(episodeModel, adapterPosition)
        }
    }
}
