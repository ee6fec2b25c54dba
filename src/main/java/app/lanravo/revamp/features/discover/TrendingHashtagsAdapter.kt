/*
 * Shows trending hashtags in a RecyclerView. Each view holder creates its own
 * TrendingHashtagItemVM and binds it to the layout. onBindViewHolder fills that view model with
 * the item at a given position and numbers it from 1. The adapter also records the id of every
 * hashtag that has been bound.
 */
package app.lanravo.revamp.features.discover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.revamp.features.discover.trendinghashtags.TrendingHashtagData
import obfuscated.LayoutTrendingHashtagBinding

class TrendingHashtagsAdapter(
    private var trendingHashTags: ArrayList<TrendingHashtagData> = arrayListOf(),
    private val callback: DiscoveryOnClickCallback
) :
    RecyclerView.Adapter<TrendingHashtagsAdapter.TrendingHashtagsViewHolder>() {

    /**
     * Copied into each view model when its holder is created, so it must be set before the first
     * holders are made.
     */
    var imageLoadStartEndCallback: ((String, Boolean) -> Unit)? = null
    val hashtagsSeenList = mutableListOf<String>()

    fun updateList(trendingHashTags: List<TrendingHashtagData>) {
        this.trendingHashTags.clear()
        this.trendingHashTags.addAll(trendingHashTags)
        // Every visible row is bound again because the whole list is replaced.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TrendingHashtagsViewHolder, position: Int) {
        // Positions start at 1, so the first item gets the number 1.
        holder.vm.initHashtagItems(trendingHashTags[position], position + 1)
        // Ids are stored as strings, and each id appears only once however often it is bound.
        if (!hashtagsSeenList.contains(trendingHashTags[position].id.toString())) {
            hashtagsSeenList.add(trendingHashTags[position].id.toString())
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TrendingHashtagsViewHolder {
        return TrendingHashtagsViewHolder(
            LayoutTrendingHashtagBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    override fun getItemCount(): Int {
        return trendingHashTags.size
    }

    inner class TrendingHashtagsViewHolder(private val viewBinding: LayoutTrendingHashtagBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val vm: TrendingHashtagItemVM =
            TrendingHashtagItemVM(callback).apply {
                imageLoadStartEndCallback = this@TrendingHashtagsAdapter.imageLoadStartEndCallback
            }

        init {
            viewBinding.vm = vm
        }
    }
}
