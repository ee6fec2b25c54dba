/*
 * Binds the video template screen to a TemplateViewModel: the view model's isPlaying observable
 * chooses the play/pause icon, and the back and done views pass their clicks to the view model.
 * Each change is recorded as a bit in mDirtyFlags while holding this object's lock. The bits come
 * from setVm, from change callbacks on the observable, and from invalidateAll. executeBindings
 * takes and clears the bits, then applies only the view updates they select. Click listeners carry
 * a source id that _internalCallbackOnClick switches on to pick the view model method.
 */
package com.veltatix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class ActivityVideoTemplateBindingImpl extends ActivityVideoTemplateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that has no binding expression to its slot in the bindings array;
        // slots 0 to 3 are absent here and hold the four views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_window_layout, 4);
        sViewsWithIds.put(R.id.live_window, 5);
        sViewsWithIds.put(R.id.drawRect, 6);
        sViewsWithIds.put(R.id.view_pause_video, 7);
        sViewsWithIds.put(R.id.top_View, 8);
        sViewsWithIds.put(R.id.thumbnailContainer, 9);
        sViewsWithIds.put(R.id.play_seekBar, 10);
        sViewsWithIds.put(R.id.currentPlaytime, 11);
        sViewsWithIds.put(R.id.totalDuration, 12);
        sViewsWithIds.put(R.id.coachMarkLayout, 13);
        sViewsWithIds.put(R.id.arrowIv, 14);
        sViewsWithIds.put(R.id.coachmarkInfo, 15);
        sViewsWithIds.put(R.id.gotIt, 16);
        sViewsWithIds.put(R.id.template_clips_rv, 17);
    }
    @Nullable
    private final android.view.View.OnClickListener mDoneCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;

    public ActivityVideoTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, slots 0 to 17, one past the highest slot listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityVideoTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, the single isPlaying observable tracked
        // as local field 0; each slot is cast to the view type the superclass constructor expects
        // at that position.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.veltatix.sdkdemo.videoTemplate.DrawRectTemplates) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (com.meicam.sdk.NvsLiveWindow) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[7]
            );
        // Once mapping is done the layout tags on these views are no longer needed, and setRootTag
        // links the root view to this binding.
        this.backIv.setTag(null);
        this.doneIv.setTag(null);
        this.playPauseButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source ids must agree with the cases in _internalCallbackOnClick: 1 calls onDoneClick
        // and 2 calls onBackClick.
        mDoneCallback = new OnClickListener(this, 1);
        mBackCallback = new OnClickListener(this, 2);
        // Starts with flag 0x4 so the first executeBindings both attaches the click listeners and
        // computes the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with 0x4; the icon is still
                // recomputed because 0x4 falls inside the 0x7 mask.
                mDirtyFlags = 0x4L;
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
        // Only id 8126479, the same id setVm passes to notifyPropertyChanged, is accepted; any
        // other id changes nothing and returns false, and a value of another type fails the cast.
        if (8126479 == variableId) {
            setVm((com.veltatix.sdkdemo.videoTemplate.TemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.veltatix.sdkdemo.videoTemplate.TemplateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 makes the next pass read isPlaying from the new view model and register its
            // observable in place of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126479);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever observable executeBindings last registered with
                // updateRegistration(0, ...); no other local field exists, so other ids return
                // false.
                return onChangeVmIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPlaying(androidx.databinding.ObservableBoolean VmIsPlaying, int fieldId) {
        // Only field id 0 sets flag 0x1 and is reported as handled; other field ids leave the
        // flags unchanged.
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change flagged during the
            // view updates below stays pending for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsPlaying = null;
        android.graphics.drawable.Drawable vmIsPlayingBooleanImageViewAndroidDrawableIcPlayMusicImageViewAndroidDrawableIcPauseMusic = null;
        com.veltatix.sdkdemo.videoTemplate.TemplateViewModel vm = mVm;
        boolean vmIsPlayingGet = false;

        // Mask 0x7 joins an isPlaying change (0x1), a new view model (0x2) and a full rebind
        // (0x4); any of them recomputes the icon.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isPlaying()
                    vmIsPlaying = vm.isPlaying();
                }
                // Runs on every such pass, even with a null observable when vm is null, so local
                // field 0 always follows the observable that the current vm returns.
                updateRegistration(0, vmIsPlaying);


                if (vmIsPlaying != null) {
                    // read vm.isPlaying().get()
                    vmIsPlayingGet = vmIsPlaying.get();
                }
            // Bits 0x8 and 0x10 are set only in the local copy and are not read again here. With
            // vm null, or isPlaying false, vmIsPlayingGet stays false and the play icon is chosen;
            // with true, the pause icon is chosen.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsPlayingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.isPlaying() ? @drawable/ic_pause_music : @drawable/ic_play_music
                vmIsPlayingBooleanImageViewAndroidDrawableIcPlayMusicImageViewAndroidDrawableIcPauseMusic = ((vmIsPlayingGet) ? (AppCompatResources.getDrawable(playPauseButton.getContext(), R.drawable.ic_pause_music)) : (AppCompatResources.getDrawable(playPauseButton.getContext(), R.drawable.ic_play_music)));
        }
        // Listeners are attached only on a full rebind; setVm does not re-attach them because each
        // callback reads mVm when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backIv.setOnClickListener(mBackCallback);
            this.doneIv.setOnClickListener(mDoneCallback);
        }
        // The drawable comes from AppCompatResources with the button's own context, so its theme
        // is the one the button was inflated with.
        if ((dirtyFlags & 0x7L) != 0) {

            this.playPauseButton.setImageDrawable(vmIsPlayingBooleanImageViewAndroidDrawableIcPlayMusicImageViewAndroidDrawableIcPauseMusic);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.veltatix.sdkdemo.videoTemplate.TemplateViewModel vm = mVm;

        // mVm is read once so both cases test the same reference; a click while no view model is
        // set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        switch(sourceId) {
            case 1: {
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onDoneClick();
                }
                break;
            }
            case 2: {
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPlaying()
        flag 1 (0x2L): vm
        flag 2 (0x4L): rebind all
        flag 3 (0x8L): vm.isPlaying() is false
        flag 4 (0x10L): vm.isPlaying() is true
    flag mapping end*/
}
