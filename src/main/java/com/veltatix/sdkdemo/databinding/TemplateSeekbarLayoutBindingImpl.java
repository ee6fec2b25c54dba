/*
 * Binds a TemplatePreviewVm to a seek-bar layout that holds a play/pause image, a SeekBar and a
 * duration text inside a ConstraintLayout root. Setting the vm, or a change in one of the vm's
 * four observables, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the lock, rereads only the groups whose mask matches, re-registers
 * each observable it read, and writes the views. A click on the play/pause image goes through
 * mCallback39 into _internalCallbackOnClick, which forwards it to the vm. The constructor ends
 * with invalidateAll so that the first pass writes every view and attaches the click listener.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltatix.sdkdemo.R;

public class TemplateSeekbarLayoutBindingImpl extends TemplateSeekbarLayoutBinding implements com.veltatix.sdkdemo.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views that are looked
     * up by id alone, so mapBindings finds all four views from their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1. executeBindings attaches it only when the
     * full-invalidation bit 0x20 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows this to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TemplateSeekbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots: slot 0 is the root, and slots 1 to 3 are the image,
        // the seek bar and the text, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TemplateSeekbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the 4 is the number of observed-field slots. It matches the four cases in
        // onFieldChange and the updateRegistration slots 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags held the markers that mapBindings used to find each view. Clearing them frees
        // the views' tags once the views are captured.
        this.ivPlayPause.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbPlayer.setTag(null);
        this.tvDuration.setTag(null);
        // Stores this binding on the root so that it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 1);
        // 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34 and 0x38 all include
        // it), so the first pass reads all four values and also sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every group.
                mDirtyFlags = 0x20L;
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
        // Only this id is accepted; any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        if (8126479 == variableId) {
            setVm((com.veltatix.sdkdemo.douvideo.TemplatePreviewVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.veltatix.sdkdemo.douvideo.TemplatePreviewVm Vm) {
        // mVm is written outside the lock; executeBindings and the click callback each read it
        // once into a local.
        this.mVm = Vm;
        synchronized(this) {
            // Every read mask includes 0x10, so a new vm rereads all four values but does not
            // reattach the click listener, which only 0x20 does.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8126479);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration for that
        // observable. An unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVideoProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVideoSeekbarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsVideoPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmSeekBarProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVideoProgress(androidx.databinding.ObservableField<java.lang.String> VmVideoProgress, int fieldId) {
        // Only fieldId 0, the notification the observable sends for its own value, marks the group
        // dirty; returning true is what lets the change trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideoSeekbarVisible(androidx.databinding.ObservableBoolean VmVideoSeekbarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVideoPlaying(androidx.databinding.ObservableBoolean VmIsVideoPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSeekBarProgress(androidx.databinding.ObservableInt VmSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so that a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVideoProgress = null;
        boolean vmVideoSeekbarVisible = false;
        androidx.databinding.ObservableBoolean vmVideoSeekbarVisible1 = null;
        int vmVideoSeekbarVisibleVmVisibility0VmVisibility8 = 0;
        androidx.databinding.ObservableField<java.lang.String> vmVideoProgress1 = null;
        com.veltatix.sdkdemo.douvideo.TemplatePreviewVm vm = mVm;
        boolean vmIsVideoPlaying = false;
        androidx.databinding.ObservableBoolean vmIsVideoPlaying1 = null;
        android.graphics.drawable.Drawable vmIsVideoPlayingIvPlayPauseAndroidDrawableIcPauseSvgIvPlayPauseAndroidDrawableIcPlaySvg = null;
        android.content.Context vmIsVideoPlayingIvPlayPauseContext = null;
        int vmSeekBarProgressInt0 = 0;
        androidx.databinding.ObservableInt vmSeekBarProgress1 = null;

        // Example: a change to videoProgress sets 0x1, and 0x1 & 0x31 is non-zero, so only the
        // text is reread and written; the other three groups are skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (vm != null) {
                    // read vm.videoProgress
                    vmVideoProgress1 = vm.getVideoProgress();
                }
                // Moves slot 0's listener to the current observable. If the vm is null, the
                // observable is null and the old registration is dropped, so a replaced vm stops
                // driving this view.
                updateRegistration(0, vmVideoProgress1);


                // With a null vm or field, the text stays null and tvDuration is given null.
                if (vmVideoProgress1 != null) {
                    // read vm.videoProgress.get()
                    vmVideoProgress = vmVideoProgress1.get();
                }
        }
        // With a null vm or observable, vmVideoSeekbarVisible stays false, which yields GONE.
        if ((dirtyFlags & 0x32L) != 0) {



                if (vm != null) {
                    // read vm.videoSeekbarVisible
                    vmVideoSeekbarVisible1 = vm.getVideoSeekbarVisible();
                }
                updateRegistration(1, vmVideoSeekbarVisible1);


                if (vmVideoSeekbarVisible1 != null) {
                    // read vm.videoSeekbarVisible.get()
                    vmVideoSeekbarVisible = vmVideoSeekbarVisible1.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(vmVideoSeekbarVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.videoSeekbarVisible ? VISIBLE : GONE
                vmVideoSeekbarVisibleVmVisibility0VmVisibility8 = ((vmVideoSeekbarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (vm != null) {
                    // read vm.isVideoPlaying
                    vmIsVideoPlaying1 = vm.isVideoPlaying();
                }
                updateRegistration(2, vmIsVideoPlaying1);


                if (vmIsVideoPlaying1 != null) {
                    // read vm.isVideoPlaying.get()
                    vmIsVideoPlaying = vmIsVideoPlaying1.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(vmIsVideoPlaying) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // Playing shows the pause icon and not playing shows the play icon, including when
                // the vm is null. The drawable is loaded through the image view's own context.
                vmIsVideoPlayingIvPlayPauseContext = ivPlayPause.getContext();
                // read vmIsVideoPlaying ? @drawable/ic_pause_svg : @drawable/ic_play_svg
                vmIsVideoPlayingIvPlayPauseAndroidDrawableIcPauseSvgIvPlayPauseAndroidDrawableIcPlaySvg = androidx.appcompat.content.res.AppCompatResources.getDrawable(vmIsVideoPlayingIvPlayPauseContext, ((vmIsVideoPlaying) ? (R.drawable.ic_pause_svg) : (R.drawable.ic_play_svg)));
        }
        if ((dirtyFlags & 0x38L) != 0) {



                // With a null vm or observable, the progress stays 0.
                if (vm != null) {
                    // read vm.seekBarProgress
                    vmSeekBarProgress1 = vm.getSeekBarProgress();
                }
                updateRegistration(3, vmSeekBarProgress1);


                if (vmSeekBarProgress1 != null) {
                    // read vm.seekBarProgress.get()
                    vmSeekBarProgressInt0 = vmSeekBarProgress1.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback39 never changes, so it is set only on a full invalidation.
            this.ivPlayPause.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivPlayPause.setImageDrawable(vmIsVideoPlayingIvPlayPauseAndroidDrawableIcPauseSvgIvPlayPauseAndroidDrawableIcPlaySvg);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Visibility is applied to the whole root layout, so GONE hides the image and the text
            // as well as the seek bar.
            this.mboundView0.setVisibility(vmVideoSeekbarVisibleVmVisibility0VmVisibility8);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.widget.ProgressBar sbPlayer = this.sbPlayer;
            // Writes only when the value differs from the bar's current progress.
            if (vmSeekBarProgressInt0 != sbPlayer.getProgress()) {
                sbPlayer.setProgress(vmSeekBarProgressInt0);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter is given the value even when it is null; a null vm therefore leaves the
            // duration text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, vmVideoProgress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veltatix.sdkdemo.douvideo.TemplatePreviewVm vm = mVm;

        // Reads the single local copy; a click that arrives while no vm is set is ignored.
        // sourceId is not checked because only callback id 1 exists.
        boolean vmIsNotNull = (vm != null);
        if (vmIsNotNull) {

            vm.onPausePlayClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.videoProgress
        flag 1 (0x2L): vm.videoSeekbarVisible
        flag 2 (0x4L): vm.isVideoPlaying
        flag 3 (0x8L): vm.seekBarProgress
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.videoSeekbarVisible ? VISIBLE : GONE
        flag 7 (0x80L): vm.videoSeekbarVisible ? VISIBLE : GONE
        flag 8 (0x100L): vmIsVideoPlaying ? @drawable/ic_pause_svg : @drawable/ic_play_svg
        flag 9 (0x200L): vmIsVideoPlaying ? @drawable/ic_pause_svg : @drawable/ic_play_svg
    flag mapping end*/
}
