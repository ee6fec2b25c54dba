/*
 * Shows a seven-cell streak strip in which each position stands for day position + 1. Each cell's
 * view type depends on how its day compares with currentDay, except the last position, which is
 * always the end cell. getItemViewType and onBindViewHolder test the same conditions in the same
 * order. Because of that, the holder each bind casts to matches the one onCreateViewHolder built
 * for that type.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

internal class StreakAdapter(private val currentDay: Int) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Example with currentDay 3: positions 0 and 1 are done, 2 is current, 3 to 5 are upcoming and
     * 6 is the end cell. With currentDay 7 or more, 0 to 5 are done; with 0 or less, 0 to 5 are
     * upcoming.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == DEFAULT_DAY_ACTIONS -> END_DAY
            currentDay == position + 1 -> CURRENT_DAY
            currentDay > position + 1 -> DONE_DAY
            else -> UPCOMING_DAY
        }
    }

    /**
     * Seven items, positions 0 to 6, because DEFAULT_DAY_ACTIONS is the index of the last cell.
     */
    override fun getItemCount(): Int = DEFAULT_DAY_ACTIONS + 1

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            CURRENT_DAY -> {
                CurrentDayBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                    .let { binding ->
                        CurrentDayViewHolder(binding)
                    }
            }
            UPCOMING_DAY -> {
                UpcomingDayBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                    .let { binding ->
                        UpcomingDayViewHolder(binding)
                    }
            }
            DONE_DAY -> {
                DoneDayBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                    .let { binding ->
                        DoneDayViewHolder(binding)
                    }
            }
            else -> {
                // END_DAY, and any other unmatched type, gets the end cell.
                EndDayBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                    .let { binding ->
                        EndDayViewHolder(binding)
                    }
            }
        }
    }

    /**
     * Reordering these checks without doing the same in getItemViewType makes the casts below
     * throw ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        when {
            position == DEFAULT_DAY_ACTIONS -> {
                // The end cell always shows day 7.
                val day = position + 1
                val holder = viewHolder as EndDayViewHolder
                holder.binding.day = "$day"
                holder.binding.executePendingBindings()
            }
            currentDay == position + 1 -> {
                val day = position + 1
                val holder = viewHolder as CurrentDayViewHolder
                // The current cell writes its number into title, while the other cells use day.
                holder.binding.title = "$day"
                holder.binding.executePendingBindings()
            }
            currentDay > position + 1 -> {
                val day = position + 1
                val holder = viewHolder as DoneDayViewHolder
                holder.binding.day = "$day"
                holder.binding.executePendingBindings()
            }
            else -> {
                val day = position + 1
                val holder = viewHolder as UpcomingDayViewHolder
                holder.binding.day = "$day"
                holder.binding.executePendingBindings()
            }
        }
    }

    inner class CurrentDayViewHolder(val binding: CurrentDayBinding) :
        ViewHolder(binding.root)

    inner class UpcomingDayViewHolder(val binding: UpcomingDayBinding) :
        ViewHolder(binding.root)

    inner class EndDayViewHolder(val binding: EndDayBinding) :
        ViewHolder(binding.root)

    inner class DoneDayViewHolder(val binding: DoneDayBinding) :
        ViewHolder(binding.root)

    companion object {
        /**
         * The index of the last item, not a count; the other four constants are view type ids that
         * only need to differ from each other.
         */
        private const val DEFAULT_DAY_ACTIONS = 6
        private const val CURRENT_DAY = 1
        private const val UPCOMING_DAY = 2
        private const val DONE_DAY = 3
        private const val END_DAY = 4
    }
}
