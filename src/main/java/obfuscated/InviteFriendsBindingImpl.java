/*
 * Data-binding implementation for an invite-friends dialog layout that has no bound variables and
 * no observed fields. The public constructor maps the view tree once into a 14-slot array, using
 * sViewsWithIds to place each id at its slot, and passes the slots to the generated base binding.
 * After construction the dirty-flag methods only track whether a rebind is pending, since
 * executeBindings sets no view.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import app.selravo.R;

public final class InviteFriendsBindingImpl extends DialogGameInviteFriendBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; it is read and written only under this object's lock.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_heading, 1);
        sparseIntArray.put(R.id.iv_header_icon, 2);
        sparseIntArray.put(R.id.cl_options, 3);
        sparseIntArray.put(R.id.tv_invite_friends_via, 4);
        sparseIntArray.put(R.id.button_whastapp, 5);
        sparseIntArray.put(R.id.button_copy_link, 6);
        sparseIntArray.put(R.id.view_center, 7);
        sparseIntArray.put(R.id.button_share_link, 8);
        sparseIntArray.put(R.id.view_separator, 9);
        sparseIntArray.put(R.id.tv_find_your_friends, 10);
        sparseIntArray.put(R.id.button_friends_on_selravo, 11);
        sparseIntArray.put(R.id.group_friends_on_selravo, 12);
        sparseIntArray.put(R.id.button_sms, 13);
    }

    public InviteFriendsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 14 is the slot count: the root plus the thirteen mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    // Bindings are mapped once and handed over to avoid re-walking the view tree.
    private InviteFriendsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type at that slot in the inflated layout, or construction
        // throws ClassCastException.
        super(dataBindingComponent, view, (FrameLayout) bindings[6], (TextView) bindings[11], (FrameLayout) bindings[8], (FrameLayout) bindings[5], (Group) bindings[12], (View) bindings[7], (View) bindings[9], (FrameLayout) bindings[13]);
        // -1 marks every bit dirty until invalidateAll below sets it to 1.
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // The root view is tagged with this binding after the root's own tag is cleared.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Reports success for any variable id without storing the value.
        return true;
    }
}
