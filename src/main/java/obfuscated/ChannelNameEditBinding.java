/*
 * Binds channel details to a channel name editing header: the channel name goes into an edit field
 * and a text view, and the subtitle and a visibility flag go onto two more views. Setting the
 * details, a change in the observable name, or invalidateAll each set a bit in dirtyFlags and ask
 * for a rebind. executeBindings then takes and clears those bits under the lock, reads from the
 * current details only what the bits call for, and pushes the values to the views through adapter
 * helpers.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.ChannelDetails;
import app.lanravo.scene.chat.channeldetails.ChannelHeaderView;
import app.selravo.R;

public final class ChannelNameEditBinding extends ChannelNameEditLayoutBinding {
    
    @Nullable
    public static final SparseIntArray viewIdKeys;
    /**
     * Pending change bits: 1 means the observable name changed, 2 means new channel details were
     * set, and 4 means full invalidation; every access holds the lock on this binding.
     */
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableType, @Nullable Object variable) {
        boolean wasBound = true;
        // Variable id 14 is the only one this binding accepts; any other id returns false so the
        // caller knows it was not bound.
        if (14 == variableType) {
            setChannelDetails((ChannelDetails) variable);
        } else {
            wasBound = false;
        }
        return wasBound;
    }

    @Override
    public final boolean onFieldChange(int permissionIndex, Object observableField, int adapterIndex) {
        // Only local field 0 (the name ObservableField registered in executeBindings) with
        // property id 0 marks bit 1; any other case returns false and schedules nothing.
        switch (permissionIndex) {
            case 0:
                ObservableField<String> presence = (ObservableField) observableField;
                if (adapterIndex == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 alone, which falls inside both masks (7 and 6) in executeBindings, so
            // every view is rewritten on the next pass.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public ChannelNameEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views from the layout; indices 5 and 6 are found by the resource
        // ids in viewIdKeys rather than by binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdKeys));
    }

    private ChannelNameEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[1]);
        // invalidateAll at the end of the constructor replaces this with 4 and requests the first
        // rebind.
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate these views, now that the views
        // are held in fields.
        channelNameEdit.setTag(null);
        cancelButton.setTag(null);
        ((ChannelHeaderView) bindings[0]).setTag(null);
        subtitleText.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdKeys = sparseIntArray;
        sparseIntArray.put(R.id.iv_cancel_channel_name_edit, 5);
        viewIdKeys.put(R.id.iv_save_channel_name, 6);
    }

    @Override
    public final void setChannelDetails(@Nullable ChannelDetails channelDetails) {
        this.channelDetails = channelDetails;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChannelDetails channelDetails = this.channelDetails;
        boolean isAdmin = false;
        String name = null;
        String subtitle;
        if ((dirtyFlags & 7) != 0) {
            // Subtitle and admin flag are read only when bit 2 or 4 is set; with bits equal to 1
            // (only the name changed) they stay null and false, and the block below that uses them
            // is skipped.
            if ((dirtyFlags & 6) != 0 && channelDetails != null) {
                subtitle = channelDetails.getSubtitle();
                isAdmin = channelDetails.isAdmin();
            } else {
                subtitle = null;
                isAdmin = false;
            }
            ObservableField<String> nameField;
            if (channelDetails != null) {
                nameField = channelDetails.getName();
            } else {
                nameField = null;
            }
            // Moves the change listener to the name field of the current details, or drops it when
            // the details are null, so later edits of that field come back through onFieldChange.
            updateRegistration(0, nameField);
            if (nameField != null) {
                name = nameField.get();
            }
        } else {
            subtitle = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // Any of the three bits rewrites both name views; with null details the name stays
            // null.
            TextAdapters.setText(channelNameEdit, name);
            TextAdapters.setText(nameText, name);
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setVisible(cancelButton, isAdmin);
            TextAdapters.setText(subtitleText, subtitle);
        }
    }
}
