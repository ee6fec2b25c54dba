/*
 * Shows a list of integers as two-digit time values in a RecyclerView, using ListAdapter diffing
 * keyed on the integer value itself.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class HealthMilestoneTimeAdapter : ListAdapter<Int, HealthMilestoneTimeAdapter.TimeTextViewHolder>(diffCallback) {
    companion object {
        val diffCallback = TimeDiffCallback()
    }

    override fun onBindViewHolder(holder: TimeTextViewHolder, position: Int) {
        val item = getItem(position)
        // Single-digit values gain a leading zero, so 5 becomes "05", while 12 stays "12".
        holder.binding.timeValue.text =
            if (item.toString().length >= 2 ) item.toString() else "0${item.toShort()}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeTextViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TimeTextViewHolder(
            LayoutHealthMilestoneTimeTextBinding.inflate(inflater, parent, false)
        )
    }

    inner class TimeTextViewHolder(val binding: LayoutHealthMilestoneTimeTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * An Int has no identity beyond its value, so both checks compare values, and equal values are
     * treated as the same item.
     */
    class TimeDiffCallback : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(o: Int, n: Int): Boolean {
            return o == n
        }

        override fun areContentsTheSame(o: Int, n: Int): Boolean {
            return o == n
        }

    }
}
