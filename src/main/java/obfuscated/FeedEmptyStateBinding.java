/*
 * Data binding for a feed screen with an empty state. It has no variables of its own and keeps two
 * included empty-profile bindings in step with it. mapBindings fills a seven-slot array from the
 * view tree, and the private constructor hands those slots to the base class. Invalidation,
 * pending-binding checks and lifecycle owners are passed on to both child bindings. mDirtyFlags
 * records which parts need a rebind.
 */
package obfuscated;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selravo.R;

import app.lanravo.util.toro.widget.Container;

public final class FeedEmptyStateBinding extends FeedBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        // Seven slots: the root, the nested scroll view, two includes and three views found by id.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = layouts;
        // The root (slot 0) includes layout_empty_user_profile into slot 3, and the nested scroll
        // view (slot 1) includes the same layout into slot 2.
        layouts.setIncludes(0, new String[]{"layout_empty_user_profile"}, new int[]{3}, new int[]{R.layout.layout_empty_user_profile});
        includedLayouts.setIncludes(1, new String[]{"layout_empty_user_profile"}, new int[]{2}, new int[]{R.layout.layout_empty_user_profile});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Views without binding expressions are matched by id into slots 4 to 6.
        sparseIntArray.put(R.id.srlSwipeRefresh, 4);
        sparseIntArray.put(R.id.rv_feed, 5);
        sparseIntArray.put(R.id.emptyLayoutSwipe, 6);
    }

    public FeedEmptyStateBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    private FeedEmptyStateBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slots go to the base class as 6 emptyLayoutSwipe, 2 and 3 the two includes, 1 the
        // scroll view, 5 rv_feed and 4 srlSwipeRefresh. The casts must match the layout's view
        // types.
        super(dataBindingComponent, view, (SwipeRefreshLayout) objArr[6], (LayoutEmptyUserProfileBinding) objArr[2], (NestedScrollView) objArr[1], (LayoutEmptyUserProfileBinding) objArr[3], (Container) objArr[5], (SwipeRefreshLayout) objArr[4]);
        // Every bit is set until invalidateAll below replaces the value with 4.
        this.mDirtyFlags = -1L;
        // Registering the included bindings as contained lets them share this binding's lifecycle
        // and rebind scheduling.
        setContainedBinding(this.layoutEmptyUser);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.nestedScrollView.setTag(null);
        setContainedBinding(this.emptyLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // mDirtyFlags is read and written under this object's monitor in every method that touches
        // it. An executeBindings call cannot lose a bit that onFieldChange sets at the same time.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so executing it only means running both
        // included bindings.
        ViewDataBinding.executeBindingsOn(this.layoutEmptyUser);
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending, for example 5 after invalidateAll (4) and a field-0
            // change (1). Otherwise the answer comes from the children.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutEmptyUser.hasPendingBindings()) {
            return true;
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the whole-binding invalid flag. The children are invalidated too, and
            // requestRebind then schedules executeBindings.
            this.mDirtyFlags = 4;
        }
        this.layoutEmptyUser.invalidateAll();
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 sets bit 1 and local field 1 sets bit 2, and only for a whole-object
        // change (field id 0). Every other combination reports that nothing changed.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner so that LiveData inside them is observed with the
        // parent's lifecycle.
        this.layoutEmptyUser.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }
}
