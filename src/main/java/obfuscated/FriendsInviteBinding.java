/*
 * Data binding for a layout that shows a ChannelDetails' name and channel link in two text views.
 * Views with ids are found through viewIds. setModel and invalidateAll set dirty bits and request
 * a rebind. executeBindings later clears the bits and copies the name and link into the views.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class FriendsInviteBinding extends ActivityBinding {

    /**
     * Maps each view id to its slot in the 12-entry bindings array; slots 0 to 2 are not in this
     * table, and the constructor reads slot 0 as the root ConstraintLayout and slots 1 and 2 as
     * text views.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit 0x1 marks a model change and 0x2 a full invalidation; starting at -1 sets every bit, so
     * a binding is pending before the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.button_skip, 4);
        viewIds.put(R.id.tv_add_new_friends, 5);
        viewIds.put(R.id.tv_suggested_friends, 6);
        viewIds.put(R.id.containerFriendsList, 7);
        viewIds.put(R.id.tvShareLink, 8);
        viewIds.put(R.id.ll_share_link, 9);
        viewIds.put(R.id.button_share, 10);
        viewIds.put(R.id.button_create_group, 11);
    }

    public FriendsInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private FriendsInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[4],
                (Toolbar) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.userStatus.setTag(null);
        this.userProfileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setModel(@Nullable ChannelDetails model) {
        this.model = model;
        synchronized (this) {
            // OR keeps any earlier pending bit; 13 is the same variable id that setVariable
            // accepts.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String channelLink = null;
        String name = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are read and cleared under the lock, so a change made while binding sets them
            // again for the next pass.
            this.dirtyFlags = 0;
        }
        ChannelDetails channelDetails = this.model;
        // Either bit triggers an update: after setModel the flags are 0x1, 0x1 & 0x3 is 1, and
        // both texts are set; a null model writes null to both.
        long dirty = dirtyFlags & 0x3;
        if (dirty != 0) {
            if (channelDetails != null) {
                channelLink = channelDetails.getChannelLink();
                name = channelDetails.getName();
            }
        }
        if (dirty != 0) {
            TextAdapters.setText(this.userStatus, channelLink);
            TextAdapters.setText(this.userProfileName, name);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x2 alone already makes executeBindings rewrite
            // both texts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable was not set.
        if (13 == variableId) {
            setModel((ChannelDetails) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
