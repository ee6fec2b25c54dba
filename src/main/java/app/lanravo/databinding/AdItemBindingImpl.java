/*
 * Concrete ad-item binding that forwards its AdItemVm to the included ad_watch_body binding. setVm
 * stores the model, sets bit 2 and requests a rebind; executeBindings then copies the model into
 * adWatchBody when bit 2 or 4 is set. invalidateAll and hasPendingBindings also reach the included
 * binding, so one call here covers both.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.revamp.watch.vm.AdItemVm;

public class AdItemBindingImpl extends AdItemBinding {
    /**
     * Include table: records that slot 0 contains the ad_watch_body layout, whose binding fills
     * slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits: 1 a change reported through field slot 0, 2 vm replaced, 4 full invalidation.
     */
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        // Parent slot 0 holds one include named ad_watch_body, bound into slot 1 from that layout
        // resource.
        includedLayouts.setIncludes(0, new String[]{"ad_watch_body"}, new int[]{1}, new int[]{R.layout.ad_watch_body});
    }

    public AdItemBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Two slots and no id map: both entries come from the root and the include table.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, sIncludes, null));
    }

    // Views are mapped once and handed over so that the super constructor can receive them.
    private AdItemBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        // localFieldCount 1 reserves observed-field slot 0, which onFieldChange treats as the
        // included binding.
        super(bindings, root, 1, (RelativeLayout) views[0], (AdWatchBodyBinding) views[1]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Link the included layout's binding back to this one.
        ViewDataBinding binding = this.adWatchBody;
        if (binding != null) {
            binding.l = this;
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 1; any other id returns false and leaves the flags as they are.
     */
    public final boolean onChangeVm(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = 1 | this.mDirtyFlags;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // Flags are taken and cleared under the lock, so a change arriving during binding
        // schedules another pass rather than being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AdItemVm adItemVm = this.vm;
        // Mask 6 covers bits 2 (setVm) and 4 (invalidateAll): after setVm the flags are 2 and the
        // model is pushed, while bit 1 alone leaves the include's model as it is.
        long j2 = 6 & j;
        if (j2 != 0) {
            this.adWatchBody.setVm(adItemVm);
        }
        this.adWatchBody.d();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own flags are
        // clear.
        return this.adWatchBody.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 replaces any earlier bits, so the next executeBindings pushes the current vm
            // into the include.
            this.mDirtyFlags = 4;
        }
        // Invalidates the included binding as well, so both rebind together.
        this.adWatchBody.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        AdWatchBodyBinding binding = (AdWatchBodyBinding) object;
        return onChangeVm(fieldId);
    }

    @Override // app.lanravo.databinding.AdItemBinding
    public void setVm(@Nullable AdItemVm vm) {
        this.vm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Observers of property id 16 are told before the rebind is scheduled.
        notifyPropertyChanged(16);
        requestRebind();
    }
}
