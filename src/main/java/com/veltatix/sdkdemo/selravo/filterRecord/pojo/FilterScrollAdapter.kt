/*
 * Displays AudioAndFilter entries in a RecyclerView. Lists arrive through submitList, and
 * DIFF_UTIL decides which rows move or rebind. Each view holder owns a FilterRecordItemVM built
 * with the adapter's callback. onBindViewHolder passes that model the item's cover URL, its
 * position and a flag. onViewRecycled cancels any pending Coil load on the reused image view.
 */
package com.veltatix.sdkdemo.selravo.filterRecord.pojo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veltatix.sdkdemo.databinding.CircularFilterItemBinding
import com.veltatix.sdkdemo.selravo.filterRecord.FilterRecordCallback
import com.veltatix.sdkdemo.selravo.filterRecord.FilterRecordItemVM
import com.veltatix.sdkdemo.utils.Logger
import coil.util.CoilUtils

const val TAG = "FilterScrollAdapter"

class FilterScrollAdapter(val callback: FilterRecordCallback) :
    ListAdapter<AudioAndFilter, FilterScrollAdapter.FilterRecordViewHolder>(DIFF_UTIL) {
    /**
     * Because the model is made once and set as the binding's vm, binding a new item only re-inits
     * it rather than touching views directly.
     */
    inner class FilterRecordViewHolder(viewBinding: CircularFilterItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val vm: FilterRecordItemVM
        val filterBinding: CircularFilterItemBinding

        init {
            vm = FilterRecordItemVM(callback)
            filterBinding = viewBinding
            viewBinding.vm = vm
        }
    }

    fun onItemAdded() {
        Logger.d(TAG, "onItemAdded")
    }

    override fun onViewRecycled(holder: FilterRecordViewHolder) {
        // Cancel any pending image load on the recycled view
        CoilUtils.clear(holder.filterBinding.circleView)
        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterRecordViewHolder {
        return FilterRecordViewHolder(
            CircularFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: FilterRecordViewHolder, position: Int) {
        getItem(position)?.let { item ->
            if (itemCount == 7 && position == 6) {
                holder.vm.init(item.filter?.coverUrl, position, true)
            } else {
                holder.vm.init(item.filter?.coverUrl, position, false)
            }
        }
    }

    fun onItemAdded(filteringItems: ArrayList<AudioAndFilter>?) {
        // submitList diffs against the current list off the main thread; a null list empties the
        // adapter.
        submitList(filteringItems)
    }

    fun updateList(filteringItems: ArrayList<AudioAndFilter>?) {
        submitList(filteringItems)
    }

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<AudioAndFilter>() {
            override fun areItemsTheSame(
                oldItem: AudioAndFilter,
                newItem: AudioAndFilter
            ): Boolean {
                // Rows match by filter id, so two items whose filters are both null count as the
                // same row.
                return oldItem.filter?.id == newItem.filter?.id
            }

            override fun areContentsTheSame(
                oldItem: AudioAndFilter,
                newItem: AudioAndFilter
            ): Boolean {
                // coverUrl is not compared, so a changed cover alone does not rebind the row.
                return oldItem.filter?.name == newItem.filter?.name && oldItem.filter?.type == newItem.filter?.type
            }
        }
    }
}
