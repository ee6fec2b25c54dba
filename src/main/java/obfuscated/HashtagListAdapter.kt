package obfuscated

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.revamp.features.discover.trendinghashtags.TrendingHashtagData

class HashtagListAdapter(
    var hashTags: ArrayList<TrendingHashtagData>,
    val listener: TrendingHashtagClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The first item starts highlighted.
     */
    var selectedPosition: Int = 0

    inner class HashtagViewHolder(itemBinding: LayoutHashtagItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Each holder owns one view model, which is overwritten on every bind.
         */
        val viewModel = FormStateViewModel()

        init {
            itemBinding.clickListner = listener
            itemBinding.vm = viewModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HashtagViewHolder(
            LayoutHashtagItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
        )
    }

    override fun getItemCount(): Int {
        return hashTags.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HashtagViewHolder).viewModel.apply {
            searchQuery.set(hashTags[position].name)
            iconFilePathUrlText.set(hashTags[position].imageUrl)
            // Rank is one-based, so position 0 shows 1.
            topHashTagSwipeCount.set(position + 1)


            // Both branches set the flag because holders are recycled. Without the else branch, a
            // reused holder would keep a stale highlight.
            if (selectedPosition == position) {
                holder.viewModel.isTrendingHashTagEnable.set(true)
            } else {
                holder.viewModel.isTrendingHashTagEnable.set(false)
            }


        }
    }
}
