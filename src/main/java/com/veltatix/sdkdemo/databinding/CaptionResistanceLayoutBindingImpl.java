/*
 * Drives the visibility of six guide lines in caption_resistance_layout from six ObservableInt
 * values on a CaptionResistanceVM. Setting the view model, or a change in any watched
 * ObservableInt, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears the flags under the lock, re-reads only the observables whose masks match,
 * re-registers listeners on them through updateRegistration, and passes each integer straight to
 * View.setVisibility. Bits 0 to 5 belong to single lines, bit 6 to the view model and bit 7 to a
 * full invalidation, so each mask such as 0xc1 combines one line bit with bits 6 and 7.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CaptionResistanceLayoutBindingImpl extends CaptionResistanceLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is given, so none of the seven slots is looked up by view id. The private
        // constructor reads them as indices 0 to 6.
        sViewsWithIds = null;
    }

    public CaptionResistanceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the drag area at 0 plus the six lines at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CaptionResistanceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 covers the observables watched at local field ids 0 to 5. The slot
        // mapping is 1 for horizontal center, 2 for top, 3 for bottom, 4 for vertical center, 5
        // for left and 6 for right.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.dragAreaLiveWindow.setTag(null);
        this.horizontalBottomLine.setTag(null);
        this.horizontalCenterLine.setTag(null);
        this.horizontalTopLine.setTag(null);
        this.verticalCenterLine.setTag(null);
        this.verticalLeftLine.setTag(null);
        this.verticalRightLine.setTag(null);
        // All seven view tags are cleared before setRootTag records this binding on the root.
        setRootTag(root);
        // This sets bit 7, so the first pass reads all six observables and registers a listener on
        // each.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 is part of every mask in executeBindings, so a full invalidation refreshes
                // all six lines.
                mDirtyFlags = 0x80L;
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
        // 8126466 is the binding id of capResistanceVm
        if (8126466 == variableId) {
            // A value of any other type for this id throws ClassCastException at this cast.
            setCapResistanceVm((com.veltatix.sdkdemo.edit.caption.CaptionResistanceVM) variable);
        }
        else {
            // For any other id, false reports that no variable was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCapResistanceVm(@Nullable com.veltatix.sdkdemo.edit.caption.CaptionResistanceVM CapResistanceVm) {
        // The field is written first; the lock guards only the flag update.
        this.mCapResistanceVm = CapResistanceVm;
        synchronized(this) {
            // Bit 6 is in all six masks, so swapping the model re-reads every observable and moves
            // all six registrations to the new model's objects.
            mDirtyFlags |= 0x40L;
        }
        // Announces the new model to anything listening for this binding's bindable property.
        notifyPropertyChanged(8126466);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so case 3
        // means the top-line observable, which was registered at index 3.
        switch (localFieldId) {
            case 0 :
                return onChangeCapResistanceVmShowVerticleLeftLineObserver((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCapResistanceVmShowVerticleCenterLineObserver((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCapResistanceVmShowHorizontalCenterLineObserver((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCapResistanceVmShowHorizontalTopLineObserver((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeCapResistanceVmShowHorizontalBottomLineObserver((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeCapResistanceVmShowVerticleRightLineObserver((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown ids return false, meaning nothing was marked dirty.
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeCapResistanceVmShowVerticleLeftLineObserver(androidx.databinding.ObservableInt CapResistanceVmShowVerticleLeftLineObserver, int fieldId) {
        // Only fieldId 0 marks the left line's bit 0. Any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCapResistanceVmShowVerticleCenterLineObserver(androidx.databinding.ObservableInt CapResistanceVmShowVerticleCenterLineObserver, int fieldId) {
        // Same rule, marking bit 1 for the vertical center line.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCapResistanceVmShowHorizontalCenterLineObserver(androidx.databinding.ObservableInt CapResistanceVmShowHorizontalCenterLineObserver, int fieldId) {
        // Same rule, marking bit 2 for the horizontal center line.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCapResistanceVmShowHorizontalTopLineObserver(androidx.databinding.ObservableInt CapResistanceVmShowHorizontalTopLineObserver, int fieldId) {
        // Same rule, marking bit 3 for the horizontal top line.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCapResistanceVmShowHorizontalBottomLineObserver(androidx.databinding.ObservableInt CapResistanceVmShowHorizontalBottomLineObserver, int fieldId) {
        // Same rule, marking bit 4 for the horizontal bottom line.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCapResistanceVmShowVerticleRightLineObserver(androidx.databinding.ObservableInt CapResistanceVmShowVerticleRightLineObserver, int fieldId) {
        // Same rule, marking bit 5 for the vertical right line.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The visibility locals default to 0, which is View.VISIBLE. If the model or one of its
        // observables is null, that line is therefore made visible.
        int capResistanceVmShowHorizontalBottomLineObserverGetVisibility = 0;
        int capResistanceVmShowHorizontalCenterLineObserverGetVisibility = 0;
        int capResistanceVmShowVerticleLeftLineObserverGetVisibility = 0;
        androidx.databinding.ObservableInt capResistanceVmShowVerticleLeftLineObserver = null;
        androidx.databinding.ObservableInt capResistanceVmShowVerticleRightLineObserver = null;
        int capResistanceVmShowHorizontalTopLineObserverGetVisibility = 0;
        int capResistanceVmShowVerticleRightLineObserverGetVisibility = 0;
        androidx.databinding.ObservableInt capResistanceVmShowHorizontalBottomLineObserver = null;
        androidx.databinding.ObservableInt capResistanceVmShowHorizontalTopLineObserver = null;
        androidx.databinding.ObservableInt capResistanceVmShowHorizontalCenterLineObserver = null;
        androidx.databinding.ObservableInt capResistanceVmShowVerticleCenterLineObserver = null;
        int capResistanceVmShowVerticleCenterLineObserverGetVisibility = 0;

        // Snapshot and reset happen together under the lock. A change arriving mid-pass sets fresh
        // bits for the next pass rather than being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so one pass uses a single model even if the setter runs during
        // it.
        com.veltatix.sdkdemo.edit.caption.CaptionResistanceVM capResistanceVm = mCapResistanceVm;

        // 0xff covers all eight flag bits, so this is true for any pending change.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: if only the left observable fired, dirtyFlags is 0x1. Then 0x1 & 0xc1 is
            // nonzero, so this block runs, while 0x1 & 0xc2 is zero, so the center block and its
            // setVisibility call are skipped.
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (capResistanceVm != null) {
                        // read capResistanceVm.showVerticleLeftLineObserver
                        capResistanceVmShowVerticleLeftLineObserver = capResistanceVm.getShowVerticleLeftLineObserver();
                    }
                    // Registration runs even when the observable is null, so slot 0 always follows
                    // the current model rather than the one it had before.
                    updateRegistration(0, capResistanceVmShowVerticleLeftLineObserver);


                    if (capResistanceVmShowVerticleLeftLineObserver != null) {
                        // read capResistanceVm.showVerticleLeftLineObserver.get()
                        capResistanceVmShowVerticleLeftLineObserverGetVisibility = capResistanceVmShowVerticleLeftLineObserver.get();
                    }
            }
            if (((dirtyFlags & 0xc2L) != 0)) {

                    if (capResistanceVm != null) {
                        // read capResistanceVm.showVerticleCenterLineObserver
                        capResistanceVmShowVerticleCenterLineObserver = capResistanceVm.getShowVerticleCenterLineObserver();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or changes would mark the wrong
                    // line.
                    updateRegistration(1, capResistanceVmShowVerticleCenterLineObserver);


                    if (capResistanceVmShowVerticleCenterLineObserver != null) {
                        // read capResistanceVm.showVerticleCenterLineObserver.get()
                        capResistanceVmShowVerticleCenterLineObserverGetVisibility = capResistanceVmShowVerticleCenterLineObserver.get();
                    }
            }
            if (((dirtyFlags & 0xc4L) != 0)) {

                    if (capResistanceVm != null) {
                        // read capResistanceVm.showHorizontalCenterLineObserver
                        capResistanceVmShowHorizontalCenterLineObserver = capResistanceVm.getShowHorizontalCenterLineObserver();
                    }
                    // Slot 2 is the horizontal center line's observable.
                    updateRegistration(2, capResistanceVmShowHorizontalCenterLineObserver);


                    if (capResistanceVmShowHorizontalCenterLineObserver != null) {
                        // read capResistanceVm.showHorizontalCenterLineObserver.get()
                        capResistanceVmShowHorizontalCenterLineObserverGetVisibility = capResistanceVmShowHorizontalCenterLineObserver.get();
                    }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {

                    if (capResistanceVm != null) {
                        // read capResistanceVm.showHorizontalTopLineObserver
                        capResistanceVmShowHorizontalTopLineObserver = capResistanceVm.getShowHorizontalTopLineObserver();
                    }
                    // Slot 3 is the horizontal top line's observable.
                    updateRegistration(3, capResistanceVmShowHorizontalTopLineObserver);


                    if (capResistanceVmShowHorizontalTopLineObserver != null) {
                        // read capResistanceVm.showHorizontalTopLineObserver.get()
                        capResistanceVmShowHorizontalTopLineObserverGetVisibility = capResistanceVmShowHorizontalTopLineObserver.get();
                    }
            }
            if (((dirtyFlags & 0xd0L) != 0)) {

                    if (capResistanceVm != null) {
                        // read capResistanceVm.showHorizontalBottomLineObserver
                        capResistanceVmShowHorizontalBottomLineObserver = capResistanceVm.getShowHorizontalBottomLineObserver();
                    }
                    // Slot 4 is the horizontal bottom line's observable.
                    updateRegistration(4, capResistanceVmShowHorizontalBottomLineObserver);


                    if (capResistanceVmShowHorizontalBottomLineObserver != null) {
                        // read capResistanceVm.showHorizontalBottomLineObserver.get()
                        capResistanceVmShowHorizontalBottomLineObserverGetVisibility = capResistanceVmShowHorizontalBottomLineObserver.get();
                    }
            }
            if (((dirtyFlags & 0xe0L) != 0)) {

                    if (capResistanceVm != null) {
                        // read capResistanceVm.showVerticleRightLineObserver
                        capResistanceVmShowVerticleRightLineObserver = capResistanceVm.getShowVerticleRightLineObserver();
                    }
                    // Slot 5 is the vertical right line's observable.
                    updateRegistration(5, capResistanceVmShowVerticleRightLineObserver);


                    if (capResistanceVmShowVerticleRightLineObserver != null) {
                        // read capResistanceVm.showVerticleRightLineObserver.get()
                        capResistanceVmShowVerticleRightLineObserverGetVisibility = capResistanceVmShowVerticleRightLineObserver.get();
                    }
            }
        }
        // The view updates use the same masks as the reads, so a line's view is touched only when
        // its value was recomputed in this pass. Each call writes a different view, so the order
        // of these blocks does not matter.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.horizontalBottomLine.setVisibility(capResistanceVmShowHorizontalBottomLineObserverGetVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.horizontalCenterLine.setVisibility(capResistanceVmShowHorizontalCenterLineObserverGetVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.horizontalTopLine.setVisibility(capResistanceVmShowHorizontalTopLineObserverGetVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.verticalCenterLine.setVisibility(capResistanceVmShowVerticleCenterLineObserverGetVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.verticalLeftLine.setVisibility(capResistanceVmShowVerticleLeftLineObserverGetVisibility);
        }
        // Bit 5 (0x20) together with bits 6 and 7 makes 0xe0, the mask for the right line.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.verticalRightLine.setVisibility(capResistanceVmShowVerticleRightLineObserverGetVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): capResistanceVm.showVerticleLeftLineObserver
        flag 1 (0x2L): capResistanceVm.showVerticleCenterLineObserver
        flag 2 (0x4L): capResistanceVm.showHorizontalCenterLineObserver
        flag 3 (0x8L): capResistanceVm.showHorizontalTopLineObserver
        flag 4 (0x10L): capResistanceVm.showHorizontalBottomLineObserver
        flag 5 (0x20L): capResistanceVm.showVerticleRightLineObserver
        flag 6 (0x40L): capResistanceVm
        flag 7 (0x80L): null
    flag mapping end*/
}
