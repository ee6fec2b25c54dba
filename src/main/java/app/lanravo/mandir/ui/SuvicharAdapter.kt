package app.lanravo.mandir.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.lanravo.databinding.SuvicharCardBinding
import app.lanravo.mandir.helper.CardModel
import app.lanravo.mandir.vm.SuvicharVM

/**
 * Shows CardModel items through ListAdapter, whose DiffUtil callback treats two cards as the same
 * item when cardId matches. It redraws a card when equals says its contents changed. Each view
 * holder owns one SuvicharVM bound to its layout, and binding pushes the card and its adapter
 * position into that view model.
 */
class SuvicharAdapter : ListAdapter<CardModel, SuvicharAdapter.ViewHolder>(DIFF_UTIL) {
    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<CardModel>() {
            override fun areContentsTheSame(oldItem: CardModel, newItem: CardModel): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: CardModel, newItem: CardModel): Boolean {
                // Identity is cardId alone, so a card whose id stays the same but whose fields
                // change is updated in place, not removed and reinserted.
                return (oldItem.cardId == newItem.cardId)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.vm.cardData.set(it)
            // The position is the one captured at bind time.
            holder.vm.position.set(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(SuvicharCardBinding.inflate(LayoutInflater.from(parent.context)))
    }

    inner class ViewHolder(val binding : SuvicharCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One view model per holder, reused and overwritten on every rebind.
         */
        val vm = SuvicharVM()

        init {
            binding.vm = vm
        }
    }
}
