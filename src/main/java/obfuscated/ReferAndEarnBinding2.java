/*
 * Binds a screen whose root is a CoordinatorLayout. Inside it, a CollapsingToolbarLayout includes
 * a header layout and a toolbar layout, and the screen also has a tab layout and a view pager. The
 * constructor maps the tree into a seven-slot array, hands both included bindings and two views to
 * the base class, and registers the included bindings as contained ones. Dirty checks,
 * invalidation, rebinding and lifecycle owner changes are all passed on to both included bindings.
 * The screen has no variables of its own.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.selravo.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ReferAndEarnBinding2 extends ReferAndEarnBaseBinding {
    /**
     * Slot 1 (the CollapsingToolbarLayout) includes the header layout in slot 2 and the toolbar
     * layout in slot 3. The views with ids take slots 4 to 6, and slot 0 holds the root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 is set when the header reports a change and bit 2 when the toolbar does, while
     * invalidateAll assigns 4. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;
    
    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(7)).setIncludes(1, new String[] { "layout_refer_and_earn_header", "layout_refer_and_earn_toolbar" }, new int[] { 2, 3 }, new int[] { R.layout.layout_refer_and_earn_header, R.layout.layout_refer_and_earn_toolbar });
        (VIEW_IDS = new SparseIntArray()).put(R.id.app_bar_layout, 4);
        ReferAndEarnBinding2.VIEW_IDS.put(R.id.tab_layout, 5);
        ReferAndEarnBinding2.VIEW_IDS.put(R.id.view_pager, 6);
    }
    
    public ReferAndEarnBinding2(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, ReferAndEarnBinding2.INCLUDES, ReferAndEarnBinding2.VIEW_IDS));
    }

    private ReferAndEarnBinding2(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view, (ConstraintDataBinding)mapBindings[2], (TabLayout)mapBindings[5], (ImageAndTextBindingBase)mapBindings[3], (ViewPager2)mapBindings[6]);
        this.mDirtyFlags = -1L;
        // Both included bindings are registered as contained bindings of this one before the tags
        // are set.
        this.setContainedBinding(this.layoutHeader);
        ((CoordinatorLayout)mapBindings[0]).setTag((Object)null);
        ((CollapsingToolbarLayout)mapBindings[1]).setTag((Object)null);
        this.setContainedBinding(this.layoutToolbar);
        this.setRootTag(view);
        // Called last, so both included bindings already exist when they are invalidated.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The included bindings run on every call, after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(this.layoutHeader);
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }
    
    /**
     * This binding's flags are checked under the lock. The included bindings are asked only when
     * those flags are clear, header first.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4, replacing any bits already set. Both included bindings are invalidated
            // before a rebind is requested.
            this.mDirtyFlags = 4L;
        }
        this.layoutHeader.invalidateAll();
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * Local field 0 is the header and 1 is the toolbar. Only field id 0 sets that binding's bit (1
     * or 2) and returns true. Example: after invalidateAll, the toolbar reporting field 0 ORs in
     * 2, giving flags 6. Every other combination returns false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean b = false;
        switch (localFieldId) {
            case 1: {
                final ImageAndTextBindingBase toolbar = (ImageAndTextBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                b = false;
                break;
            }
            case 0: {
                final ConstraintDataBinding header = (ConstraintDataBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                b = false;
                break;
            }
        }
        return b;
    }
    
    /**
     * Both included bindings receive the same lifecycle owner, including null.
     */
    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Accepts any variable id and ignores the value.
     */
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
