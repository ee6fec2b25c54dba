/*
 * RecyclerView adapter listing contacts to invite. Each row shows the contact's name and phone
 * number. It shows either a WhatsApp or SMS invite button, or only an icon once the message has
 * been sent. Rows are inflated through data binding, and each bind attaches a click listener that
 * carries that row's contact.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

import java.util.List;

public final class InviteFriendsAdapter extends RecyclerView.Adapter {
    /**
     * Not final, so the list can be swapped; getItemCount and binding always read the current
     * list.
     */
    public List<ChannelProperty> contacts;
    /**
     * Callback for invite actions, stored for use by the row click listeners.
     */
    public final InviteActionListener listener;

    public InviteFriendsAdapter(List<ChannelProperty> contacts, InviteActionListener listener) {
        this.contacts = contacts;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        InviteFriendsViewHolder holder = (InviteFriendsViewHolder) viewHolder;
        ChannelProperty contact = contacts.get(i);
        // A blank name sets empty text, so a recycled row never keeps the previous contact's name.
        if (ChatExtensionsKt.isNonBlankString(contact.getContactName())) {
            holder.binding.titleView.setText(contact.getContactName());
        } else {
            holder.binding.titleView.setText("");
        }
        holder.binding.subtitleView.setText(contact.getPhoneNumber());
        // Unsent WhatsApp contacts get the WhatsApp badge and background, and unsent others get
        // the SMS badge and tag background. For any sent contact the button is hidden and the icon
        // is shown.
        if (contact.isWhatsApp()) {
            if (!contact.isMessageSent()) {
                holder.binding.badgeView.setBackgroundResource(R.drawable.ic_whatsapp_small);
                holder.binding.container.setBackgroundResource(R.drawable.rounded_invite_friends_button_bg);
                holder.binding.container.setVisibility(View.VISIBLE);
                holder.binding.iconView.setVisibility(View.GONE);
            } else {
                holder.binding.iconView.setVisibility(View.VISIBLE);
                holder.binding.container.setVisibility(View.GONE);
            }
        } else if (!contact.isMessageSent()) {
            holder.binding.badgeView.setBackgroundResource(R.drawable.ic_invite_sms);
            holder.binding.container.setBackgroundResource(R.drawable.rounded_tags_add_button_bg);
            holder.binding.container.setVisibility(View.VISIBLE);
            holder.binding.iconView.setVisibility(View.GONE);
        } else {
            holder.binding.iconView.setVisibility(View.VISIBLE);
            holder.binding.container.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so a recycled row acts on its new contact.
        holder.binding.container.setOnClickListener(new ContactInviteClickListener(this, contact));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int i) {
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // The invite_friends_item layout is inflated detached from the parent and cast to
        // PhotoRowBinding; a layout producing another binding type would throw ClassCastException.
        PhotoRowBinding binding = (PhotoRowBinding) BindingUtil.inflate(inflater, R.layout.invite_friends_item, group, false, defaultComponent);
        return new InviteFriendsViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return contacts.size();
    }

    /**
     * Holds the row's binding so that onBindViewHolder can reach its views.
     */
    public final class InviteFriendsViewHolder extends RecyclerView.ViewHolder {
        public final PhotoRowBinding binding;

        public InviteFriendsViewHolder(PhotoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the contact's name, phone number and whether the invite goes through WhatsApp.
     */
    public interface InviteActionListener {
        void onInviteClicked(String contactName, String phoneNumber, boolean whatsApp);
    }
}
