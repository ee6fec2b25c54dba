/*
 * Binds a StickerVM to the sticker layout by watching two of its ObservableBoolean values and
 * pushing them into the views. The constructor collects all 47 indexed views from the inflated
 * tree, clears their tags and calls invalidateAll, so the first executeBindings runs every
 * expression. Changes arrive through setVm or through onFieldChange callbacks from registered
 * observables; each sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the lock and recomputes only the groups they touch: the dragging
 * flag sets the visibility of seven views, and the playing flag picks the play or pause icon.
 */
package com.veltatix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySelravoStickerBindingImpl extends ActivitySelravoStickerBinding  {

    /**
     * Describes the one included layout: inside the view at index 1, the caption_resistance_layout
     * binding goes into slot 9 of the 47-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to bindings-array slots for views found by id. Slots 0 to 8 are filled from
     * binding tags, slot 9 by the include, and slots 10 to 46 from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(47);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[] {"caption_resistance_layout"}, new int[] {9}, new int[] {R.layout.caption_resistance_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_window_layout, 10);
        sViewsWithIds.put(R.id.live_window, 11);
        sViewsWithIds.put(R.id.stickerRect, 12);
        sViewsWithIds.put(R.id.thumbnailContainer, 13);
        sViewsWithIds.put(R.id.zoom_out_btn, 14);
        sViewsWithIds.put(R.id.trim_time_span, 15);
        sViewsWithIds.put(R.id.zoom_in_btn, 16);
        sViewsWithIds.put(R.id.sqView, 17);
        sViewsWithIds.put(R.id.seekBar, 18);
        sViewsWithIds.put(R.id.tooltip_view, 19);
        sViewsWithIds.put(R.id.open_fragment_view, 20);
        sViewsWithIds.put(R.id.bottom_view, 21);
        sViewsWithIds.put(R.id.top_View, 22);
        sViewsWithIds.put(R.id.config_margin_view, 23);
        sViewsWithIds.put(R.id.layoutConfig, 24);
        sViewsWithIds.put(R.id.tv_following, 25);
        sViewsWithIds.put(R.id.div1, 26);
        sViewsWithIds.put(R.id.tv_trending, 27);
        sViewsWithIds.put(R.id.div2, 28);
        sViewsWithIds.put(R.id.tv_discover, 29);
        sViewsWithIds.put(R.id.language_switch, 30);
        sViewsWithIds.put(R.id.optionsMarginView, 31);
        sViewsWithIds.put(R.id.reactImageView, 32);
        sViewsWithIds.put(R.id.shareImageView, 33);
        sViewsWithIds.put(R.id.commentImageView, 34);
        sViewsWithIds.put(R.id.likeImageView, 35);
        sViewsWithIds.put(R.id.profile_margin_view, 36);
        sViewsWithIds.put(R.id.layout_suggestion, 37);
        sViewsWithIds.put(R.id.suggestionImageView, 38);
        sViewsWithIds.put(R.id.tv_config_name, 39);
        sViewsWithIds.put(R.id.creatorProfileImageView, 40);
        sViewsWithIds.put(R.id.creatorNameTV, 41);
        sViewsWithIds.put(R.id.followers_count_tv, 42);
        sViewsWithIds.put(R.id.descriptionTV, 43);
        sViewsWithIds.put(R.id.tickImageView, 44);
        sViewsWithIds.put(R.id.followTV, 45);
        sViewsWithIds.put(R.id.img_sticker, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView1, mboundView3 and mboundView7 are bound views that have no id, so they are kept
     * as private fields here rather than as public fields in the parent.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    public ActivitySelravoStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 47-element array using the include and id tables
        // above; the private constructor then reads each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivitySelravoStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange. Each cast
        // reads the slot assigned to that view; for example backIv comes from slot 4, rootLayout
        // from slot 0 and the included binding from slot 9.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[21]
            , (com.veltatix.sdkdemo.databinding.CaptionResistanceLayoutBinding) bindings[9]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (com.meicam.sdk.NvsLiveWindow) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.veltatix.sdkdemo.edit.view.RoundImageView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.veltatix.sdkdemo.utils.CutSqLayout) bindings[17]
            , (com.veltatix.sdkdemo.thumbnail.CaptionTouchListener) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[44]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            );
        // The bound views carried binding markers in their tags for mapBindings; once the views
        // are captured, setting the tags to null leaves them free for other use.
        this.backIv.setTag(null);
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.captionResistanceLayout);
        this.doneBtn.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.playPauseButton.setTag(null);
        this.rootLayout.setTag(null);
        this.sqLayout.setTag(null);
        this.stickerRecyclerView.setTag(null);
        // Stores this binding on the root view so that it can be found again from the root later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x10 on its own lies inside both the 0x19
                // and 0x1c masks, so every expression group is recomputed.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the included binding counts as well, because executeBindings runs it
        // too.
        if (captionResistanceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is recognised; any other id leaves the binding unchanged and
        // returns false, so the caller can tell the value was not applied.
        if (8126479 == variableId) {
            setVm((com.veltatix.sdkdemo.edit.clipEdit.sticker.StickerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.veltatix.sdkdemo.edit.clipEdit.sticker.StickerVM Vm) {
        // Bit 0x8 lies in both masks 0x19 and 0x1c, so a new model refreshes the view visibility
        // and the icon in the same pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding's Vm property, using the same id that setVariable
        // accepts.
        notifyPropertyChanged(8126479);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included binding's lifecycle-aware observation in step
        // with this binding's.
        captionResistanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isDraggingObserver, 2 for
        // isPlaying and 1 for the included binding; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDraggingObserver((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCaptionResistanceLayout((com.veltatix.sdkdemo.databinding.CaptionResistanceLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVmIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDraggingObserver(androidx.databinding.ObservableBoolean VmIsDraggingObserver, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean reports, marks the group
        // dirty; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptionResistanceLayout(com.veltatix.sdkdemo.databinding.CaptionResistanceLayoutBinding CaptionResistanceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPlaying(androidx.databinding.ObservableBoolean VmIsPlaying, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying the bits and zeroing them under the lock means changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsPlaying = null;
        androidx.databinding.ObservableBoolean vmIsDraggingObserver = null;
        boolean vmIsDraggingObserverGet = false;
        int vmIsDraggingObserverGetViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable vmIsPlayingBooleanJavaLangObjectDrawableVmIsPlayingBooleanJavaLangObjectPlayPauseButtonAndroidDrawableIcPlayMusicPlayPauseButtonAndroidDrawableIcPauseMusic = null;
        // The model is read once into a local, so both groups use the same model even if setVm
        // runs meanwhile.
        com.veltatix.sdkdemo.edit.clipEdit.sticker.StickerVM vm = mVm;
        boolean vmIsPlayingGet = false;

        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is invalidate-all (0x10), new Vm (0x8) and dragging changed (0x1); only these
            // bits cause the dragging value to be read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read Vm.isDraggingObserver
                        vmIsDraggingObserver = vm.isDraggingObserver();
                    }
                    // Points slot 0 at the current observable and drops the previous one, so a
                    // change in the new model's value calls onFieldChange; a null argument leaves
                    // the slot unwatched.
                    updateRegistration(0, vmIsDraggingObserver);


                    // With no model or no observable the value stays false, which gives VISIBLE
                    // below.
                    if (vmIsDraggingObserver != null) {
                        // read Vm.isDraggingObserver.get()
                        vmIsDraggingObserverGet = vmIsDraggingObserver.get();
                    }
                // The branch bits 0x100 and 0x80 are set only on the local copy; mDirtyFlags is
                // not touched here.
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmIsDraggingObserverGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Vm.isDraggingObserver.get() ? View.GONE : View.VISIBLE
                    vmIsDraggingObserverGetViewGONEViewVISIBLE = ((vmIsDraggingObserverGet) ? (View.GONE) : (View.VISIBLE));
            }


            // 0x1c is invalidate-all, new Vm and playing changed (0x4). For example, if only
            // isPlaying flips, dirtyFlags is 0x4; 0x4 & 0x19 is 0, so visibility is skipped and
            // only the icon is redrawn.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read Vm.isPlaying
                        vmIsPlaying = vm.isPlaying();
                    }
                    // Slot 2 tracks the playing observable in the same way slot 0 tracks the
                    // dragging one.
                    updateRegistration(2, vmIsPlaying);


                    // A null model or observable leaves the value false, which selects
                    // ic_play_music.
                    if (vmIsPlaying != null) {
                        // read Vm.isPlaying.get()
                        vmIsPlayingGet = vmIsPlaying.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmIsPlayingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read Vm.isPlaying.get() ? @drawable/ic_pause_music : @drawable/ic_play_music
                    vmIsPlayingBooleanJavaLangObjectDrawableVmIsPlayingBooleanJavaLangObjectPlayPauseButtonAndroidDrawableIcPlayMusicPlayPauseButtonAndroidDrawableIcPauseMusic = vmIsPlayingGet ? AppCompatResources.getDrawable(playPauseButton.getContext(), R.drawable.ic_pause_music) : AppCompatResources.getDrawable(playPauseButton.getContext(), R.drawable.ic_play_music);
            }
        }
        // While dragging, GONE hides all seven views so they take no layout space; when not
        // dragging, VISIBLE restores them.
        if ((dirtyFlags & 0x19L) != 0) {

            this.backIv.setVisibility(vmIsDraggingObserverGetViewGONEViewVISIBLE);
            this.doneBtn.setVisibility(vmIsDraggingObserverGetViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(vmIsDraggingObserverGetViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(vmIsDraggingObserverGetViewGONEViewVISIBLE);
            this.playPauseButton.setVisibility(vmIsDraggingObserverGetViewGONEViewVISIBLE);
            this.sqLayout.setVisibility(vmIsDraggingObserverGetViewGONEViewVISIBLE);
            this.stickerRecyclerView.setVisibility(vmIsDraggingObserverGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The drawable was loaded with playPauseButton's own context, so its resources resolve
            // as they would for that view.
            this.playPauseButton.setImageDrawable(vmIsPlayingBooleanJavaLangObjectDrawableVmIsPlayingBooleanJavaLangObjectPlayPauseButtonAndroidDrawableIcPlayMusicPlayPauseButtonAndroidDrawableIcPauseMusic);
        }
        // Runs the included binding's pending work after this binding's own, even on a pass where
        // none of these bits were set.
        executeBindingsOn(captionResistanceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.isDraggingObserver
        flag 1 (0x2L): captionResistanceLayout
        flag 2 (0x4L): Vm.isPlaying
        flag 3 (0x8L): Vm
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): Vm.isPlaying.get() ? @drawable/ic_pause_music : @drawable/ic_play_music
        flag 6 (0x40L): Vm.isPlaying.get() ? @drawable/ic_pause_music : @drawable/ic_play_music
        flag 7 (0x80L): Vm.isDraggingObserver.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): Vm.isDraggingObserver.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
