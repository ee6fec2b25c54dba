/*
 * Drives a trail item's visibility rules and click routing from a TrailItemVM's observable flags,
 * and passes the view model and click callbacks down to five included layouts. Setters and
 * observable changes set bits in mDirtyFlags and request a rebind. executeBindings takes those
 * bits, reads only the ObservableBooleans they make relevant, registers a listener on each, and
 * derives visibilities from their combinations. Two click listeners made once in the constructor
 * send taps through _internalCallbackOnClick to whatever callbacks are set at tap time.
 */
package app.lanravo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

public class TrailItemBindingImpl extends TrailItemBinding implements app.lanravo.generated.callback.OnClickListener.Listener {

    /**
     * Places the five included layouts under the root (slot 0) at slots 6 to 10, in the order of
     * the names. The layout ids must follow that same order.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the slot count for the whole layout, the same number passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"watch_footer", "live_comment_item", "whatsapp_share_button", "watch_header", "layout_ab_trail_item"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {app.lanravo.R.layout.watch_footer, app.lanravo.R.layout.live_comment_item, app.lanravo.R.layout.whatsapp_share_button, app.lanravo.R.layout.watch_header,
                    app.lanravo.R.layout.layout_ab_trail_item});
        // Slots 11 to 14 are looked up by id. Slots 1 to 5 are not listed. Fifteen slots in
        // total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpContainer, 11);
        sViewsWithIds.put(app.selravo.R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.product_placement_view, 13);
        sViewsWithIds.put(R.id.productPlacementViewPager, 14);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Untyped view in slot 1 whose visibility follows isShopIconVisible combined with the A/B
     * flag.
     */
    @NonNull
    public final android.view.View mboundView1;
    /**
     * Created once with source id 2, so taps on the view it is set on reach onNextClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mNextClickListener;
    /**
     * Created once with source id 1, so taps on the view it is set on reach onPrevClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mPrevClickListener;

    public TrailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes slots 6 to 10 hold included bindings rather than plain views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TrailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable ids, 0 to 8, that onFieldChange can receive.
        super(bindingComponent, root, 9
            , (app.lanravo.databinding.LayoutAbTrailItemBinding) bindings[10]
            , (app.lanravo.productPlacement.ProductPlacementView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (app.lanravo.databinding.LiveCommentItemBinding) bindings[7]
            , (app.lanravo.databinding.WatchFooterBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (app.lanravo.databinding.WatchHeaderBinding) bindings[9]
            , (app.lanravo.databinding.WhatsappShareButtonBinding) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Attaching each included binding to this one routes rebinds that the child requests
        // through this binding.
        setContainedBinding(this.abTestLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mediaPager.setTag(null);
        this.shareIcon.setTag(null);
        this.shareText.setTag(null);
        setContainedBinding(this.liveCommentItemBinding);
        setContainedBinding(this.watchFooterBinding);
        this.footerLayout.setTag(null);
        setContainedBinding(this.watchHeader);
        setContainedBinding(this.whatsappShare);
        setRootTag(root);
        // The listeners are built before invalidateAll because the first pass, under bit 0x800,
        // installs them on the views.
        mNextClickListener = new app.lanravo.generated.callback.OnClickListener(this, 2);
        mPrevClickListener = new app.lanravo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the first-pass bit. Every mask executeBindings tests against the low
                // twelve bits includes it, so the first pass computes and applies everything.
                mDirtyFlags = 0x800L;
        }
        // The children are invalidated too, so a full rebind reaches every included layout.
        watchFooterBinding.invalidateAll();
        liveCommentItemBinding.invalidateAll();
        whatsappShare.invalidateAll();
        watchHeader.invalidateAll();
        abTestLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any included binding still has flags set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (watchFooterBinding.hasPendingBindings()) {
            return true;
        }
        if (liveCommentItemBinding.hasPendingBindings()) {
            return true;
        }
        if (whatsappShare.hasPendingBindings()) {
            return true;
        }
        if (watchHeader.hasPendingBindings()) {
            return true;
        }
        if (abTestLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Ids 1, 4, 5 and 6 match the updateRegistration calls for showClickToReact, isPlaying,
        // isShopIconVisible and isAbTestEnabled. Ids 0, 2, 3, 7 and 8 have handlers of their own,
        // and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAbTrailItem(fieldId);
            case 1 :
                return onChangeViewModelFirst(fieldId);
            case 2 :
                return onChangeWhatsappShare(fieldId);
            case 3 :
                return onChangeLiveComment(fieldId);
            case 4 :
                return onChangeViewModelIsPlaying(fieldId);
            case 5 :
                return onChangeViewModelIsShopIconVisible(fieldId);
            case 6 :
                return onChangeViewModelIsAbTestEnabled(fieldId);
            case 7 :
                return onChangeWatchHeader(fieldId);
            case 8 :
                return onChangeWatchFooter(fieldId);
        }
        return false;
    }

    @Override
    public void setCallbacks(@Nullable app.lanravo.revamp.watch.callbacks.TrailItemClickCallbacks Callbacks) {
        // 0x200 makes the next pass hand the new callbacks to the four included layouts that take
        // them. 4 is the property id reported to observers.
        this.callbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.lanravo.revamp.watch.vm.TrailItemVM ViewModel) {
        // 0x400 is in every view-model mask. A new view model therefore re-reads all four flags
        // and moves the listeners to its observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    /**
     * Field id 0 means the whole object changed. Any other field id returns false, so no rebind
     * follows.
     */
    public final boolean onChangeAbTrailItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40, which every visibility mask contains because the A/B flag feeds every visibility
     * rule.
     */
    public final boolean onChangeViewModelIsAbTestEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, which reaches the click-to-react, footer and included-root visibilities.
     */
    public final boolean onChangeViewModelIsPlaying(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, which affects only mboundView1's visibility.
     */
    public final boolean onChangeViewModelIsShopIconVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 1, the showClickToReact observable, and marks 0x2.
     */
    public final boolean onChangeViewModelFirst(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8. Like 0x1, 0x4, 0x80 and 0x100, this bit is in no mask that executeBindings tests,
     * so it only keeps hasPendingBindings true until the next pass clears the flags.
     */
    public final boolean onChangeLiveComment(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWatchFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWatchHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWhatsappShare(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the two constructor-built listeners: 1 from mPrevClickListener and
        // 2 from mNextClickListener. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                app.lanravo.revamp.watch.vm.TrailItemVM viewModel = this.viewModel;
                app.lanravo.revamp.watch.callbacks.TrailItemClickCallbacks callbacks = this.callbacks;
                boolean callbacksJavaLangObjectNull = false;
                // With no callbacks set, the tap is dropped. A null view model is still passed
                // through.
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {
                    callbacks.onPrevClick(viewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                app.lanravo.revamp.watch.vm.TrailItemVM viewModel = this.viewModel;
                app.lanravo.revamp.watch.callbacks.TrailItemClickCallbacks callbacks = this.callbacks;
                boolean callbacksJavaLangObjectNull = false;
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {
                    callbacks.onNextClick(viewModel);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock. Bits from 0x1000 upward are set only in this
        // local copy, where they record which branch of each condition was taken.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works from the same pair even if a
        // setter runs meanwhile.
        app.lanravo.revamp.watch.callbacks.TrailItemClickCallbacks callbacks = this.callbacks;
        app.lanravo.revamp.watch.vm.TrailItemVM viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelShowClickToReact = null;
        androidx.databinding.ObservableBoolean viewModelIsPlaying = null;
        androidx.databinding.ObservableBoolean viewModelIsShopIconVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsAbTestEnabled = null;
        boolean viewModelShowClickToReactGet = false;
        boolean viewModelIsPlayingGet = false;
        boolean viewModelIsShopIconVisibleGet = false;
        boolean viewModelIsAbTestEnabledGet = false;
        int abTrailItemVisibility = 0;

        // 0xc72 is the union of all observable-flag masks: first pass, view model, A/B flag, shop
        // flag, isPlaying and showClickToReact.
        if ((dirtyFlags & 0xc72L) != 0) {
            // 0xc52 covers everything the click-to-react visibility depends on: its own flag,
            // isPlaying, the A/B flag, the view model and the first pass.
            if ((dirtyFlags & 0xc52L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showClickToReact
                    viewModelShowClickToReact = viewModel.showClickToReact;
                }
                // Registers the listener for local id 1 on this observable, or drops it when the
                // observable is null, so later changes call onFieldChange.
                updateRegistration(1, viewModelShowClickToReact);

                if (viewModelShowClickToReact != null) {
                    viewModelShowClickToReactGet = viewModelShowClickToReact.get();
                }
                // Records 0x20000 when showClickToReact is true, and the block after this one
                // relies on that bit to read isPlaying.
                if((dirtyFlags & 0xc52L) != 0) {
                    if(viewModelShowClickToReactGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0xc50 covers the footer and included-root visibility, which depend on isPlaying and
            // the A/B flag.
            if ((dirtyFlags & 0xc50L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPlaying
                    viewModelIsPlaying = viewModel.isPlaying;
                }
                updateRegistration(4, viewModelIsPlaying);

                if (viewModelIsPlaying != null) {
                    viewModelIsPlayingGet = viewModelIsPlaying.get();
                }
                if((dirtyFlags & 0xc50L) != 0) {
                    if(viewModelIsPlayingGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // 0xc60 covers mboundView1, which depends on the shop flag and the A/B flag.
            if ((dirtyFlags & 0xc60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShopIconVisible
                    viewModelIsShopIconVisible = viewModel.isShopIconVisible;
                }
                updateRegistration(5, viewModelIsShopIconVisible);

                if (viewModelIsShopIconVisible != null) {
                    viewModelIsShopIconVisibleGet = viewModelIsShopIconVisible.get();
                }
                if((dirtyFlags & 0xc60L) != 0) {
                    if(viewModelIsShopIconVisibleGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // 0xc40 covers the A/B layout's own visibility, which depends on the A/B flag alone.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAbTestEnabled
                    viewModelIsAbTestEnabled = viewModel.isAbTestEnabled;
                }
                updateRegistration(6, viewModelIsAbTestEnabled);

                if (viewModelIsAbTestEnabled != null) {
                    viewModelIsAbTestEnabledGet = viewModelIsAbTestEnabled.get();
                }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelIsAbTestEnabledGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // the A/B trail item is shown only while the test is enabled
                abTrailItemVisibility = ((viewModelIsAbTestEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // showClickToReact is set: isPlaying is needed as well
        if ((dirtyFlags & 0x20000L) != 0) {
            // Handles a pass where showClickToReact changed but isPlaying did not. The 0xc50 block
            // was skipped, so isPlaying must be read here before the two are combined.
            if (viewModel != null) {
                viewModelIsPlaying = viewModel.isPlaying;
            }
            updateRegistration(4, viewModelIsPlaying);

            if (viewModelIsPlaying != null) {
                viewModelIsPlayingGet = viewModelIsPlaying.get();
            }
            if((dirtyFlags & 0xc50L) != 0) {
                if(viewModelIsPlayingGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Stays false when the shop flag is off. The 0x2200000 block may set it again before
        // click-to-react and the footer use it.
        boolean abTestDisabled;
        // isShopIconVisible is set: isAbTestEnabled is needed as well
        if ((dirtyFlags & 0x20000000L) != 0) {
            // Reached when the shop flag is true, possibly in a pass where the A/B flag was not
            // dirty and so was not read above.
            if (viewModel != null) {
                viewModelIsAbTestEnabled = viewModel.isAbTestEnabled;
            }
            updateRegistration(6, viewModelIsAbTestEnabled);

            if (viewModelIsAbTestEnabled != null) {
                viewModelIsAbTestEnabledGet = viewModelIsAbTestEnabled.get();
            }
            if((dirtyFlags & 0xc40L) != 0) {
                if(viewModelIsAbTestEnabledGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            abTestDisabled = !viewModelIsAbTestEnabledGet;
        } else {
            abTestDisabled = false;
        }
        boolean showClickToReactWhilePlaying;
        if ((dirtyFlags & 0xc52L) != 0) {
            // True only when showClickToReact and isPlaying are both true. The 0x200000 bit it
            // sets triggers the A/B read below.
            showClickToReactWhilePlaying = viewModelShowClickToReactGet ? viewModelIsPlayingGet : false;
            if ((dirtyFlags & 0xc52L) != 0) {
                dirtyFlags |= showClickToReactWhilePlaying ? 0x200000L : 0x100000L;
            }
        } else {
            showClickToReactWhilePlaying = false;
        }
        int shopIconVisibility;
        if ((dirtyFlags & 0xc60L) != 0) {
            // Shown only when the shop flag is on and the A/B test is off. For example, shop true
            // with A/B false gives VISIBLE, and shop true with A/B true gives GONE.
            boolean showShopIcon = viewModelIsShopIconVisibleGet ? abTestDisabled : false;
            if ((dirtyFlags & 0xc60L) != 0) {
                dirtyFlags |= showShopIcon ? 0x8000000L : 0x4000000L;
            }
            shopIconVisibility = showShopIcon ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            // 0 equals View.VISIBLE but is never applied, because the same mask guards the
            // setVisibility call. The same holds for the other else branches below.
            shopIconVisibility = 0;
        }
        // showClickToReact while playing, or playing: isAbTestEnabled is needed as well
        if ((dirtyFlags & 0x2200000L) != 0) {
            // Reads the A/B flag whenever click-to-react may show or isPlaying is true, so
            // abTestDisabled is current for both results that follow.
            if (viewModel != null) {
                viewModelIsAbTestEnabled = viewModel.isAbTestEnabled;
            }
            updateRegistration(6, viewModelIsAbTestEnabled);

            if (viewModelIsAbTestEnabled != null) {
                viewModelIsAbTestEnabledGet = viewModelIsAbTestEnabled.get();
            }
            if((dirtyFlags & 0xc40L) != 0) {
                if(viewModelIsAbTestEnabledGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            abTestDisabled = !viewModelIsAbTestEnabledGet;
        }
        int clickToReactVisibility;
        if ((dirtyFlags & 0xc52L) != 0) {
            // All three must hold: showClickToReact, isPlaying and A/B off. For example, true,
            // true, false gives VISIBLE for shareIcon and shareText, and any other mix gives GONE.
            boolean showClickToReact = showClickToReactWhilePlaying ? abTestDisabled : false;
            if ((dirtyFlags & 0xc52L) != 0) {
                dirtyFlags |= showClickToReact ? 0x80000L : 0x40000L;
            }
            clickToReactVisibility = showClickToReact ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            clickToReactVisibility = 0;
        }
        int footerLayoutVisibility;
        int includedRootVisibility;
        if ((dirtyFlags & 0xc50L) != 0) {
            // Turns abTestDisabled into "playing and A/B off". It is forced false when not
            // playing, because the shop branch may have set it true.
            if (!viewModelIsPlayingGet) {
                abTestDisabled = false;
            }
            if ((dirtyFlags & 0xc50L) != 0) {
                if (abTestDisabled) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                }
            }
            // For example, playing with A/B off hides footerLayout and shows the four included
            // roots. Paused, or A/B on, does the opposite.
            footerLayoutVisibility = abTestDisabled ? android.view.View.GONE : android.view.View.VISIBLE;
            includedRootVisibility = abTestDisabled ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            includedRootVisibility = 0;
            footerLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The A/B layout's root shows only while the A/B flag is true, the inverse of the
            // footer and click-to-react rules.
            this.abTestLayout.getRoot().setVisibility(abTrailItemVisibility);
        }
        // 0xa00 means new callbacks or the first pass. liveCommentItemBinding is not given the
        // callbacks here.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.abTestLayout.setCallbacks(callbacks);
            this.watchFooterBinding.setTrailItemClickCallbacks(callbacks);
            this.watchHeader.setTrailItemClickCallbacks(callbacks);
            this.whatsappShare.setTrailItemClickCallbacks(callbacks);
        }
        // 0xc00 means a new view model or the first pass. These setters mark the included bindings
        // dirty, and executeBindingsOn binds them at the end of this pass.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.abTestLayout.setViewModel(viewModel);
            this.liveCommentItemBinding.setViewModel(viewModel);
            this.watchFooterBinding.setTrailItem(viewModel);
            this.watchHeader.setTrailItem(viewModel);
            this.whatsappShare.setTrailItem(viewModel);
        }
        if ((dirtyFlags & 0xc60L) != 0) {
            this.mboundView1.setVisibility(shopIconVisibility);
        }
        // Runs only on the first pass, since the listeners never change. Taps on mediaPager go to
        // onNextClick and taps on shareIcon go to onPrevClick.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mediaPager.setOnClickListener(mNextClickListener);
            this.shareIcon.setOnClickListener(mPrevClickListener);
        }
        if ((dirtyFlags & 0xc52L) != 0) {
            this.shareIcon.setVisibility(clickToReactVisibility);
            this.shareText.setVisibility(clickToReactVisibility);
        }
        if ((dirtyFlags & 0xc50L) != 0) {
            // The four included roots share one visibility, which is the opposite of
            // footerLayout's.
            this.liveCommentItemBinding.getRoot().setVisibility(includedRootVisibility);
            this.watchFooterBinding.getRoot().setVisibility(includedRootVisibility);
            this.footerLayout.setVisibility(footerLayoutVisibility);
            this.watchHeader.getRoot().setVisibility(includedRootVisibility);
            this.whatsappShare.getRoot().setVisibility(includedRootVisibility);
        }
        // Runs after the variables and visibilities above have been pushed, so each included
        // binding writes its views with this pass's values.
        executeBindingsOn(watchFooterBinding);
        executeBindingsOn(liveCommentItemBinding);
        executeBindingsOn(whatsappShare);
        executeBindingsOn(watchHeader);
        executeBindingsOn(abTestLayout);
    }

    // pending binding flags
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
