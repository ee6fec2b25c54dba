/*
 * Binds a layout whose root is a FrameLayout exposed as container. It has no variables or observed
 * fields, so executeBindings only clears the dirty flags and a rebind never changes any view.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class FrameBindingImpl extends FrameBinding
{
    public long mDirtyFlags;
    
    public FrameBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // One slot and no include or id tables, so index 0 is the root view itself.
        super(dataBindingComponent, view, (FrameLayout)ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.container.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the only bit; it just marks a pending pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }
}
