package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout_send_referral_item (LayoutSendReferralItemBinding builds it): one contact
 * row of the refer-and-earn not-invited tab, its name, number and invite button. Written from its
 * callers (ContactsAdapter, SendReferralInviteClickListener).
 */
public abstract class ContactItemBinding extends ViewDataBinding {
    @NonNull
    public final View view;
    @NonNull
    public final TextView contactName;
    @NonNull
    public final TextView phoneNumber;
    @Nullable
    protected ChannelProperty mContact;

    public ContactItemBinding(Object component, View root, View view, TextView contactName, TextView phoneNumber) {
        super(component, root, 0);
        this.view = view;
        this.contactName = contactName;
        this.phoneNumber = phoneNumber;
    }

    @Nullable
    public ChannelProperty getContact() {
        return mContact;
    }

    public abstract void setContact(@Nullable ChannelProperty contact);
}
