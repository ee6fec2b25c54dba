/*
 * Binds a PostItemVM to the watch body layout. When the post type is 1 it shows the PlayerView and
 * hides the thumbnail, and otherwise it does the reverse. It also loads the medium image and the
 * placeholder image through GlideBindingAdapter, sizes the player from the medium width and
 * height, and shows or hides the backward and forward skip icons with their text views.
 * setViewModel, invalidateAll and the onChange handlers record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * recomputes only the groups whose masks they hit, re-registering each observable under local
 * field ids 0 to 2 so onFieldChange knows which bit to set.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.lanravo.revamp.blog.GlideBindingAdapter;
import app.lanravo.revamp.watch.model.MediaItemModel;
import app.lanravo.revamp.watch.model.MediaModel;
import app.lanravo.revamp.watch.model.PostModel;
import app.lanravo.revamp.watch.vm.PostItemVM;
import app.selravo.R;

public class WatchBodyBindingImpl extends WatchBodyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but whose properties this binding never sets are listed here so
        // mapBindings still places them at slots 8, 9 and 10 of the bindings array, from where
        // they are handed to the base constructor.
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(app.lanravo.R.id.backward_rl, 9);
        sViewsWithIds.put(app.lanravo.R.id.forward_rl, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;

    public WatchBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 11 slots, indexes 0 to 10: the bound views at 0 to 7 and the
        // id-only views at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WatchBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[8]
            );
        this.backwardIcon.setTag(null);
        this.forwardIcon.setTag(null);
        this.mediaImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.thumbnailImage.setTag(null);
        this.playerView.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned; it sets bit 0x10, which is
        // part of each group mask (0x19, 0x1a, 0x1c), so the first executeBindings fills in every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits, which is enough because
                // 0x10 alone already selects every group in executeBindings.
                mDirtyFlags = 0x10L;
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
    public void setViewModel(@Nullable app.lanravo.revamp.watch.vm.PostItemVM ViewModel) {
        // Bit 0x8 is in all three group masks, so a new view model makes executeBindings reread
        // the post and both skip flags and move the three registrations to the new model's
        // observables. notifyPropertyChanged(2) tells this binding's property listeners that
        // property id 2 changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4. An unknown id
        // returns false, and so does any fieldId other than 0, leaving the bits untouched.
        switch (localFieldId) {
            case 0 :
                ObservableField<PostModel> vmPost = (ObservableField<PostModel>) object;
                return onChangeFieldVm(fieldId);
            case 1 :
                ObservableBoolean vmSkipBackwardActive = (ObservableBoolean) object;
                return onChangeBoolField1(fieldId);
            case 2 :
                ObservableBoolean vmSkipForwardActive = (ObservableBoolean) object;
                return onChangeBoolField2(fieldId);
        }
        return false;
    }
    // field id 0 means that the whole observable changed
    public final boolean onChangeFieldVm(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0x19, so a new post reloads images, visibilities and
                    // player size but leaves the skip icons alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBoolField1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x1a, the backward skip group.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBoolField2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is only in mask 0x1c, the forward skip group.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a change arriving while the views are
        // being updated sets fresh bits for a later pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostItemVM vm = mViewModel;
        // These defaults survive when the view model or any link of a chain is null: null image
        // URLs, zero sizes, and visibilities that each group overwrites before use.
        String vmPostPlaceholderUrl = null;
        String vmPostMediaUrlsMediumImageUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmPostMediaUrlsMediumWidth = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmPostMediaUrlsMediumHeight = 0;
        int thumbnailImageVisibility = 0;
        int playerViewVisibility = 0;
        int vmSkipBackwardActiveVisibility = 0;
        int vmSkipForwardActiveVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is post 0x1, vm 0x8 and invalidate all 0x10 together.
                if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<PostModel> vmPost = null;
                    PostModel vmPostValue = null;
                    MediaModel vmPostMediaUrls = null;
                    Integer vmPostType = null;
                    MediaItemModel vmPostMediaUrlsMedium = null;
                    Integer vmPostMediaUrlsMediumWidth = null;
                    Integer vmPostMediaUrlsMediumHeight = null;

                    if (vm != null) {
                        // read vm.post
                        vmPost = vm.getPost();
                    }
                    // Registration happens before the null checks so that a null or replaced post
                    // observable also updates what this binding listens to under local id 0.
                    updateRegistration(0, vmPost);

                    if (vmPost != null) {
                        // read vm.post.get()
                        vmPostValue = vmPost.get();
                    }

                    if (vmPostValue != null) {
                        // read vm.post.mediaUrls
                        vmPostMediaUrls = vmPostValue.getMediaUrls();
                        // read vm.post.type
                        vmPostType = vmPostValue.getType();
                        // read vm.post.placeholderUrl
                        vmPostPlaceholderUrl = vmPostValue.getPlaceholderUrl();
                    }

                    if (vmPostMediaUrls != null) {
                        // read vm.post.mediaUrls.medium
                        vmPostMediaUrlsMedium = vmPostMediaUrls.getMedium();
                    }
                    // read ViewDataBinding.safeUnbox(vm.post.type)
                    int androidxDatabindingViewDataBindingSafeUnboxVmPostType = safeUnbox(vmPostType);

                    if (vmPostMediaUrlsMedium != null) {
                        // read vm.post.mediaUrls.medium.width
                        vmPostMediaUrlsMediumWidth = vmPostMediaUrlsMedium.getWidth();
                        // read vm.post.mediaUrls.medium.height
                        vmPostMediaUrlsMediumHeight = vmPostMediaUrlsMedium.getHeight();
                        // read vm.post.mediaUrls.medium.imageUrl
                        vmPostMediaUrlsMediumImageUrl = vmPostMediaUrlsMedium.getImageUrl();
                    }

                    // read ViewDataBinding.safeUnbox(vm.post.type) == 1
                    boolean androidxDatabindingViewDataBindingSafeUnboxVmPostTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxVmPostType) == (1);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmPostTypeInt1) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read ViewDataBinding.safeUnbox(vm.post.mediaUrls.medium.width)
                    androidxDatabindingViewDataBindingSafeUnboxVmPostMediaUrlsMediumWidth = safeUnbox(vmPostMediaUrlsMediumWidth);
                    // read ViewDataBinding.safeUnbox(vm.post.mediaUrls.medium.height)
                    androidxDatabindingViewDataBindingSafeUnboxVmPostMediaUrlsMediumHeight = safeUnbox(vmPostMediaUrlsMediumHeight);
                    // read (vm.post.type == 1) ? (View.GONE) : (View.VISIBLE)
                    thumbnailImageVisibility = ((androidxDatabindingViewDataBindingSafeUnboxVmPostTypeInt1) ? (View.GONE) : (View.VISIBLE));
                    // read (vm.post.type == 1) ? (View.VISIBLE) : (View.GONE)
                    playerViewVisibility = ((androidxDatabindingViewDataBindingSafeUnboxVmPostTypeInt1) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x1a is skipBackwardActive 0x2, vm 0x8 and invalidate all 0x10 together.
                if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableBoolean vmSkipBackwardActive = null;
                    boolean vmSkipBackwardActiveGet = false;

                    if (vm != null) {
                        // read vm.skipBackwardActive
                        vmSkipBackwardActive = vm.getSkipBackwardActive();
                    }
                    updateRegistration(1, vmSkipBackwardActive);

                    if (vmSkipBackwardActive != null) {
                        // read vm.skipBackwardActive.get()
                        vmSkipBackwardActiveGet = vmSkipBackwardActive.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(vmSkipBackwardActiveGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read (vm.skipBackwardActive.get()) ? (View.VISIBLE) : (View.GONE)
                    vmSkipBackwardActiveVisibility = ((vmSkipBackwardActiveGet) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x1c is skipForwardActive 0x4, vm 0x8 and invalidate all 0x10 together.
                if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableBoolean vmSkipForwardActive = null;
                    boolean vmSkipForwardActiveGet = false;

                    if (vm != null) {
                        // read vm.skipForwardActive
                        vmSkipForwardActive = vm.getSkipForwardActive();
                    }
                    updateRegistration(2, vmSkipForwardActive);

                    if (vmSkipForwardActive != null) {
                        // read vm.skipForwardActive.get()
                        vmSkipForwardActiveGet = vmSkipForwardActive.get();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(vmSkipForwardActiveGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read (vm.skipForwardActive.get()) ? (View.VISIBLE) : (View.GONE)
                    vmSkipForwardActiveVisibility = ((vmSkipForwardActiveGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Each apply step uses the same mask as the step that computed its values, so setters only
        // run with values read in this pass; each icon and its text view share one visibility.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.backwardIcon.setVisibility(vmSkipBackwardActiveVisibility);
            this.mboundView5.setVisibility(vmSkipBackwardActiveVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.forwardIcon.setVisibility(vmSkipForwardActiveVisibility);
            this.mboundView7.setVisibility(vmSkipForwardActiveVisibility);
        }
        // URLs are passed even when null, since the post, its media URLs or its medium item may be
        // absent.
        if ((dirtyFlags & 0x19L) != 0) {
            GlideBindingAdapter.Companion.loadImage(this.mediaImage, vmPostMediaUrlsMediumImageUrl);
            this.thumbnailImage.setVisibility(thumbnailImageVisibility);
            GlideBindingAdapter.Companion.loadImage(this.thumbnailImage, vmPostPlaceholderUrl);
            this.playerView.setVisibility(playerViewVisibility);
            PostItemVM.Companion.setPlayerDimensions(this.playerView, androidxDatabindingViewDataBindingSafeUnboxVmPostMediaUrlsMediumWidth, androidxDatabindingViewDataBindingSafeUnboxVmPostMediaUrlsMediumHeight);
        }
    }
    // dirty flags: 0x1 vm.post, 0x2 vm.skipBackwardActive, 0x4 vm.skipForwardActive, 0x8 vm, 0x10 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
