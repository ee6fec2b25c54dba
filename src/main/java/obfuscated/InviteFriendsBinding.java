/*
 * Binds a coordinator-based layout that includes the no-internet-connection layout as a child
 * binding at slot 1. Every lifecycle call is passed on to that child after this binding handles
 * its own state: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. The
 * constructor maps 7 slots and passes the root and slots 3 and 4 to CoordinatorBinding. It then
 * registers the child and marks both bindings dirty.
 */
package obfuscated;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class InviteFriendsBinding extends CoordinatorBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    @Nullable
    public final ImageBindingBase includedLayout;

    static {
        // The include sits inside the root (index 0) and is stored in slot 1, which is why
        // sViewsWithIds starts at 2.
        sIncludes.setIncludes(0, new String[]{"layout_no_internet_connection"}, new int[]{1}, new int[]{R.layout.layout_no_internet_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.inviteFriendsLayout, 4);
        sViewsWithIds.put(R.id.inviteFriendsImageView, 5);
        sViewsWithIds.put(R.id.my_notification_container, 6);
    }

    public InviteFriendsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InviteFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 5 and 6 are mapped but not passed on or kept.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (LinearLayout) bindings[4], (ImageView) bindings[3]);
        this.coordinatorLayout.setTag(null);
        this.includedLayout = (ImageBindingBase) bindings[1];
        // Links the included binding to this one as its container, so the two rebind as a pair.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The child is invalidated as well, so a full refresh also reaches the included layout.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the included one counts as pending.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout observe the same lifecycle as its parent.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding's flag is cleared before the child's pending bindings run.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
