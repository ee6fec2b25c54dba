/*
 * Binds a header that shows a trail's title, tags, author name and avatar to a TrailItemVM.
 * Observable changes and setVm set bits in mDirtyFlags, and e() takes and clears those bits, reads
 * only the vm values the bits call for, and then writes text, avatar, visibility and tint to the
 * header views. onFieldChange maps the three observed slots (trail ended, title expanded, trail)
 * to bits 0x1, 0x2 and 0x4, setVm sets 0x8, and j() sets 0x10 for a full pass. Six click listeners
 * carry source ids 1 to 6, and _internalCallbackOnClicked switches on these ids to call the
 * matching vm action.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lanravo.revamp.blog.GlideBindingAdapter;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.model.UserModel;
import app.lanravo.revamp.watch.util.Helper;
import app.lanravo.revamp.watch.vm.TrailItemVM;

import java.util.List;

public class WatchHeaderBindingImpl extends WatchHeaderBinding implements app.lanravo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views are found by id rather than by binding tag, and fill slots 12 and 13 of
        // the 14-slot bindings array.
        sViewsWithIds.put(app.lanravo.R.id.header_rv, 12);
        sViewsWithIds.put(app.lanravo.R.id.follow_text, 13);
    }
    /**
     * Bits 0x1 trailEnded, 0x2 isTitleExpanded, 0x4 trail, 0x8 vm replaced, 0x10 full rebind;
     * masks in e() combine them, e.g. 0x1c means trail, vm or full. Starts at -1 (every bit) until
     * the constructor's j() call sets it to 0x10. Bits from 0x20 up are only ever set on e()'s
     * local copy.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the background tint whenever the title-expanded mask fires.
     */
    @NonNull
    public final android.view.View mboundView1;
    /**
     * Shows the trail title.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * Shows the tags text: empty when tags are null, otherwise Helper's top tags.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    /**
     * Author name; a click opens the user profile (source id 4).
     */
    @NonNull
    public final app.lanravo.ui.widgets.CustomFontTextView mboundView5;
    /**
     * A click calls onActionIconClicked (source id 5).
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * Hidden (GONE) when the trail has html or has ended.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    /**
     * VISIBLE only while the title is expanded, otherwise GONE.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills 14 slots from root (0 to 11 are the layout's bound views, 12 and 13 come
     * from sViewsWithIds), and the private constructor casts them.
     */
    public WatchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WatchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching observable slots 0 to 2 used by updateRegistration
        // and onFieldChange; six of the mapped views are handed to the base class.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (app.lanravo.ui.widgets.CustomFontTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tag each mapped view carried in the inflated layout once it has been
        // captured.
        this.leftIcon.setTag(null);
        this.infoLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (app.lanravo.ui.widgets.CustomFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.userAvatar.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.lanravo.generated.callback.OnClickListener(this, 3);
        mCallback5 = new app.lanravo.generated.callback.OnClickListener(this, 4);
        mCallback6 = new app.lanravo.generated.callback.OnClickListener(this, 5);
        mCallback2 = new app.lanravo.generated.callback.OnClickListener(this, 1);
        mCallback7 = new app.lanravo.generated.callback.OnClickListener(this, 6);
        mCallback1 = new app.lanravo.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit before any data is bound, so the first e() pass also attaches
        // every click listener.
        j();
    }

    @Override
    public void j() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        k();
    }

    @Override
    public boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTrailEnded(fieldId);
            case 1 :
                return onChangeVmIsTitleExpanded(fieldId);
            case 2 :
                return onChangeVmTrail(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 dirties the binding, here and in the two handlers below; other ids are
     * ignored and return false.
     */
    public final boolean onChangeVmTrailEnded(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmTrail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsTitleExpanded(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable app.lanravo.revamp.watch.vm.TrailItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.k();
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so a concurrent setVm cannot swap the vm mid-pass; each read below
        // null-checks it and keeps the default value otherwise.
        TrailItemVM vm = mVm;
        boolean vmTrailDetailsTagsIsNull = false;
        boolean vmTrailDetailsHtmlIsNotNull = false;
        int vmIsTitleExpandedVisibility = 0;
        int vmIsOwnTrailVisibility = 0;
        int vmBackgroundTint = 0;
        List<String> vmTrailDetailsTags = null;
        String vmTrailDetailsTitle = null;
        String vmUserDetailsAvatar = null;
        String vmUserDetailsName = null;
        boolean vmTrailEndedGet = false;
        int vmTrailInfoVisibility = 0;

        // Skips all reads when none of the five change bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a: title expanded, vm or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean vmIsTitleExpanded = null;
                boolean vmIsTitleExpandedGet = false;
                if (vm != null) {
                    // read vm.isTitleExpanded
                    vmIsTitleExpanded = vm.getIsTitleExpanded();
                }
                // A null vm or observable leaves the value false, which gives GONE for the tags
                // row below.
                updateRegistration(1, vmIsTitleExpanded);
                if (vmIsTitleExpanded != null) {
                    vmIsTitleExpandedGet = vmIsTitleExpanded.get();
                }
                if(vmIsTitleExpandedGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                vmBackgroundTint = 240;
                vmIsTitleExpandedVisibility = ((vmIsTitleExpandedGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1d: trailEnded, trail, vm or full; the trail is re-read even for a trailEnded-only
            // change because its html feeds the hide rule.
            if ((dirtyFlags & 0x1dL) != 0) {
                ObservableField<TrailModel> vmTrail = null;
                TrailModel vmTrailGet = null;
                TrailDetailsModel vmTrailDetails = null;
                if (vm != null) {
                    // read vm.trail
                    vmTrail = vm.getTrail();
                }
                updateRegistration(2, vmTrail);
                if (vmTrail != null) {
                    vmTrailGet = vmTrail.get();
                }
                // A trailEnded-only change (0x1) skips user and tag fields, and the view writes
                // under the same mask are skipped too, so those views keep their values.
                if ((dirtyFlags & 0x1cL) != 0) {
                    UserModel vmTrailGetUserDetails = null;
                    String vmTrailGetUserDetailsId = null;
                    if (vmTrailGet != null) {
                        vmTrailGetUserDetails = vmTrailGet.getUserDetails();
                    }
                    if (vmTrailGetUserDetails != null) {
                        vmUserDetailsAvatar = vmTrailGetUserDetails.getAvatar();
                        vmTrailGetUserDetailsId = vmTrailGetUserDetails.getId();
                        vmUserDetailsName = vmTrailGetUserDetails.getName();
                    }
                    // the trail belongs to the signed-in user
                    boolean vmIsOwnTrail = (vmTrailGetUserDetailsId) != (null) ? vmTrailGetUserDetailsId.equals(SPUtils.getUserId()) : false;
                    if(vmIsOwnTrail) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                    // Own trail makes infoLayout INVISIBLE (its space is kept), removing the
                    // follow tap it routes to onFollowClicked; others see it VISIBLE.
                    vmIsOwnTrailVisibility = ((vmIsOwnTrail) ? (View.INVISIBLE) : (View.VISIBLE));
                }
                if (vmTrailGet != null) {
                    // Read outside the 0x1c check because the html test below also runs for a
                    // trailEnded-only change.
                    vmTrailDetails = vmTrailGet.getTrailDetails();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vmTrailDetails != null) {
                        vmTrailDetailsTags = vmTrailDetails.getTags();
                        vmTrailDetailsTitle = vmTrailDetails.getTitle();
                    }
                    // E.g. tags null sets 0x100 and the tags text becomes empty; tags present set
                    // 0x80, which lets the top-tags call below run.
                    vmTrailDetailsTagsIsNull = (vmTrailDetailsTags) == (null);
                    if(vmTrailDetailsTagsIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Html present sets 0x400; html absent sets 0x200, which is the only path that
                // reads trailEnded.
                vmTrailDetailsHtmlIsNotNull = ((vmTrailDetails != null) ? vmTrailDetails.getHtml() : null) != (null);
                if(vmTrailDetailsHtmlIsNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // vm.trailEnded is only read when the trail has no html
        if ((dirtyFlags & 0x200L) != 0) {
            // With html present the hide rule is already true, so trailEnded need not be read and
            // stays false.
            ObservableBoolean vmTrailEnded = null;
            if (vm != null) {
                // read vm.trailEnded
                vmTrailEnded = vm.getTrailEnded();
            }
            updateRegistration(0, vmTrailEnded);
            if (vmTrailEnded != null) {
                vmTrailEndedGet = vmTrailEnded.get();
            }
        }
        // Computed only when 0x80 was set in this pass, so getTopTags is never handed null tags.
        String vmTopTags = ((dirtyFlags & 0x80L) != 0) ? Helper.companion.getTopTags(vmTrailDetailsTags) : null;
        // Outside 0x1c this is null, but then the text views are not written either.
        String vmTagsText = ((dirtyFlags & 0x1cL) != 0) ? ((vmTrailDetailsTagsIsNull) ? ("") : (vmTopTags)) : null;
        if ((dirtyFlags & 0x1dL) != 0) {
            // E.g. html present gives GONE whatever trailEnded is; html absent and ended gives
            // GONE; html absent and not ended gives VISIBLE.
            boolean vmHideTrailInfo = vmTrailDetailsHtmlIsNotNull || vmTrailEndedGet;
            if(vmHideTrailInfo) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            vmTrailInfoVisibility = ((vmHideTrailInfo) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x10 comes only from j(), so listeners are attached on the first pass and on full
        // rebinds, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.leftIcon.setOnClickListener(mCallback2);
            this.infoLayout.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.userAvatar.setOnClickListener(mCallback4);
            this.rightIcon.setOnClickListener(mCallback7);
        }
        // Trail, vm or full rebind: author, title, tags, avatar and infoLayout visibility are
        // rewritten together.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.infoLayout.setVisibility(vmIsOwnTrailVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, vmTrailDetailsTitle);
            TextViewBindingAdapter.setText(this.mboundView11, vmTagsText);
            TextViewBindingAdapter.setText(this.mboundView5, vmUserDetailsName);
            GlideBindingAdapter.companion.loadAvatar(this.userAvatar, vmUserDetailsAvatar);
        }
        // Title expanded, vm or full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            TrailItemVM.companion.setBackgroundTint(this.mboundView1, vmBackgroundTint);
            this.mboundView9.setVisibility(vmIsTitleExpandedVisibility);
        }
        // Any input of the hide rule changed, including trailEnded alone.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.mboundView7.setVisibility(vmTrailInfoVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.lanravo.revamp.watch.vm.TrailItemVM vm = mVm;

        switch(sourceId) {
            // From userAvatar; if the vm, trail, its value or the user details is null, nothing is
            // called.
            case 3: {
                // following ? vm.openUserProfile(view) : vm.onFollowClicked(view)
                if (vm != null) {
                    ObservableField<TrailModel> vmTrail = vm.getTrail();
                    if (vmTrail != null) {
                        TrailModel vmTrailGet = vmTrail.get();
                        if (vmTrailGet != null) {
                            UserModel vmTrailGetUserDetails = vmTrailGet.getUserDetails();
                            if (vmTrailGetUserDetails != null) {
                                if (vmTrailGetUserDetails.isFollowing()) {
                                    vm.openUserProfile(callbackArg_0);
                                    break;
                                }
                                vm.onFollowClicked(callbackArg_0);
                            }
                        }
                    }
                }
                break;
            }
            // From rightIcon.
            case 6: {
                // vm.showMoreOptionsDialog(view)
                boolean vmBoolean = false;
                // vm != null
                vmBoolean = (vm) != (null);
                if (vmBoolean) {
                    vm.showMoreOptionsDialog(callbackArg_0);
                }
                break;
            }
            // From leftIcon.
            case 1: {
                // vm.onBackClicked(view)
                boolean vmBoolean = false;
                // vm != null
                vmBoolean = (vm) != (null);
                if (vmBoolean) {
                    vm.onBackClicked(callbackArg_0);
                }
                break;
            }
            // From mboundView6.
            case 5: {
                // vm.onActionIconClicked(view)
                boolean vmBoolean = false;
                // vm != null
                vmBoolean = (vm) != (null);
                if (vmBoolean) {
                    vm.onActionIconClicked(callbackArg_0);
                }
                break;
            }
            // From infoLayout, which is INVISIBLE for the user's own trail.
            case 2: {
                // vm.onFollowClicked(view)
                boolean vmBoolean = false;
                // vm != null
                vmBoolean = (vm) != (null);
                if (vmBoolean) {
                    vm.onFollowClicked(callbackArg_0);
                }
                break;
            }
            // From the author name view mboundView5.
            case 4: {
                // vm.openUserProfile(view)
                boolean vmBoolean = false;
                // vm != null
                vmBoolean = (vm) != (null);
                if (vmBoolean) {
                    vm.openUserProfile(callbackArg_0);
                }
                break;
            }
        }
    }
}
