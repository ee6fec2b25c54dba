/*
 * Lists trending hashtags in a RecyclerView. Each row holder owns a small view model bound to its
 * layout together with the listener. Binding copies the hashtag's name, image URL and one-based
 * rank into that model and flags the row at selectedPosition.
 */
package obfuscated

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.revamp.features.discover.trendinghashtags.TrendingHashtagData

class HashtagListAdapter(
    var hashTags: ArrayList<TrendingHashtagData>,
    val listener: TrendingHashTagListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts at 0, so the first row is flagged until this changes. Setting it does not refresh
     * rows by itself.
     */
    var selectedPosition: Int = 0

    inner class HashtagViewHolder(itemBinding: CardItemBinding3) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val viewModel = FormStateViewModel()

        init {
            itemBinding.setItemState(listener)
            itemBinding.setItem(viewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HashtagViewHolder(
            CardItemBinding3.inflate(LayoutInflater.from(parent.context), null, false)
        )
    }

    override fun getItemCount(): Int {
        return hashTags.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HashtagViewHolder).viewModel.apply {
            searchQuery.set(hashTags[position].name)
            emptyMessage.set(hashTags[position].imageUrl)
            // The rank is one-based: position 0 shows as 1.
            errorCode.set(position + 1)


            if (selectedPosition == position) {
                holder.viewModel.isLoading.set(true)
            } else {
                holder.viewModel.isLoading.set(false)
            }


        }
    }
}
