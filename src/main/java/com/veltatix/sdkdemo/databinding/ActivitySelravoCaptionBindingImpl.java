/*
 * Binds a caption-editing screen's views to a CaptionVM. Each observable the view model exposes
 * sets a bit in a shared dirty mask. executeBindings later reads only the observables whose bits,
 * or the vm or full-rebind bits, are set, and then pushes visibility, icons and click listeners
 * onto the views. Changes to observables arrive through onFieldChange, which marks bits; setVm and
 * invalidateAll mark the vm and full-rebind bits and request a rebind. An included
 * caption_resistance_layout binding is invalidated, rebound and given the lifecycle owner
 * alongside this one, and clicks on five editing buttons go through numbered listeners into
 * _internalCallbackOnClick, which forwards them to the current vm.
 */
package com.veltatix.sdkdemo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.caption.CaptionVM;
import com.veltatix.sdkdemo.thumbnail.ALIGNMENT;
import com.veltatix.sdkdemo.thumbnail.AddTextVM;
import com.veltatix.sdkdemo.thumbnail.AnimationButtonState;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Acts as its own click dispatcher: every listener created in the constructor calls back into this
 * object with a source id.
 */
public class ActivitySelravoCaptionBindingImpl extends ActivitySelravoCaptionBinding implements com.veltatix.sdkdemo.generated.callback.OnClickListener.Listener {

    /**
     * Records which slot of the 58-entry bindings array holds an included layout's binding; every
     * instance shares it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expression to fixed slots 16 through 57 of the bindings
     * array, so mapBindings can place those views without layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 58 is the size of the bindings array, covering slots 0 to 57 used below and in
        // the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        // The view in slot 1 contains the caption_resistance_layout include, whose binding object
        // lands in slot 15; the constructor later casts bindings[15] to
        // CaptionResistanceLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"caption_resistance_layout"},
            new int[] {15},
            new int[] {com.veltatix.sdkdemo.R.layout.caption_resistance_layout});
        // Each put ties one resource id to a slot number. Changing a slot here requires changing
        // the matching bindings[] index in the constructor, or the cast there picks up the wrong
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_window_layout, 16);
        sViewsWithIds.put(R.id.live_window, 17);
        sViewsWithIds.put(R.id.captionRect, 18);
        sViewsWithIds.put(R.id.dim_background, 19);
        sViewsWithIds.put(R.id.textInputETCaptionPreview, 20);
        sViewsWithIds.put(R.id.thumbnailContainer, 21);
        sViewsWithIds.put(R.id.zoom_out_btn, 22);
        sViewsWithIds.put(R.id.trim_time_span, 23);
        sViewsWithIds.put(R.id.zoom_in_btn, 24);
        sViewsWithIds.put(R.id.sqView, 25);
        sViewsWithIds.put(R.id.seekBar, 26);
        sViewsWithIds.put(R.id.deleteCaptionLL, 27);
        sViewsWithIds.put(R.id.delete_img, 28);
        sViewsWithIds.put(R.id.textView3, 29);
        sViewsWithIds.put(R.id.tooltip_view, 30);
        sViewsWithIds.put(R.id.open_fragment_view, 31);
        sViewsWithIds.put(R.id.bottom_view, 32);
        sViewsWithIds.put(R.id.top_View, 33);
        sViewsWithIds.put(R.id.config_margin_view, 34);
        sViewsWithIds.put(R.id.layoutConfig, 35);
        sViewsWithIds.put(R.id.tv_following, 36);
        sViewsWithIds.put(R.id.div1, 37);
        sViewsWithIds.put(R.id.tv_trending, 38);
        sViewsWithIds.put(R.id.div2, 39);
        sViewsWithIds.put(R.id.tv_discover, 40);
        sViewsWithIds.put(R.id.language_switch, 41);
        sViewsWithIds.put(R.id.optionsMarginView, 42);
        sViewsWithIds.put(R.id.reactImageView, 43);
        sViewsWithIds.put(R.id.shareImageView, 44);
        sViewsWithIds.put(R.id.commentImageView, 45);
        sViewsWithIds.put(R.id.likeImageView, 46);
        sViewsWithIds.put(R.id.profile_margin_view, 47);
        sViewsWithIds.put(R.id.layout_suggestion, 48);
        sViewsWithIds.put(R.id.suggestionImageView, 49);
        sViewsWithIds.put(R.id.rl_config, 50);
        sViewsWithIds.put(R.id.tv_config_name, 51);
        sViewsWithIds.put(R.id.creatorProfileImageView, 52);
        sViewsWithIds.put(R.id.creatorNameTV, 53);
        sViewsWithIds.put(R.id.followers_count_tv, 54);
        sViewsWithIds.put(R.id.descriptionTV, 55);
        sViewsWithIds.put(R.id.tickImageView, 56);
        sViewsWithIds.put(R.id.followTV, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView3 and mboundView6 have no public field but follow the editing-visibility rule in
     * executeBindings; mboundView1 only parents the included layout and no value is pushed to it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * All five listeners are one callback class told apart by the source id passed at
     * construction; the id, not the field name, decides which vm method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Inflation entry point: mapBindings walks the root view tree once, filling a 58-slot array
     * from the layout tags, the include table and the id table, then hands that array to the
     * private constructor.
     */
    public ActivitySelravoCaptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The order of casts in the super call must match the superclass's field order. Each index
     * comes from the layout tags (0 to 14), the include (15) or sViewsWithIds (16 to 57).
     */
    private ActivitySelravoCaptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here matches the eight local field ids, 0 through 7, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[32]
            , (com.veltatix.sdkdemo.thumbnail.CaptionTouchListener) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.veltatix.sdkdemo.databinding.CaptionResistanceLayoutBinding) bindings[15]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[46]
            , (com.meicam.sdk.NvsLiveWindow) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.veltatix.sdkdemo.utils.CutSqLayout) bindings[25]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[56]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            );
        // These views were found through layout tags during mapBindings; clearing the tags
        // afterwards leaves each view's tag free for other use.
        this.actionsLL.setTag(null);
        this.animationButton.setTag(null);
        this.backIv.setTag(null);
        this.captionRecyclerView.setTag(null);
        // Registers the included binding as a child so its changes reach
        // onChangeCaptionResistanceLayout as local field 4.
        setContainedBinding(this.captionResistanceLayout);
        this.doneBtn.setTag(null);
        this.imgColorCaption.setTag(null);
        this.imgFontCaption.setTag(null);
        this.ivBgColor.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.playPauseButton.setTag(null);
        this.rootLayout.setTag(null);
        this.sqLayout.setTag(null);
        this.textAlignmentButton.setTag(null);
        // Marks the root view so the binding can be looked up again from it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 5 map to font, color, background, alignment and animation in
        // _internalCallbackOnClick; each listener is paired with its button in executeBindings
        // under the 0x200 bit.
        mCallback16 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 2);
        // Runs last so every field above is set before the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Resets the mask to only the full-rebind bit 0x200 rather than OR-ing it in. Every mask
     * tested in executeBindings includes 0x200, so every branch still runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included layout keeps its own dirty state and must be invalidated separately.
        captionResistanceLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is nonzero or the included binding still has
     * changes; the lock keeps the read consistent with writers that OR bits in.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (captionResistanceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only one variable id is recognised; any other id returns false and leaves state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The vm is the single variable; the cast throws ClassCastException if an object that is
        // not a CaptionVM is passed under this id.
        if (8126479 == variableId) {
            setVm((com.veltatix.sdkdemo.edit.caption.CaptionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing a new vm sets bit 0x100, which every mask in executeBindings includes, so all
     * observables are re-read and re-registered on the new instance. A null vm is allowed: the
     * bindings then fall back to null, 0 or false, which shows the play icon and leaves every
     * controlled view visible.
     */
    @Override
    public void setVm(@Nullable com.veltatix.sdkdemo.edit.caption.CaptionVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that the vm property changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(8126479);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding for its own bindings, and to the superclass,
     * which uses it for the bgToggle LiveData registered in executeBindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.captionResistanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change to a handler by the local field id chosen when the observable was registered
     * in executeBindings: 0 alignment, 1 animation icon, 2 bgToggle, 3 dragging, 4 the included
     * layout, 5 add-text visible, 6 no captions, 7 playing. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAlignmentObserver((androidx.databinding.ObservableField<com.veltatix.sdkdemo.thumbnail.ALIGNMENT>) object, fieldId);
            case 1 :
                return onChangeVmAnimBtnIconObservable((androidx.databinding.ObservableField<com.veltatix.sdkdemo.thumbnail.AnimationButtonState>) object, fieldId);
            case 2 :
                return onChangeVmBgToggle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmIsDraggingObserver((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCaptionResistanceLayout((com.veltatix.sdkdemo.databinding.CaptionResistanceLayoutBinding) object, fieldId);
            case 5 :
                return onChangeVmIsAddTextFragmentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmIsNoCaptionsAdded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only fieldId 0, a change of the whole observable,
     * sets the handler's bit (0x1 here, up to 0x80) and returns true. Any other property id
     * returns false and changes nothing.
     */
    private boolean onChangeVmAlignmentObserver(androidx.databinding.ObservableField<com.veltatix.sdkdemo.thumbnail.ALIGNMENT> VmAlignmentObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnimBtnIconObservable(androidx.databinding.ObservableField<com.veltatix.sdkdemo.thumbnail.AnimationButtonState> VmAnimBtnIconObservable, int fieldId) {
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
    /**
     * None of the masks tested in executeBindings include 0x10, so this bit only makes the mask
     * nonzero; the child's own views update through executeBindingsOn.
     */
    private boolean onChangeCaptionResistanceLayout(com.veltatix.sdkdemo.databinding.CaptionResistanceLayoutBinding CaptionResistanceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAddTextFragmentVisible(androidx.databinding.ObservableBoolean VmIsAddTextFragmentVisible, int fieldId) {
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
    private boolean onChangeVmIsPlaying(androidx.databinding.ObservableBoolean VmIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the mask and the vm once, then computes each value only when one of its input bits,
     * the vm bit 0x100 or the full-rebind bit 0x200 is set, and finally writes only the views
     * whose masks match. Masks are sums of bits: for example, 0x328 is 0x200 plus 0x100 plus 0x20
     * (add-text visible) plus 0x8 (dragging).
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The vm is read once so a concurrent setVm cannot switch instances partway through this
        // pass.
        CaptionVM vm = mVm;
        ALIGNMENT vmAlignmentObserverGet;
        AnimationButtonState vmAnimBtnIconObservableGet;
        int vmBgToggleValue;
        ObservableBoolean vmIsDraggingObserver;
        boolean vmIsDraggingObserverGet;
        boolean vmIsAddTextFragmentVisibleGet;
        Drawable playPauseDrawable;

        // 0x3ef covers every observable bit except 0x10, plus the vm and full-rebind bits; when
        // none of them is set, the else branch gives all values their defaults.
        if ((dirtyFlags & 0x3efL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<ALIGNMENT> vmAlignmentObserver;
                if (vm != null) {
                    vmAlignmentObserver = vm.getAlignmentObserver();
                } else {
                    vmAlignmentObserver = null;
                }
                // updateRegistration moves the listener for local id 0 onto the current observable
                // and drops it from an older one; with a null vm the id is left unregistered.
                updateRegistration(0, vmAlignmentObserver);
                if (vmAlignmentObserver != null) {
                    vmAlignmentObserverGet = vmAlignmentObserver.get();
                } else {
                    vmAlignmentObserverGet = null;
                }
            } else {
                vmAlignmentObserverGet = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<AnimationButtonState> vmAnimBtnIconObservable;
                if (vm != null) {
                    vmAnimBtnIconObservable = vm.getAnimBtnIconObservable();
                } else {
                    vmAnimBtnIconObservable = null;
                }
                updateRegistration(1, vmAnimBtnIconObservable);
                if (vmAnimBtnIconObservable != null) {
                    vmAnimBtnIconObservableGet = vmAnimBtnIconObservable.get();
                } else {
                    vmAnimBtnIconObservableGet = null;
                }
            } else {
                vmAnimBtnIconObservableGet = null;
            }
            // bgToggle is LiveData rather than an observable field, so it is registered with
            // updateLiveDataRegistration, which observes it through the lifecycle owner.
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Integer> vmBgToggle;
                if (vm != null) {
                    vmBgToggle = vm.getBgToggle();
                } else {
                    vmBgToggle = null;
                }
                updateLiveDataRegistration(2, vmBgToggle);
                // safeUnbox turns a null LiveData, or one holding null, into 0, which is the state
                // setCaptionStateImage then receives.
                vmBgToggleValue = ViewDataBinding.safeUnbox(vmBgToggle != null ? vmBgToggle.getValue() : null);
            } else {
                vmBgToggleValue = 0;
            }
            // 0x328 is the mask for every view driven by the dragging flag; it includes the
            // add-text bit because the editing visibility depends on both flags.
            long draggingDirty = dirtyFlags & 0x328L;
            if (draggingDirty != 0) {
                if (vm != null) {
                    vmIsDraggingObserver = vm.isDraggingObserver();
                } else {
                    vmIsDraggingObserver = null;
                }
                updateRegistration(3, vmIsDraggingObserver);
                if (vmIsDraggingObserver != null) {
                    vmIsDraggingObserverGet = vmIsDraggingObserver.get();
                } else {
                    vmIsDraggingObserverGet = false;
                }
                // The extra bits ORed into the local copy here and below record which branch was
                // taken; only 0x400 and 0x4000 are read again later in this method.
                if (draggingDirty != 0) {
                    if (vmIsDraggingObserverGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                vmIsDraggingObserver = null;
                vmIsDraggingObserverGet = false;
            }
            // 0x368 adds the no-captions bit 0x40 to 0x328, because the actions row depends on
            // that flag as well.
            long addTextDirty = dirtyFlags & 0x368L;
            if (addTextDirty != 0) {
                ObservableBoolean vmIsAddTextFragmentVisible;
                if (vm != null) {
                    vmIsAddTextFragmentVisible = vm.isAddTextFragmentVisible();
                } else {
                    vmIsAddTextFragmentVisible = null;
                }
                updateRegistration(5, vmIsAddTextFragmentVisible);
                if (vmIsAddTextFragmentVisible != null) {
                    vmIsAddTextFragmentVisibleGet = vmIsAddTextFragmentVisible.get();
                } else {
                    vmIsAddTextFragmentVisibleGet = false;
                }
                if (addTextDirty != 0) {
                    if (vmIsAddTextFragmentVisibleGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        // 0x400 marks add-text as hidden, which sends control into the dragging
                        // re-read below.
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                vmIsAddTextFragmentVisibleGet = false;
            }
            long playingDirty = dirtyFlags & 0x380L;
            if (playingDirty != 0) {
                ObservableBoolean vmIsPlaying;
                if (vm != null) {
                    vmIsPlaying = vm.isPlaying();
                } else {
                    vmIsPlaying = null;
                }
                updateRegistration(7, vmIsPlaying);
                boolean vmIsPlayingGet;
                if (vmIsPlaying != null) {
                    vmIsPlayingGet = vmIsPlaying.get();
                } else {
                    vmIsPlayingGet = false;
                }
                if (playingDirty != 0) {
                    // 0x800000 or 0x400000 records the playing branch in the local copy only.
                    dirtyFlags |= vmIsPlayingGet ? 0x800000L : 0x400000L;
                }
                int drawableId;
                if (vmIsPlayingGet) {
                    drawableId = R.drawable.ic_pause_music;
                } else {
                    drawableId = R.drawable.ic_play_music;
                }
                // Shows the pause icon while playing and the play icon otherwise, resolved against
                // the play/pause button's own context.
                playPauseDrawable = AppCompatResources.getDrawable(this.playPauseButton.getContext(), drawableId);
            } else {
                playPauseDrawable = null;
            }
        } else {
            vmAlignmentObserverGet = null;
            vmAnimBtnIconObservableGet = null;
            playPauseDrawable = null;
            vmIsDraggingObserver = null;
            vmBgToggleValue = 0;
            vmIsAddTextFragmentVisibleGet = false;
            vmIsDraggingObserverGet = false;
        }
        // Reached when add-text is hidden; re-reads the dragging observable so the editing
        // decision below uses its current value. With a null vm the earlier local value stays and
        // the registration is refreshed with it.
        if ((dirtyFlags & 0x400L) != 0) {
            if (vm != null) {
                vmIsDraggingObserver = vm.isDraggingObserver();
            }
            updateRegistration(3, vmIsDraggingObserver);
            if (vmIsDraggingObserver != null) {
                vmIsDraggingObserverGet = vmIsDraggingObserver.get();
            }
            if ((dirtyFlags & 0x328L) != 0) {
                dirtyFlags |= vmIsDraggingObserverGet ? 0x200000L : 0x100000L;
            }
        }
        // editing controls are hidden while the add-text fragment is shown or a caption is dragged
        long editingDirty = dirtyFlags & 0x368L;
        boolean hideEditing;
        int editingVisibility;
        // Worked case: add-text hidden and dragging true give hideEditing true, bit 0x8000 and
        // View.GONE for the editing views; both false give hideEditing false and bit 0x4000.
        if (editingDirty != 0) {
            if (vmIsAddTextFragmentVisibleGet) {
                hideEditing = true;
            } else {
                hideEditing = vmIsDraggingObserverGet;
            }
            if (editingDirty != 0) {
                if (hideEditing) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x328L) != 0) {
                dirtyFlags |= hideEditing ? 0x80000L : 0x40000L;
            }
            // Views go GONE only when their own mask 0x328 is dirty; a change to the no-captions
            // bit alone keeps this value VISIBLE, but in that case the editing views are not
            // written at all.
            if ((dirtyFlags & 0x328L) != 0 && hideEditing) {
                editingVisibility = View.GONE;
            } else {
                editingVisibility = View.VISIBLE;
            }
        } else {
            hideEditing = false;
            editingVisibility = View.VISIBLE;
        }
        // The play/pause button hides if add-text is visible or a caption is being dragged;
        // dragging is folded into the add-text local so a single test covers both. Dragging true
        // with add-text false gives GONE.
        long playPauseDirty = dirtyFlags & 0x328L;
        int playPauseVisibility;
        if (playPauseDirty != 0) {
            if (vmIsDraggingObserverGet) {
                vmIsAddTextFragmentVisibleGet = true;
            }
            if (playPauseDirty != 0) {
                dirtyFlags |= vmIsAddTextFragmentVisibleGet ? 0x2000L : 0x1000L;
            }
            if (vmIsAddTextFragmentVisibleGet) {
                playPauseVisibility = View.GONE;
            } else {
                playPauseVisibility = View.VISIBLE;
            }
        } else {
            playPauseVisibility = View.VISIBLE;
        }
        boolean hideActions;
        // The no-captions flag is read, and registered under id 6, only when bit 0x4000 was set
        // above, that is when editing is not hidden; otherwise hideActions starts false.
        if ((dirtyFlags & 0x4000L) != 0) {
            ObservableBoolean vmIsNoCaptionsAdded = vm != null ? vm.isNoCaptionsAdded() : null;
            updateRegistration(6, vmIsNoCaptionsAdded);
            if (vmIsNoCaptionsAdded != null) {
                hideActions = vmIsNoCaptionsAdded.get();
            } else {
                hideActions = false;
            }
        } else {
            hideActions = false;
        }
        long actionsDirty = dirtyFlags & 0x368L;
        int actionsVisibility;
        if (actionsDirty != 0) {
            // Hidden editing forces the actions row hidden regardless of the no-captions flag.
            // With editing shown, no-captions true gives GONE and no-captions false gives VISIBLE.
            if (hideEditing) {
                hideActions = true;
            }
            if (actionsDirty != 0) {
                dirtyFlags |= hideActions ? 0x20000L : 0x10000L;
            }
            actionsVisibility = hideActions ? View.GONE : View.VISIBLE;
        } else {
            actionsVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x368L) != 0) {
            this.actionsLL.setVisibility(actionsVisibility);
        }
        // Listeners are attached only on a full rebind, since they never change; this is where
        // each numbered callback is paired with its button.
        if ((dirtyFlags & 0x200L) != 0) {
            this.animationButton.setOnClickListener(mCallback17);
            this.imgColorCaption.setOnClickListener(mCallback14);
            this.imgFontCaption.setOnClickListener(mCallback13);
            this.ivBgColor.setOnClickListener(mCallback15);
            this.textAlignmentButton.setOnClickListener(mCallback16);
        }
        // The animation, background and alignment icons are set by static helpers on AddTextVM
        // with the values read above, which are null or 0 when the vm or its observable is null.
        if ((dirtyFlags & 0x302L) != 0) {
            AddTextVM.setCaptionAnimationGif(this.animationButton, vmAnimBtnIconObservableGet);
        }
        // All editing views share one visibility, while playPauseButton uses its own, computed
        // from the dragging and add-text flags.
        if ((dirtyFlags & 0x328L) != 0) {
            this.backIv.setVisibility(editingVisibility);
            this.captionRecyclerView.setVisibility(editingVisibility);
            this.doneBtn.setVisibility(editingVisibility);
            this.mboundView3.setVisibility(editingVisibility);
            this.mboundView6.setVisibility(editingVisibility);
            this.playPauseButton.setVisibility(playPauseVisibility);
            this.sqLayout.setVisibility(editingVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            AddTextVM.setCaptionStateImage(this.ivBgColor, vmBgToggleValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.playPauseButton.setImageDrawable(playPauseDrawable);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            AddTextVM.setAlignmentImage(this.textAlignmentButton, vmAlignmentObserverGet);
        }
        // The included binding is rebound last on every pass, whether or not this layout's own
        // bits were set.
        executeBindingsOn(captionResistanceLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.veltatix.sdkdemo.edit.caption.CaptionVM vm = mVm;

        // mVm is read once into a local; when it is null the click is ignored. Source ids match
        // the numbers given to the listeners in the constructor: 1 font, 2 color, 3 background, 4
        // alignment, 5 animation.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.fontClicked()
                    vm.fontClicked();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.colorClicked()
                    vm.colorClicked();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.backgroundClicked()
                    vm.backgroundClicked();
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.alignmentClicked()
                    vm.alignmentClicked();
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.animationButtonClicked()
                    vm.animationButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-7 track the observed fields, 0x100 the vm, 0x200 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
