/*
 * Keeps the template preview card in step with its view model. It maps the inflated views into
 * fields and records what changed as bits in mDirtyFlags. setVm and the change callbacks for the
 * watched LiveData, ObservableBoolean and included seekbar binding set bits under the instance
 * lock. executeBindings takes and clears those bits, then updates only the view groups whose mask
 * matches. Clicks on the root card and on the use-template button go through numbered callbacks to
 * the current view model. The included seekbar binding receives the same view model, lifecycle
 * owner and invalidation, and it is executed after this binding.
 */
package com.veltatix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

public class LayoutVideoTemplatePreviewBindingImpl extends LayoutVideoTemplatePreviewBinding implements com.veltatix.sdkdemo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots. The view in slot 1 (playerViewLayout) includes
        // template_seekbar_layout, and that layout's binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
            new String[] {"template_seekbar_layout"},
            new int[] {7},
            new int[] {R.layout.template_seekbar_layout});
        // These views are found by id at slots 8 to 10; executeBindings never updates them, so
        // their tags are left alone below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewPlayer, 8);
        sViewsWithIds.put(R.id.tvVideoCredits, 9);
        sViewsWithIds.put(R.id.guideline, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    /**
     * mapBindings walks the root view once and fills the slot array that the private constructor
     * casts into fields.
     */
    public LayoutVideoTemplatePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutVideoTemplatePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed slots match onFieldChange: slot 0 is the template LiveData, slot 1 the
        // seekbar flag and slot 2 the included binding.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
            , (com.veltatix.sdkdemo.databinding.TemplateSeekbarLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views,
        // leaving their tags free for other uses.
        this.btnUseTemplate.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.playerViewLayout.setTag(null);
        // Makes trailSbLayout a child of this binding, so its rebinds are driven through this one.
        setContainedBinding(this.trailSbLayout);
        this.tvCreatorName.setTag(null);
        this.tvName.setTag(null);
        this.tvShots.setTag(null);
        this.tvTemplateTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with the full-rebind bit, so the first pass
        // attaches listeners and fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 means "everything". Every mask tested in executeBindings (0x1b, 0x19, 0x1a,
                // 0x18, 0x10) contains it, so this forces a complete pass.
                mDirtyFlags = 0x10L;
        }
        trailSbLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work when only the included seekbar binding still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trailSbLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the id that setVm itself notifies is accepted; any other id returns false and the value
     * is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8126479 == variableId) {
            setVm((com.veltatix.sdkdemo.douvideo.TemplatePreviewVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which is part of masks 0x19, 0x1a and 0x18. A new view model therefore
     * refreshes the texts, the visibility and the seekbar binding, but does not reattach click
     * listeners.
     */
    @Override
    public void setVm(@Nullable com.veltatix.sdkdemo.douvideo.TemplatePreviewVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8126479);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trailSbLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called for a registered observable slot. A true return means a dirty bit was set and a
     * rebind is wanted; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmVideoTemplatePreview((androidx.lifecycle.LiveData<com.veltatix.sdkdemo.douvideo.TemplatePreview>) object, fieldId);
            case 1 :
                return onChangeVmVideoSeekbarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTrailSbLayout((com.veltatix.sdkdemo.databinding.TemplateSeekbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other field id returns false, so no rebind is requested.
     */
    private boolean onChangeVmVideoTemplatePreview(androidx.lifecycle.LiveData<com.veltatix.sdkdemo.douvideo.TemplatePreview> VmVideoTemplatePreview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x2, which affects only the visibility of tvName and
     * tvTemplateTime.
     */
    private boolean onChangeVmVideoSeekbarVisible(androidx.databinding.ObservableBoolean VmVideoSeekbarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x4. None of the masks in executeBindings contains 0x4 alone.
     */
    private boolean onChangeTrailSbLayout(com.veltatix.sdkdemo.databinding.TemplateSeekbarLayoutBinding TrailSbLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock before any work. A change that arrives
        // during the pass therefore sets fresh bits and triggers another pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmVideoSeekbarVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmVideoTemplatePreviewCreatorName = null;
        // mVm is read once, so the whole pass binds against one view model.
        com.veltatix.sdkdemo.douvideo.TemplatePreviewVm vm = mVm;
        java.lang.String vmVideoTemplatePreviewDurationString = null;
        androidx.databinding.ObservableBoolean vmVideoSeekbarVisible = null;
        java.lang.String vmVideoTemplatePreviewDisplayName = null;
        com.veltatix.sdkdemo.douvideo.TemplatePreview vmVideoTemplatePreviewGetValue = null;
        java.lang.String vmVideoTemplatePreviewShotsNumberString = null;
        boolean vmVideoSeekbarVisibleGet = false;
        androidx.lifecycle.LiveData<com.veltatix.sdkdemo.douvideo.TemplatePreview> vmVideoTemplatePreview = null;

        // 0x1b groups the data bits 0x1, 0x2, 0x8 and 0x10; when none is set, no view model
        // lookups happen.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means the template LiveData changed, the view model was replaced, or a full
            // invalidate was requested.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (vm != null) {
                            // read vm.videoTemplatePreview
                            vmVideoTemplatePreview = vm.getVideoTemplatePreview();
                        }
                        // Points slot 0 at the current LiveData. When vm is null, null is passed,
                        // which drops the old observer so a replaced view model stops driving this
                        // card.
                        updateLiveDataRegistration(0, vmVideoTemplatePreview);


                        if (vmVideoTemplatePreview != null) {
                            // read vm.videoTemplatePreview.getValue()
                            vmVideoTemplatePreviewGetValue = vmVideoTemplatePreview.getValue();
                        }


                        // If there is no view model or the LiveData has no value yet, all four
                        // strings stay null and the text views are cleared.
                        if (vmVideoTemplatePreviewGetValue != null) {
                            // read vm.videoTemplatePreview.getValue().creatorName
                            vmVideoTemplatePreviewCreatorName = vmVideoTemplatePreviewGetValue.getCreatorName();
                            // read vm.videoTemplatePreview.getValue().displayName
                            vmVideoTemplatePreviewDisplayName = vmVideoTemplatePreviewGetValue.getDisplayName();
                            // read vm.videoTemplatePreview.getValue().durationString
                            vmVideoTemplatePreviewDurationString = vmVideoTemplatePreviewGetValue.getDurationString();
                            // read vm.videoTemplatePreview.getValue().shotsNumberString
                            vmVideoTemplatePreviewShotsNumberString = vmVideoTemplatePreviewGetValue.getShotsNumberString();
                        }
            }
            // 0x1a means the seekbar flag changed, the view model was replaced, or a full
            // invalidate was requested.
            if ((dirtyFlags & 0x1aL) != 0) {



                        if (vm != null) {
                            // read vm.videoSeekbarVisible
                            vmVideoSeekbarVisible = vm.getVideoSeekbarVisible();
                        }
                        // Points slot 1 at the current ObservableBoolean, or drops the observer
                        // when there is none.
                        updateRegistration(1, vmVideoSeekbarVisible);


                        if (vmVideoSeekbarVisible != null) {
                            // read vm.videoSeekbarVisible.get()
                            vmVideoSeekbarVisibleGet = vmVideoSeekbarVisible.get();
                        }
                    // Bits 0x40 and 0x20 only mark, in the local copy, which branch was taken.
                    // Example: if the flag is true, tvName and tvTemplateTime become GONE; if it
                    // is false or there is no view model, they become VISIBLE.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(vmVideoSeekbarVisibleGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read !vm.videoSeekbarVisible.get()
                        vmVideoSeekbarVisibleViewVISIBLEViewGONE = ((vmVideoSeekbarVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners are attached only on a full invalidate. They read mVm when clicked, so a later
        // setVm needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnUseTemplate.setOnClickListener(mCallback30);
            this.mboundView0.setOnClickListener(mCallback29);
        }
        // Passes the same view model down whenever it is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            this.trailSbLayout.setVm(vm);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvCreatorName.setText(vmVideoTemplatePreviewCreatorName);
            this.tvName.setText(vmVideoTemplatePreviewDisplayName);
            this.tvShots.setText(vmVideoTemplatePreviewShotsNumberString);
            this.tvTemplateTime.setText(vmVideoTemplatePreviewDurationString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvName.setVisibility(vmVideoSeekbarVisibleViewVISIBLEViewGONE);
            this.tvTemplateTime.setVisibility(vmVideoSeekbarVisibleViewVISIBLEViewGONE);
        }
        // Runs the included binding last, so it binds with the view model it was just given.
        executeBindingsOn(trailSbLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the root card (mCallback29) and calls onScreenTap; 2 comes from
        // btnUseTemplate (mCallback30) and calls onUseTemplateClicked. A click while mVm is null
        // does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                com.veltatix.sdkdemo.douvideo.TemplatePreviewVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onScreenTap();
                }
                break;
            }
            case 2: {
                // vm
                com.veltatix.sdkdemo.douvideo.TemplatePreviewVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onUseTemplateClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
