/*
 * Adapter for a fixed list of referral invitations that binds each row's details and records every
 * invited user id bound at least once.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.referral.data.model.InvitedDetails
import app.selravo.R

class InvitedListAdapter(
    val invitations: List<InvitedDetails>,
    val listener: ContactListener
) :
    RecyclerView.Adapter<InvitedListAdapter.InvitedViewHolder>() {
    /**
     * Grows as rows are bound, and the contains check keeps each id only once, so scrolling back
     * over a row adds no duplicate.
     */
    val seenUserIds = ArrayList<Long>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitedViewHolder {

        val binding: InviteDetailsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.layout_referral_status_item,
            parent, false

        )

        return InvitedViewHolder(binding)
    }


    override fun onBindViewHolder(holder: InvitedViewHolder, position: Int) {

        holder.bind(invitations[position])
        if (!seenUserIds.contains(invitations[position].invitedUserId)) {
            seenUserIds.add(invitations[position].invitedUserId)
        }
    }

    override fun getItemCount(): Int {
        return invitations.size
    }

    inner class InvitedViewHolder(val binding: InviteDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The click handler and state listener are attached once, when the holder is created,
            // because the holder is later reused for other positions.
            binding.actionButton.setOnClickListener(InviteRemindClickListener(this@InvitedListAdapter, this))
            binding.inviteState = listener
        }

        fun bind(invitedDetails: InvitedDetails) {
            binding.invitedDetails = invitedDetails
            binding.enabled = false
            // Applies the new values now rather than on the next frame, so a reused row does not
            // briefly show the previous invitation.
            binding.executePendingBindings()
        }


    }


}
