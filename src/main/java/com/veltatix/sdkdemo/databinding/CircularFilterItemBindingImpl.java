/*
 * Implements the circular filter item binding: it shows the model's thumbnail, shows or hides the
 * progress bar from the model's loader flag, and sends card clicks to the model. Changes only set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits and updates just the views whose inputs changed. The two ObservableFields read from
 * the model sit in registration slots 0 and 1, so their later set calls arrive in onFieldChange
 * and mark their own bits.
 */
package com.veltatix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.generated.callback.OnClickListener;
import com.veltatix.sdkdemo.selravo.bindingadapters.GlideBindingAdapter;
import com.veltatix.sdkdemo.selravo.filterRecord.FilterRecordItemVM;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public class CircularFilterItemBindingImpl extends CircularFilterItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Bits are 0x1 thumbnail URL, 0x2 loader flag, 0x4 model replaced and 0x8 full invalidation.
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public CircularFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by index: 0 root layout, 1 card, 2 image, 3 progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CircularFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (CardView) bindings[1]
            , (ProgressBar) bindings[3]
            );
        this.circleView.setTag(null);
        this.imageCardView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbFilters.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Invalidate all binding expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing, but 0x8 falls inside every mask executeBindings tests
            // (0xd, 0xe, 0x8), so all three views are rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model's id is taken; other ids return false, and a value of another type fails
        // the cast.
        if (8126479 == variableId) {
            setVm((FilterRecordItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FilterRecordItemVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // Marking only 0x4 makes executeBindings reread and re-register both fields of the new
            // model, while the click listener is left alone.
            mDirtyFlags |= 0x4L;
        }
        // binding variable id handled by setVariable for "vm"
        notifyPropertyChanged(8126479);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmThumbnailImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmShouldShowLoader((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmThumbnailImageUrl(ObservableField<String> VmThumbnailImageUrl, int fieldId) {
        // ObservableField.set reports with fieldId 0, the whole-value id; other ids are ignored.
        // Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldShowLoader(ObservableField<Boolean> VmShouldShowLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change during the view updates
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterRecordItemVM vm = mVm;
        int viewVISIBLEViewINVISIBLE = View.VISIBLE;
        Boolean vmShouldShowLoaderValue = null;
        String vmThumbnailImageUrlGet = null;

        // Example: after only the loader changed, dirtyFlags is 0x2. 0x2 & 0xd is 0, so the image
        // is skipped; 0x2 & 0xe is not, so only the bar is updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> vmThumbnailImageUrl = null;
                if (vm != null) {
                    // read vm.thumbnailImageUrl
                    vmThumbnailImageUrl = vm.getThumbnailImageUrl();
                }
                // Moves slot 0 to the current field, dropping any field of a previous model; a
                // null field leaves the slot empty.
                updateRegistration(0, vmThumbnailImageUrl);
                if (vmThumbnailImageUrl != null) {
                    // read vm.thumbnailImageUrl.get()
                    vmThumbnailImageUrlGet = vmThumbnailImageUrl.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> vmShouldShowLoader = null;
                if (vm != null) {
                    // read vm.shouldShowLoader
                    vmShouldShowLoader = vm.getShouldShowLoader();
                }
                updateRegistration(1, vmShouldShowLoader);
                // read vm.shouldShowLoader.get(), null counting as false
                boolean showLoader = ViewDataBinding.safeUnbox(vmShouldShowLoader != null ? vmShouldShowLoader.get() : vmShouldShowLoaderValue);
                dirtyFlags |= showLoader ? 0x20L : 0x10L;
                if (!showLoader) {
                    // INVISIBLE, not GONE, so the bar keeps its space in the layout.
                    viewVISIBLEViewINVISIBLE = View.INVISIBLE;
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            GlideBindingAdapter.setImageFromPost(this.circleView, vmThumbnailImageUrlGet, true);
        }
        // The listener object never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageCardView.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.pbFilters.setVisibility(viewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        FilterRecordItemVM filterRecordItemVM = mVm;
        boolean filterRecordItemVMJavaLangObjectNull = false;

        filterRecordItemVMJavaLangObjectNull = (filterRecordItemVM) != (null);
        // A click while no model is set does nothing, and sourceId is not checked.
        if (filterRecordItemVMJavaLangObjectNull) {
            filterRecordItemVM.onItemClicked();
        }
    }
}
