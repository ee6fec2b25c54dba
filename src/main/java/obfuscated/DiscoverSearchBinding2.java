/*
 * Data binding for the discover layout, including a search box layout. Dirty bits record what
 * changed: 1 for a field change in the included binding, 2 for a new view model, 4 for a full
 * invalidation. executeBindings takes and clears these bits under the lock. When bit 2 or 4 is set
 * it shows or hides the animation from the view model and passes the view model on to the search
 * box binding. It then always runs the included binding's pending bindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.features.discover.DiscoverVM;
import app.selravo.R;

import com.airbnb.lottie.LottieAnimationView;

public final class DiscoverSearchBinding2 extends FragmentDiscoverBinding {
    /**
     * 7 is the total number of view slots. The search box layout is included into the root at slot
     * 0 and lands at slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"discover_searchbox_layout"}, new int[]{2}, new int[]{R.layout.discover_searchbox_layout});
        // These ids fill slots 3 to 6; the constructor passes slots 4, 5 and 6 on as the scroll
        // view, content layout and loader.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline, 3);
        sparseIntArray.put(R.id.nested_scrollView, 4);
        sparseIntArray.put(R.id.ll_content, 5);
        sparseIntArray.put(R.id.iv_loader, 6);
    }

    public DiscoverSearchBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private DiscoverSearchBinding2(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, (LottieAnimationView) views[1], (ImageView) views[6], (DiscoverBinding) views[2], (LinearLayout) views[5], (NestedScrollView) views[4]);
        // Starts at -1, then invalidateAll at the end sets it to 4.
        this.mDirtyFlags = -1;
        this.animationView.setTag(null);
        // Registers the search box binding as a child, so its changes can reach onFieldChange.
        setContainedBinding(this.searchBoxBinding);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DiscoverVM discoverVM) {
        this.viewModel = discoverVM;
        synchronized (this) {
            // Bit 2: the view model changed.
            this.mDirtyFlags |= 2;
        }
        // 98 is the same variable id that setVariable accepts.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int visibility = View.VISIBLE;
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // new bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DiscoverVM discoverVM = this.viewModel;
        // Mask 6 is bits 2 and 4: a new view model or a full invalidation.
        long viewModelFlags = dirtyFlags & 6;
        if (viewModelFlags != 0) {
            // A null view model counts as false, which hides the animation.
            boolean animationVisibility = discoverVM != null ? discoverVM.getAnimationVisibility() : false;
            if (viewModelFlags != 0) {
                // Records which branch was taken: 16 when the animation is shown, 8 when it is
                // hidden.
                dirtyFlags |= animationVisibility ? 16L : 8L;
            }
            if (!animationVisibility) {
                visibility = View.GONE;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.animationView.setVisibility(visibility);
            this.searchBoxBinding.setViewModel(discoverVM);
        }
        ViewDataBinding.executeBindingsOn(this.searchBoxBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits pending, the answer comes from the search box binding.
        return this.searchBoxBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than OR-ing replaces any pending bits with the full-invalidation
            // bit, which mask 6 covers.
            this.mDirtyFlags = 4L;
        }
        this.searchBoxBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0 (the search box binding) with change id 0 marks bit 1; anything else is
        // reported as unhandled.
        if (i != 0) {
            return false;
        }
        DiscoverBinding discoverBinding = (DiscoverBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchBoxBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // 98 is the only variable this binding accepts; any other id returns false so the caller
        // knows it wasn't set.
        if (98 == i) {
            setViewModel((DiscoverVM) obj);
            return true;
        }
        return false;
    }
}
