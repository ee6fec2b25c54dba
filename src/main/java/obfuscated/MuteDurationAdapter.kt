/*
 * Shows each MuteDuration value as one row, in the order of MuteDuration.values(), and reports
 * taps. Both binding and clicks use the row position as an index into that same array. Tapped
 * values go into a PublishSubject, so subscribers only get taps made after they subscribe.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class MuteDurationAdapter : RecyclerView.Adapter<MuteDurationAdapter.MuteDurationViewHolder>() {

    val durationSubject = io.reactivex.subjects.PublishSubject.create<MuteDuration>()
    /**
     * hide() hands out an Observable that cannot be cast back to the subject, so outside code
     * cannot call onNext.
     */
    val durationObservable: io.reactivex.Observable<MuteDuration> = durationSubject.hide()

    override fun onBindViewHolder(holder: MuteDurationViewHolder, position: Int) {
        val duration = MuteDuration.values()[position]
        holder.durationText.setText(duration.displayText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MuteDurationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the row to RecyclerView.
        val binding = ItemChannelMuteDurationBinding.inflate(inflater, parent, false)
        return MuteDurationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return MuteDuration.values().size
    }

    /**
     * Declared inner so the click listener can reach the adapter's durationSubject.
     */
    inner class MuteDurationViewHolder(binding: ItemChannelMuteDurationBinding) : RecyclerView.ViewHolder(binding.root) {
        val durationText: TextView = binding.tvDuration

        init {
            binding.root.setOnClickListener {
                durationSubject.onNext(MuteDuration.values()[adapterPosition])
            }
        }
    }

}
