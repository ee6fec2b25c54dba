/*
 * Binds the thumbnail screen's layout to a ThumbnailVM: it holds the layout's views, nests the
 * binding of an included caption layout, and sends eight click sources to methods on the vm.
 * Observables and LiveData from the vm are watched in numbered slots 0–7, and a change in a slot
 * arrives through onFieldChange, which sets one bit in mDirtyFlags. setVm sets 0x100 and
 * invalidateAll sets 0x200. executeBindings then takes and clears those bits, re-reads only the
 * values whose masks match, and applies visibilities, images and listeners. Until setVm is given a
 * vm, every state reads as false, 0 or null and clicks do nothing.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.thumbnail.AddTextVM;

/**
 * Implementing Listener lets each callback OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with its own numeric id.
 */
public class ActivityThumbnailBindingImpl extends ActivityThumbnailBinding implements com.veltatix.sdkdemo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 34 slots, indices 0 to 33. Slot 1 is the view that holds the
        // include, and the included caption_resistance_layout's binding is placed in slot 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new java.lang.String[] {"caption_resistance_layout"},
            new int[] {17},
            new int[] {com.veltatix.sdkdemo.R.layout.caption_resistance_layout});
        // Views located by resource id fill slots 18 to 33. They are passed to the superclass as
        // fields but get no tag clearing or bound values here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailContainer, 18);
        sViewsWithIds.put(R.id.liveWindowLl, 19);
        sViewsWithIds.put(R.id.liveWindow, 20);
        sViewsWithIds.put(R.id.threeDotIv, 21);
        sViewsWithIds.put(R.id.sqView, 22);
        sViewsWithIds.put(R.id.seekBar, 23);
        sViewsWithIds.put(R.id.captionRect, 24);
        sViewsWithIds.put(R.id.bottom_view, 25);
        sViewsWithIds.put(R.id.top_View, 26);
        sViewsWithIds.put(R.id.title_of_video, 27);
        sViewsWithIds.put(R.id.user_like_image, 28);
        sViewsWithIds.put(R.id.user_like_count, 29);
        sViewsWithIds.put(R.id.user_watch_image, 30);
        sViewsWithIds.put(R.id.user_watch_count, 31);
        sViewsWithIds.put(R.id.progress_view, 32);
        sViewsWithIds.put(R.id.progress_bar, 33);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the root view and fills a 34-element array by tag and by the id table; the
     * private constructor then casts each slot to its view type.
     */
    public ActivityThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding tracks. It matches the cases 0 to 7
        // handled in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[25]
            , (com.veltatix.sdkdemo.thumbnail.CaptionTouchListener) bindings[24]
            , (com.veltatix.sdkdemo.databinding.CaptionResistanceLayoutBinding) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.meicam.sdk.NvsLiveWindow) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ProgressBar) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.veltatix.sdkdemo.edit.record.SqView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            );
        // The tags that mapBindings used to find these views are cleared once the views sit in
        // their fields.
        this.actionsLL.setTag(null);
        this.addTextCaptionRootView.setTag(null);
        this.addTextCardView.setTag(null);
        this.addTextIv.setTag(null);
        this.backBtn.setTag(null);
        // Registering the included binding as contained ties it to this binding, so its rebinds
        // and lifecycle follow this one.
        setContainedBinding(this.captionResistanceLayout);
        this.doneIv.setTag(null);
        this.galleryCardview.setTag(null);
        this.galleryIv.setTag(null);
        this.imgColorCaption.setTag(null);
        this.imgFontCaption.setTag(null);
        this.ivBgColor.setTag(null);
        // Slot 1 is the layout holding the include; it is kept only here, because no typed field
        // for it is passed to the superclass.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sqLayout.setTag(null);
        this.textAlignmentButton.setTag(null);
        this.textInputETCaptionPreview.setTag(null);
        this.titleTv.setTag(null);
        this.trimTimeSpan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 6);
        mCallback32 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 7);
        mCallback33 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 8);
        mCallback34 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 4);
        // Starts with only the full-invalidation bit set, so the first executeBindings runs every
        // block, including the one-time listener attachment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x200 is part of every mask tested in
            // executeBindings, so any other pending bit would add nothing.
            mDirtyFlags = 0x200L;
        }
        captionResistanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while either this binding's flags or the included layout's
        // flags are nonzero.
        if (captionResistanceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the vm, so callers can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 8126479 is the id of the vm variable
        if (8126479 == variableId) {
            setVm((com.veltatix.sdkdemo.thumbnail.ThumbnailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.veltatix.sdkdemo.thumbnail.ThumbnailVM Vm) {
        // The field is written outside the lock. executeBindings and the click handler each copy
        // it into a local once and use only that copy.
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 is in every vm-related mask (0x301, 0x304, 0x3ea and its sub-masks), so a new
            // vm re-reads all its observables and re-points every registration.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8126479);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData in the included layout be observed as well, since
        // LiveData bindings only observe once a lifecycle owner is set.
        captionResistanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings; slot 4 is the included caption layout.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAlignmentObserver((androidx.databinding.ObservableField<com.veltatix.sdkdemo.thumbnail.ALIGNMENT>) object, fieldId);
            case 1 :
                return onChangeVmAtleastOneCaptionAdded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmBgToggle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmIsDraggingObserver((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCaptionResistanceLayout((com.veltatix.sdkdemo.databinding.CaptionResistanceLayoutBinding) object, fieldId);
            case 5 :
                return onChangeVmIsAddTextFragmentVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsNoCaptionsAdded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmIsGalleryPicture((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAlignmentObserver(androidx.databinding.ObservableField<com.veltatix.sdkdemo.thumbnail.ALIGNMENT> VmAlignmentObserver, int fieldId) {
        // Only a fieldId of 0, meaning the whole object changed, marks the slot dirty; any other
        // property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAtleastOneCaptionAdded(androidx.lifecycle.LiveData<java.lang.Boolean> VmAtleastOneCaptionAdded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBgToggle(androidx.lifecycle.LiveData<java.lang.Integer> VmBgToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDraggingObserver(androidx.databinding.ObservableBoolean VmIsDraggingObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptionResistanceLayout(com.veltatix.sdkdemo.databinding.CaptionResistanceLayoutBinding CaptionResistanceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAddTextFragmentVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsAddTextFragmentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoCaptionsAdded(androidx.databinding.ObservableBoolean VmIsNoCaptionsAdded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGalleryPicture(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsGalleryPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltatix.sdkdemo.thumbnail.ThumbnailVM vm = mVm;
        // These defaults are what the views receive when vm or one of its observables is null,
        // because safeUnbox turns a null Boolean into false and a null Integer into 0.
        com.veltatix.sdkdemo.thumbnail.ALIGNMENT vmAlignmentObserverGet = null;
        int vmBgToggleGetValue = 0;
        boolean vmIsAddTextFragmentVisibleGetValue = false;
        int captionPreviewVisibility = 0;
        boolean vmAtleastOneCaptionAddedGetValue = false;
        boolean vmIsDraggingObserverGet = false;
        boolean textFragmentVisibleOrDragging = false;
        int editControlsVisibility = 0;
        boolean textFragmentVisibleOrCaptionAdded = false;
        boolean vmIsNoCaptionsAddedGet = false;
        boolean vmIsGalleryPictureGetValue = false;
        int trimControlsVisibility = 0;
        int actionsVisibility = 0;

        // 0x3ef covers every bit except 0x10. A change reported only by the included layout skips
        // all vm reads and reaches just executeBindingsOn at the end.
        if ((dirtyFlags & 0x3efL) != 0) {

            // 0x301 combines full invalidation, a new vm and slot 0 (the alignment observer
            // changing).
            if ((dirtyFlags & 0x301L) != 0) {
                    androidx.databinding.ObservableField<com.veltatix.sdkdemo.thumbnail.ALIGNMENT> vmAlignmentObserver = null;
                    if (vm != null) {
                        // read vm.alignmentObserver
                        vmAlignmentObserver = vm.getAlignmentObserver();
                    }
                    // Re-points slot 0 to the current observable, or to nothing when it is null,
                    // so replacing the vm moves observation off the old object.
                    updateRegistration(0, vmAlignmentObserver);

                    if (vmAlignmentObserver != null) {
                        // read vm.alignmentObserver.get()
                        vmAlignmentObserverGet = vmAlignmentObserver.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> vmBgToggle = null;
                    if (vm != null) {
                        // read vm.bgToggle
                        vmBgToggle = vm.getBgToggle();
                    }
                    updateLiveDataRegistration(2, vmBgToggle);

                    // read vm.bgToggle.getValue()
                    vmBgToggleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBgToggle != null ? vmBgToggle.getValue() : null);
            }
            // 0x3ea gathers the bits of every output that depends on fragment visibility: slots 1,
            // 3, 5, 6 and 7 plus the vm and full bits.
            if ((dirtyFlags & 0x3eaL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vmIsAddTextFragmentVisible = null;
                    if (vm != null) {
                        // read vm.isAddTextFragmentVisible
                        vmIsAddTextFragmentVisible = vm.isAddTextFragmentVisible();
                    }
                    updateLiveDataRegistration(5, vmIsAddTextFragmentVisible);

                // read vm.isAddTextFragmentVisible.getValue()
                vmIsAddTextFragmentVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAddTextFragmentVisible != null ? vmIsAddTextFragmentVisible.getValue() : null);
                // When the fragment is hidden, 0x1000 is added, and only then is
                // isDraggingObserver read at 378. When it is visible the OR below is already true,
                // so the dragging value is skipped.
                if((dirtyFlags & 0x368L) != 0) {
                    if(vmIsAddTextFragmentVisibleGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // In the same way, 0x400000 is added only when the fragment is hidden, which
                // triggers the atleastOneCaptionAdded read at 367.
                if((dirtyFlags & 0x3a2L) != 0) {
                    if(vmIsAddTextFragmentVisibleGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x320L) != 0) {
                    if(vmIsAddTextFragmentVisibleGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // caption preview is only shown while the add-text fragment is open
                    captionPreviewVisibility = ((((dirtyFlags & 0x320L) != 0) && !vmIsAddTextFragmentVisibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: fragment hidden and atleastOneCaptionAdded holding true gives true here, which
        // later makes the trim controls GONE without reading isGalleryPicture.
        if ((dirtyFlags & 0x400000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmAtleastOneCaptionAdded = null;
                if (vm != null) {
                    // read vm.atleastOneCaptionAdded
                    vmAtleastOneCaptionAdded = vm.getAtleastOneCaptionAdded();
                }
                updateLiveDataRegistration(1, vmAtleastOneCaptionAdded);

            // read vm.atleastOneCaptionAdded.getValue()
            vmAtleastOneCaptionAddedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAtleastOneCaptionAdded != null ? vmAtleastOneCaptionAdded.getValue() : null);
        }
        // If the fragment is visible this block is skipped, so vmIsDraggingObserverGet stays false
        // and slot 3 keeps its previous registration.
        if ((dirtyFlags & 0x1000L) != 0) {
                androidx.databinding.ObservableBoolean vmIsDraggingObserver = null;
                if (vm != null) {
                    // read vm.isDraggingObserver
                    vmIsDraggingObserver = vm.isDraggingObserver();
                }
                updateRegistration(3, vmIsDraggingObserver);

                if (vmIsDraggingObserver != null) {
                    // read vm.isDraggingObserver.get()
                    vmIsDraggingObserverGet = vmIsDraggingObserver.get();
                }
        }
        // 0x368 gathers full, vm, slots 3, 5 and 6: every input to the actions row. A false result
        // adds 0x4000, which triggers the isNoCaptionsAdded read at 424.
        if ((dirtyFlags & 0x368L) != 0) {
            // read vm.isAddTextFragmentVisible.getValue() || vm.isDraggingObserver.get()
            textFragmentVisibleOrDragging = vmIsAddTextFragmentVisibleGetValue || vmIsDraggingObserverGet;
            if((dirtyFlags & 0x368L) != 0) {
                if(textFragmentVisibleOrDragging) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x328L) != 0) {
                if(textFragmentVisibleOrDragging) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // If only slot 6 is dirty, the 0x328 term is false and this yields VISIBLE, but
                // the setter at 476 is guarded by the same mask, so that value is never applied.
                editControlsVisibility = ((((dirtyFlags & 0x328L) != 0) && textFragmentVisibleOrDragging) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A true result adds 0x800 and a false one adds 0x400; only 0x400 leads to the
        // isGalleryPicture read at 437.
        if ((dirtyFlags & 0x3a2L) != 0) {
            // read vm.isAddTextFragmentVisible.getValue() || vm.atleastOneCaptionAdded.getValue()
            textFragmentVisibleOrCaptionAdded = vmIsAddTextFragmentVisibleGetValue || vmAtleastOneCaptionAddedGetValue;
            if((dirtyFlags & 0x3a2L) != 0) {
                if(textFragmentVisibleOrCaptionAdded) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Reached only when the fragment is hidden and no drag is in progress; otherwise the
        // actions row is already hidden and the no-captions state is not needed.
        if ((dirtyFlags & 0x4000L) != 0) {
                androidx.databinding.ObservableBoolean vmIsNoCaptionsAdded = null;
                if (vm != null) {
                    // read vm.isNoCaptionsAdded
                    vmIsNoCaptionsAdded = vm.isNoCaptionsAdded();
                }
                updateRegistration(6, vmIsNoCaptionsAdded);

                if (vmIsNoCaptionsAdded != null) {
                    // read vm.isNoCaptionsAdded.get()
                    vmIsNoCaptionsAddedGet = vmIsNoCaptionsAdded.get();
                }
        }
        // Read only when neither the fragment is visible nor a caption is added, because either
        // one already decides hideTrimControls.
        if ((dirtyFlags & 0x400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmIsGalleryPicture = null;
                if (vm != null) {
                    // read vm.isGalleryPicture
                    vmIsGalleryPicture = vm.isGalleryPicture();
                }
                updateLiveDataRegistration(7, vmIsGalleryPicture);

            // read vm.isGalleryPicture.getValue()
            vmIsGalleryPictureGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGalleryPicture != null ? vmIsGalleryPicture.getValue() : null);
        }

        if ((dirtyFlags & 0x3a2L) != 0) {
                // Example: fragment hidden, no caption, gallery picture true gives GONE; all three
                // false gives VISIBLE for sqLayout and trimTimeSpan.
                boolean hideTrimControls = textFragmentVisibleOrCaptionAdded || vmIsGalleryPictureGetValue;
                if((dirtyFlags & 0x3a2L) != 0) {
                    if(hideTrimControls) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                trimControlsVisibility = ((hideTrimControls) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x368L) != 0) {
                // Example: fragment hidden, not dragging, isNoCaptionsAdded true gives GONE for
                // actionsLL; with all three false the row is VISIBLE.
                boolean hideActions = textFragmentVisibleOrDragging || vmIsNoCaptionsAddedGet;
                if((dirtyFlags & 0x368L) != 0) {
                    if(hideActions) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                actionsVisibility = ((hideActions) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x368L) != 0) {
            this.actionsLL.setVisibility(actionsVisibility);
        }
        // The add-text card, back, done, gallery card and title share one value: they hide while
        // the add-text fragment is open or a drag is in progress.
        if ((dirtyFlags & 0x328L) != 0) {
            this.addTextCardView.setVisibility(editControlsVisibility);
            this.backBtn.setVisibility(editControlsVisibility);
            this.doneIv.setVisibility(editControlsVisibility);
            this.galleryCardview.setVisibility(editControlsVisibility);
            this.titleTv.setVisibility(editControlsVisibility);
        }
        // The callbacks are final and never change, so they are attached only on a full
        // invalidation and not on every vm change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.addTextIv.setOnClickListener(mCallback34);
            this.backBtn.setOnClickListener(mCallback32);
            this.doneIv.setOnClickListener(mCallback31);
            this.galleryIv.setOnClickListener(mCallback33);
            this.imgColorCaption.setOnClickListener(mCallback36);
            this.imgFontCaption.setOnClickListener(mCallback35);
            this.ivBgColor.setOnClickListener(mCallback37);
            this.textAlignmentButton.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The AddTextVM static helper picks the background-toggle image from the integer; with
            // no vm or no value it receives 0.
            AddTextVM.setCaptionStateImage(this.ivBgColor, vmBgToggleGetValue);
        }
        if ((dirtyFlags & 0x3a2L) != 0) {
            this.sqLayout.setVisibility(trimControlsVisibility);
            this.trimTimeSpan.setVisibility(trimControlsVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Receives null when either the vm or its alignment observer is null.
            AddTextVM.setAlignmentImage(this.textAlignmentButton, vmAlignmentObserverGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.textInputETCaptionPreview.setVisibility(captionPreviewVisibility);
        }
        // Runs the included caption layout's pending bindings on every pass, after this binding's
        // own views are updated.
        executeBindingsOn(captionResistanceLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback OnClickListener in the constructor. Each case
        // copies mVm once, so a concurrent setVm cannot swap it between the null check and the
        // call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.veltatix.sdkdemo.thumbnail.ThumbnailVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A click that arrives before setVm, or after it is set to null, is silently
                // ignored; the same guard repeats in every case.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Case 1 is the done image (mCallback31).
                    vm.onDoneClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.veltatix.sdkdemo.thumbnail.ThumbnailVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Case 2 is the back button (mCallback32).
                    vm.onBackClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.veltatix.sdkdemo.thumbnail.ThumbnailVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Case 3 is the gallery image (mCallback33).
                    vm.uploadFromGallery();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.veltatix.sdkdemo.thumbnail.ThumbnailVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Case 4 is the add-text image (mCallback34).
                    vm.openTextFeature();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.veltatix.sdkdemo.thumbnail.ThumbnailVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Case 5 is the caption font image (mCallback35).
                    vm.fontClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.veltatix.sdkdemo.thumbnail.ThumbnailVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Case 6 is the caption color image (mCallback36).
                    vm.colorClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                com.veltatix.sdkdemo.thumbnail.ThumbnailVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Case 7 is the background color image (mCallback37), whose picture is set
                    // from bgToggle in executeBindings.
                    vm.backgroundClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm
                com.veltatix.sdkdemo.thumbnail.ThumbnailVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Case 8 is the alignment button (mCallback38), whose image follows
                    // alignmentObserver in executeBindings.
                    vm.alignmentClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
