/*
 * Data binding for a landing layout whose ConstraintLayout root includes two layouts,
 * layout_friends_chat and empty_friends_landing. It tracks pending work in a bit mask: 0x1 and 0x2
 * record changes reported by the two included bindings, and invalidateAll sets 0x4.
 * executeBindings clears the mask and then runs both included bindings. The lifecycle owner and
 * invalidation pass through to both includes, while setVariable stores nothing.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.selravo.R;

public final class FriendsLandingBinding extends IncludedLayoutBinding
{

    /**
     * Three bound views: index 0 is the root, which includes layout_friends_chat at index 1 and
     * empty_friends_landing at index 2.
     */
    @Nullable public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    static
    {
        INCLUDES.setIncludes(0, new String[] { "layout_friends_chat", "empty_friends_landing"},        new int[] { 1, 2 }, new int[] { R.layout.layout_friends_chat, R.layout.empty_friends_landing });
    }

    /**
     * Starts with every bit set, so a binding is pending until the constructor's invalidateAll
     * sets the mask to 0x4.
     */
    public long mDirtyFlags = -1L;

    public FriendsLandingBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view)
    {
        // mapBindings fills a 3-entry array from the view tree, and the private constructor
        // unpacks it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, null));
    }

    private FriendsLandingBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings)
    {
        // Index 2 is the empty-landing binding and index 1 the chat binding, matching the include
        // order given in INCLUDES.
        super(bindingComponent, view, (ItemCardBinding) bindings[2], (FriendsChatBinding) bindings[1]);

        setContainedBinding(emptyFriendsLanding);

        setContainedBinding(layoutFriendsChat);

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // This binding's own flags are checked under the lock; the included bindings are asked
            // afterwards, outside it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return  layoutFriendsChat.hasPendingBindings() ||
                emptyFriendsLanding.hasPendingBindings();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this) {
            // Flags are cleared before the included bindings run, so a change reported during that
            // run sets a fresh bit.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutFriendsChat);
        ViewDataBinding.executeBindingsOn(emptyFriendsLanding);
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Plain assignment drops any earlier 0x1 or 0x2 bits in favour of the full-invalidate
            // bit.
            this.mDirtyFlags = 4L;
        }
        layoutFriendsChat.invalidateAll();
        emptyFriendsLanding.invalidateAll();
        // Schedules a rebind instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // Local field 0 is the chat include and 1 the empty-landing include; any other id is
        // reported as unhandled.
        switch (localFieldId)
        {
            case 0 :
                return onChangeNotificationsView((FriendsChatBinding) object, fieldId);
            case 1 :
                return onChangeLandingDismiss((ItemCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNotificationsView(final FriendsChatBinding NotificationsView, final int fieldId)
    {
        // Only field id 0 marks this binding dirty; any other id returns false.
        if (fieldId == 0)
        {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLandingDismiss(final ItemCardBinding LandingDismiss, final int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this) {
                // Adds bit 0x2 for the empty-landing include, so flags of 0x1 become 0x3.
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFriendsChat.setLifecycleOwner(lifecycleOwner);
        emptyFriendsLanding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)
    {
        // Returns true for every id without storing the value.
        return true;
    }

}
