package obfuscated

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.selravo.R

/**
 * The contacts of an invite list (item_contact rows: name, number and the invite action). A tap on
 * the invite action sends the row's contact to onWhatsAppClicked when its number is on WhatsApp,
 * else to onSMSClicked, as the invite screens handle one channel each. markInvited/updateContact
 * show a contact as invited once its invite went out. Written from its callers
 * (InviteContactsFragment, GameInviteContactActivity, FriendsInviteContactsActivity, the observers
 * that submit the lists and the invite tasks).
 */
class ContactListAdapter(
    val onWhatsAppClicked: (ContactEntity) -> kotlin.Unit,
    val onSMSClicked: (ContactEntity) -> kotlin.Unit
) : ListAdapter<ContactEntity, ContactListAdapter.Holder>(DIFF) {

    /** Numbers invited from this list; a re-submitted list keeps showing them as invited. */
    private val invitedNumbers = HashSet<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(getItem(position))

    fun markInvited(contact: ContactEntity) {
        contact.isInvited = true
        invitedNumbers.add(contact.phoneNumber)
        val index = currentList.indexOfFirst { it.phoneNumber == contact.phoneNumber }
        if (index >= 0) notifyItemChanged(index)
    }

    fun updateContact(contact: ContactEntity) = markInvited(contact)

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.textView)
        private val number: TextView = view.findViewById(R.id.textView2)
        private val invite: TextView = view.findViewById(R.id.textView4)

        fun bind(contact: ContactEntity) {
            val invited = contact.isInvited || invitedNumbers.contains(contact.phoneNumber)
            name.text = contact.contactName
            number.text = contact.phoneNumber
            invite.setText(if (invited) R.string.invited else R.string.invite)
            invite.isEnabled = !invited
            invite.setOnClickListener {
                if (contact.isWhatsApp) onWhatsAppClicked(contact) else onSMSClicked(contact)
            }
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<ContactEntity>() {
            override fun areItemsTheSame(oldItem: ContactEntity, newItem: ContactEntity) =
                oldItem.phoneNumber == newItem.phoneNumber

            override fun areContentsTheSame(oldItem: ContactEntity, newItem: ContactEntity) =
                oldItem == newItem && oldItem.isInvited == newItem.isInvited
        }
    }
}
