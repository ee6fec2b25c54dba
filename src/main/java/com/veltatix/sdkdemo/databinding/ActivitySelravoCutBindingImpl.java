/*
 * Concrete binding for the cut layout: it locates the views once, then hides playIv while the
 * model's isPlaying flag is true and shows it otherwise. Changes arrive through setVm or through
 * the ObservableBoolean returned by vm.isPlaying(). Both set bits in mDirtyFlags and lead to
 * requestRebind. executeBindings later takes and clears those bits under the lock and applies the
 * visibility, so several changes before one pass cost a single update.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import androidx.databinding.DataBindingComponent;

public class ActivitySelravoCutBindingImpl extends ActivitySelravoCutBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 and
        // 1 are absent because rootLayout and playIv are located by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_window_layout, 2);
        sViewsWithIds.put(R.id.live_window, 3);
        sViewsWithIds.put(R.id.done_iv, 4);
        sViewsWithIds.put(R.id.top_View, 5);
        sViewsWithIds.put(R.id.back_iv, 6);
        sViewsWithIds.put(R.id.zoom_out_btn, 7);
        sViewsWithIds.put(R.id.trim_time_span, 8);
        sViewsWithIds.put(R.id.zoom_in_btn, 9);
        sViewsWithIds.put(R.id.sq_layout, 10);
        sViewsWithIds.put(R.id.sq_view, 11);
        sViewsWithIds.put(R.id.cut_iv, 12);
    }

    public ActivitySelravoCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one past the highest slot, 12, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySelravoCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: a single observable slot, index 0, for vm.isPlaying. Each
        // slot is cast to the type of its parameter; for example, bindings[6] comes from back_iv
        // and fills backIv.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.meicam.sdk.NvsLiveWindow) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.veltatix.sdkdemo.utils.CutSqLayout) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these two views, now that they have been
        // located.
        this.playIv.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view, such as
        // DataBindingUtil.getBinding, returns it.
        setRootTag(root);
        // Makes the first pass apply the visibility even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Together with 0x1 (isPlaying changed) and 0x2 (vm
                // set) it forms the mask 0x7 that executeBindings tests, so any of the three
                // triggers the update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setVm or isPlaying change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell this layout has no such variable;
        // a value that is not a CutVM throws ClassCastException at the cast.
        boolean variableSet = true;
        // 8126479 is the binding id of the "vm" variable
        if (8126479 == variableId) {
            setVm((com.veltatix.sdkdemo.edit.cut.CutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.veltatix.sdkdemo.edit.cut.CutVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the @Bindable vm property under the same id that setVariable
        // checks.
        notifyPropertyChanged(8126479);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings,
                // and that call passes only the ObservableBoolean from vm.isPlaying().
                return onChangeVmIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPlaying(androidx.databinding.ObservableBoolean Vm_isPlaying, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableBoolean reports on
        // set; returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a change that lands while this pass runs sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmIsPlayingViewGONEViewVISIBLE = 0;
        boolean vmIsPlaying = false;
        androidx.databinding.ObservableBoolean vmIsPlaying1 = null;
        com.veltatix.sdkdemo.edit.cut.CutVM vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.isPlaying
                    vmIsPlaying1 = vm.isPlaying();
                }
                // Re-registering on every pass moves the listener to the current model's
                // ObservableBoolean. With a null vm, null is passed and slot 0 observes nothing.
                updateRegistration(0, vmIsPlaying1);

                if (vmIsPlaying1 != null) {
                    // read vm.isPlaying.get()
                    vmIsPlaying = vmIsPlaying1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsPlaying) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read vm.isPlaying.get() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxVmIsPlayingViewGONEViewVISIBLE = ((vmIsPlaying) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied only when one of the three tracked bits was set, so a pass with nothing
            // dirty leaves the visibility alone.
            this.playIv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsPlayingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
