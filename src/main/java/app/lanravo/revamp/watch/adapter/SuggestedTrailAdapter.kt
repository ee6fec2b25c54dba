/*
 * List adapter for suggested trails that binds each TrailModel into a per-row view model and gives
 * the first row the activity's countdown. Rows count as the same item when their trail detail ids
 * match, and they rebind when the whole models differ. The context must be a WatchActivity,
 * because binding row zero casts it to reach the shared countdown timer.
 */
package app.lanravo.revamp.watch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.databinding.SuggestedTrailItemBinding
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.ui.WatchActivity
import app.lanravo.revamp.watch.vm.SuggestedTrailItemVM

/**
 * Each row's view model receives positionOffset plus its list position; with an offset of 3, row 0
 * gets 3 and row 2 gets 5.
 */
class SuggestedTrailAdapter(var context: Context, var positionOffset: Int) :
    ListAdapter<TrailModel, SuggestedTrailAdapter.ViewHolder>(DIFF_UTIL) {


    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<TrailModel>() {
            override fun areItemsTheSame(oldItem: TrailModel, newItem: TrailModel): Boolean {
                // Two trails whose trailDetails or ids are both null also count as the same item,
                // since null equals null in this comparison.
                return oldItem.trailDetails?.id == newItem.trailDetails?.id
            }

            override fun areContentsTheSame(oldItem: TrailModel, newItem: TrailModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder(val binding: SuggestedTrailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder keeps one view model for its whole lifetime, so rebinding replaces its trail
         * and position instead of creating a new one.
         */
        val viewModel = SuggestedTrailItemVM()

        init {
            binding.vm = this.viewModel
        }
    }

    fun createViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SuggestedTrailItemBinding.inflate(inflater);
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.viewModel.trail.set(item)
            holder.viewModel.setPosition(positionOffset + position)
            // Only the first suggestion shows and runs the countdown.
            if (position == 0) {
                (context as WatchActivity).getCountDownTimer().progressBar =
                    holder.binding.progressBar
                holder.binding.progressFl.visibility = View.VISIBLE
                val timer = (context as WatchActivity).getCountDownTimer()
                timer.setActive(true)
                timer.start()
            } else {
                // Holders are recycled, so a holder that once showed row zero would keep its
                // visible progress frame unless it is hidden here.
                holder.binding
                    .progressFl.visibility = View.GONE
            }
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        return createViewHolder(parent)
    }


}
