/*
 * RecyclerView adapter that shows ChannelProperty contacts as data-bound referral rows and
 * collects their phone numbers as the rows bind. Each holder gets one
 * SendReferralInviteClickListener when it is created, given both the adapter and the holder.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.selravo.R

class ContactsAdapter(contactList: List<ChannelProperty>, val listener: ContactListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var contactList: List<ChannelProperty> = contactList

    /**
     * This list only grows. A number is added when its row first binds, and this class never
     * removes one, even when contactList is replaced.
     */
    val selectedPhoneNumbers: ArrayList<String> = ArrayList()


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding: ContactItemBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_send_referral_item, parent, false
        )
        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ContactViewHolder; any other
        // holder type here would throw ClassCastException.
        val viewHolder = holder as ContactViewHolder
        val contactData: ChannelProperty = contactList[position]
        viewHolder.binding.setContact(contactData)
        // Applies the new contact at once rather than on the next frame, so a recycled row never
        // shows its previous contact.
        viewHolder.binding.executePendingBindings()
        // Every bound contact's number is recorded once
        if (!selectedPhoneNumbers.contains(contactList.get(position).phoneNumber)) {
            selectedPhoneNumbers.add(contactList.get(position).phoneNumber)
        }
    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    inner class ContactViewHolder(val binding: ContactItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            binding.view.setOnClickListener(SendReferralInviteClickListener(this@ContactsAdapter, this))
        }
    }
}
