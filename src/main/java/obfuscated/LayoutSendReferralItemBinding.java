/*
 * Shows one contact row. setContact stores the contact and marks it dirty, and the next
 * executeBindings writes its name and number into the two text views held by the
 * ContactItemBinding base. The invite view at slot 3 is handed to the base, with no binding logic
 * for it here.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

/**
 * Binding of layout_send_referral_item: shows the bound contact's name and number.
 * DataBinderMapperImpl builds it from the layout's tag with (component, view).
 */
public class LayoutSendReferralItemBinding extends ContactItemBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 3 must line up with the casts in the private constructor.
        viewIdMap.put(R.id.tv_contact_name, 1);
        viewIdMap.put(R.id.tv_contact_number, 2);
        viewIdMap.put(R.id.btn_invite, 3);
    }

    /** 0x1 contact changed, 0x2 full rebind. */
    public long dirtyFlags = -1L;

    public LayoutSendReferralItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LayoutSendReferralItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base takes the invite view first, then name and number, which differs from the slot
        // order 1, 2, 3.
        super(bindingComponent, root, (View) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContact(@Nullable ChannelProperty contact) {
        // ORs bit 1 so that a pending full rebind, bit 2, is kept.
        this.mContact = contact;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, dropping bit 1; mask 3 in executeBindings treats both bits alike, so
            // the texts are still rewritten.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock means a setContact racing with this call leaves
            // its bit for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ChannelProperty contact = mContact;
        // A row with no contact shows empty texts.
        if ((flags & 0x3L) != 0) {
            contactName.setText(contact != null ? contact.getContactName() : null);
            phoneNumber.setText(contact != null ? contact.getPhoneNumber() : null);
        }
    }
}
