/*
 * Binds the add-text screen's views to an AddTextVM. Observed view-model fields drive the title
 * text, the alignment and background images, and whether the color and font pickers are visible.
 * Clicks are routed back to view-model methods. Changes arrive through setVm or onFieldChange,
 * which only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs changed. The six click
 * listeners are created once in the constructor, attached on the full-rebind pass, and dispatched
 * by id through _internalCallbackOnClick, which reads the view model at click time.
 */
package com.veltatix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.thumbnail.AddTextVM;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentAddTextBindingImpl extends FragmentAddTextBinding implements com.veltatix.sdkdemo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here have an id but no binding expression; mapBindings puts them at slots 9
        // to 11 of the 12-slot array so the constructor can pass them to the base class.
        sViewsWithIds.put(R.id.textInputET, 9);
        sViewsWithIds.put(R.id.done_iv, 10);
        sViewsWithIds.put(R.id.actionsLL, 11);
    }

    /**
     * Each callback carries an id from 1 to 6 that _internalCallbackOnClick switches on; the field
     * names do not follow those ids, for example mCallback23 carries id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Slot-2 image with a click binding but no public field; its id-2 callback calls
     * fragmentBackClicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // bits 0-3: observed view model fields, bit 4: view model, bit 5: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Walks the root's view tree once into a 12-slot array, then delegates to the private
     * constructor, which casts each slot to its view type.
     */
    public FragmentAddTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentAddTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, matching registration slots 0 to 3 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.veltatix.sdkdemo.thumbnail.CaptionEditText) bindings[9]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing the tags removes the markers mapBindings used to locate the bound views.
        this.colorRecycler.setTag(null);
        this.fontRecycler.setTag(null);
        this.ivBgColor.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.parentLayout.setTag(null);
        this.textAlignmentButton.setTag(null);
        this.textColorButton.setTag(null);
        this.textFontButton.setTag(null);
        this.titleTv.setTag(null);
        // Ties the root view to this binding so a later lookup of the binding from that root finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with only the full-rebind bit and schedules the first
        // executeBindings, which attaches listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x20 is enough for a full refresh because every mask tested in
            // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20) includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8126479 is accepted; any other id returns false and the value is
        // ignored.
        if (8126479 == variableId) {
            setVm((AddTextVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before marking bit 0x10 so the rebind sees the new reference; because 0x10
     * is in all four field masks, a new model makes executeBindings reread and re-register every
     * field.
     */
    @Override
    public void setVm(@Nullable AddTextVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding's vm property are told it changed, then the view update is
        // scheduled.
        notifyPropertyChanged(8126479);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 alignmentObserver, 2
        // bgToggle, 3 fragmentClickActions; returning true tells the base class the binding is
        // dirty and needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmAlignmentObserver((androidx.databinding.ObservableField<com.veltatix.sdkdemo.thumbnail.ALIGNMENT>) object, fieldId);
            case 2:
                return onChangeVmBgToggle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeVmFragmentClickActions((androidx.lifecycle.LiveData<com.veltatix.sdkdemo.thumbnail.ThumbnailTextClickAction>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks bit 0x1; any other id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAlignmentObserver(androidx.databinding.ObservableField<com.veltatix.sdkdemo.thumbnail.ALIGNMENT> VmAlignmentObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBgToggle(androidx.lifecycle.LiveData<java.lang.Integer> VmBgToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFragmentClickActions(androidx.lifecycle.LiveData<com.veltatix.sdkdemo.thumbnail.ThumbnailTextClickAction> VmFragmentClickActions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover an absent model or value: a null model leaves title and alignment
        // null, the background state 0 and both picker visibilities GONE.
        int boxInt2Obj = 0;
        int vmFragmentClickActionsVmColorViewBooleanFontInt = 0;
        int vmFragmentClickActionsVmFontInt = 0;
        java.lang.String VmTitleGet = null;
        java.lang.Integer boxInt1Obj = null;
        androidx.lifecycle.LiveData<com.veltatix.sdkdemo.thumbnail.ThumbnailTextClickAction> vmFragmentClickActions = null;
        com.veltatix.sdkdemo.thumbnail.ThumbnailTextClickAction vmFragmentClickActionsValue = null;
        boolean vmFragmentClickActionsVmColorView = false;
        com.veltatix.sdkdemo.thumbnail.ALIGNMENT vmAlignmentObserverGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBgToggle = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<com.veltatix.sdkdemo.thumbnail.ALIGNMENT> vmAlignmentObserver = null;
        boolean vmFragmentClickActionsVmFont = false;
        // read once so every binding below sees the same view model
        com.veltatix.sdkdemo.thumbnail.AddTextVM vm = mVm;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means a title change, a new model or a full rebind; any of these rereads the
            // title field.
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read Vm.title
                    vmTitle = vm.getTitle();
                }
                // Registering even when vmTitle is null points slot 0 at the current object, so a
                // replaced field stops reporting into this binding and the new one starts.
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read Vm.title.get()
                    VmTitleGet = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read Vm.alignmentObserver
                    vmAlignmentObserver = vm.getAlignmentObserver();
                }
                updateRegistration(1, vmAlignmentObserver);


                if (vmAlignmentObserver != null) {
                    // read Vm.alignmentObserver.get()
                    vmAlignmentObserverGet = vmAlignmentObserver.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read Vm.bgToggle
                    vmBgToggle = vm.getBgToggle();
                }
                // Slots 2 and 3 hold LiveData, which the base class observes through the lifecycle
                // owner set on the binding rather than through an Observable callback.
                updateLiveDataRegistration(2, vmBgToggle);


                if (vmBgToggle != null) {
                    // read Vm.bgToggle.getValue()
                    boxInt1Obj = vmBgToggle.getValue();
                }


                // read safeUnbox(Vm.bgToggle.getValue())
                boxInt2Obj = androidx.databinding.ViewDataBinding.safeUnbox(boxInt1Obj);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read Vm.fragmentClickActions
                    vmFragmentClickActions = vm.getFragmentClickActions();
                }
                updateLiveDataRegistration(3, vmFragmentClickActions);


                if (vmFragmentClickActions != null) {
                    // read Vm.fragmentClickActions.getValue()
                    vmFragmentClickActionsValue = vmFragmentClickActions.getValue();
                }


                // Identity comparison is sound for enum constants; a null value matches neither
                // FONT nor COLOR.
                vmFragmentClickActionsVmFont = (vmFragmentClickActionsValue == com.veltatix.sdkdemo.thumbnail.ThumbnailTextClickAction.FONT);


                // read Vm.fragmentClickActions == com.veltatix.sdkdemo.thumbnail.ThumbnailTextClickAction.COLOR
                vmFragmentClickActionsVmColorView = (vmFragmentClickActionsValue == com.veltatix.sdkdemo.thumbnail.ThumbnailTextClickAction.COLOR);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (vmFragmentClickActionsVmFont) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (vmFragmentClickActionsVmColorView) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read Vm.fragmentClickActions == com.veltatix.sdkdemo.thumbnail.ThumbnailTextClickAction.FONT ? View.VISIBLE : View.GONE
                vmFragmentClickActionsVmFontInt = ((vmFragmentClickActionsVmFont) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read Vm.fragmentClickActions == com.veltatix.sdkdemo.thumbnail.ThumbnailTextClickAction.COLOR ? View.VISIBLE : View.GONE
                vmFragmentClickActionsVmColorViewBooleanFontInt = ((vmFragmentClickActionsVmColorView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Each picker is paired with the opposite button: in FONT mode the font list and the
            // color button show, and in COLOR mode the color list and the font button show.
            this.colorRecycler.setVisibility(vmFragmentClickActionsVmColorViewBooleanFontInt);
            this.fontRecycler.setVisibility(vmFragmentClickActionsVmFontInt);
            this.textColorButton.setVisibility(vmFragmentClickActionsVmFontInt);
            this.textFontButton.setVisibility(vmFragmentClickActionsVmColorViewBooleanFontInt);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are set only on a full rebind because the callback objects never change;
            // they read mVm when clicked, so a new model needs no reattachment.
            this.ivBgColor.setOnClickListener(mCallback25);
            this.mboundView2.setOnClickListener(mCallback24);
            this.parentLayout.setOnClickListener(mCallback23);
            this.textAlignmentButton.setOnClickListener(mCallback28);
            this.textColorButton.setOnClickListener(mCallback26);
            this.textFontButton.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A static method on AddTextVM receives the view and the unboxed value; it runs only
            // when bgToggle, the model or a full rebind is dirty.
            com.veltatix.sdkdemo.thumbnail.AddTextVM.setCaptionStateImage(this.ivBgColor, boxInt2Obj);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Same pattern for alignment under mask 0x32; a null model or field passes a null
            // alignment.
            com.veltatix.sdkdemo.thumbnail.AddTextVM.setAlignmentImage(this.textAlignmentButton, vmAlignmentObserverGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text, so an unchanged title does not reset the view.
            TextViewBindingAdapter.setText(this.titleTv, VmTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids match the constructor: 1 parentLayout to done, 2 mboundView2 to back, 3 ivBgColor to
        // background, 4 textColorButton to color, 5 textFontButton to font, 6 textAlignmentButton
        // to alignment; with no model bound a click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // Vm
                com.veltatix.sdkdemo.thumbnail.AddTextVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;


                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.fragmentDoneClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Vm
                com.veltatix.sdkdemo.thumbnail.AddTextVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;


                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.fragmentBackClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Vm
                com.veltatix.sdkdemo.thumbnail.AddTextVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;


                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.backgroundClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Vm
                com.veltatix.sdkdemo.thumbnail.AddTextVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;


                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.colorClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Vm
                com.veltatix.sdkdemo.thumbnail.AddTextVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;


                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.fontClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Vm
                com.veltatix.sdkdemo.thumbnail.AddTextVM Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;


                VmJavaLangObjectNull = (Vm != null);
                if (VmJavaLangObjectNull) {


                    Vm.alignmentClicked();
                }
                break;
            }
        }
    }
}
