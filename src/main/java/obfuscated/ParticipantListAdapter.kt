/*
 * Diffing adapter for channel participants: DIFF_CALLBACK compares each newly submitted list with
 * the current one, and each row is bound with its participant plus a flag marking the final row.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.Participant
import app.selravo.R

class ParticipantListAdapter(
    val onItemClick: (Participant, View) -> Unit
) :
    ListAdapter<Participant, ParticipantListAdapter.ParticipantViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        val item = getItem(position)
        // Measured against currentList, so in a list of 3 only position 2 gets the flag.
        val isLastItem = position == currentList.size - 1
        holder.bind(item, isLastItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val binding = DataBindingUtil.inflate<ParticipantItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_participant, parent, false
        )
        return ParticipantViewHolder(binding)
    }

    inner class ParticipantViewHolder(val binding: ParticipantItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One avatar click handler per holder, built from the holder and the adapter rather than
         * from a fixed item, so it is not tied to one row's data.
         */
        init {
            binding.avatarImage.setOnClickListener(
                ParticipantMoreClickListener(this, this@ParticipantListAdapter)
            )
        }

        internal fun bind(participant: Participant, isLastItem: Boolean) {
            return binding.run {
                setParticipant(participant)
                // The last row passes 4 and every other row passes 0 to the binding's position
                // variable.
                setPosition(if (isLastItem) 4 else 0)
                executePendingBindings()
            }
        }
    }

    companion object {
        /**
         * Identity is the id alone, so a participant whose id changes counts as one removal plus
         * one insertion.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Participant>() {
            override fun areItemsTheSame(
                oldItem: Participant,
                newItem: Participant
            ): Boolean = oldItem.id == newItem.id

            // Only name, role and image url decide whether a row with the same id rebinds, so a
            // change to any other field leaves the old values on screen.
            override fun areContentsTheSame(
                oldItem: Participant,
                newItem: Participant
            ): Boolean =
                oldItem.name == newItem.name &&
                        oldItem.role == newItem.role &&
                        oldItem.profileImageUrl == newItem.profileImageUrl
        }
    }
}
