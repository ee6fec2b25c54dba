/*
 * Data-binding class for the referral list screen that shows or hides three views from three
 * ObservableBoolean fields of a ReferAndEarnBaseViewModel. The views are the empty-title layout,
 * the friends RecyclerView and the empty container. Changes arrive as bits in mDirtyFlags: 1, 2
 * and 4 for the three observables, 8 for a new view model and 16 for invalidateAll.
 * executeBindings takes and clears those bits under the lock, then recomputes and applies only the
 * visibilities whose masks match, so a change to one field touches just its own view.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.referral.ReferAndEarnBaseViewModel;
import app.selravo.R;

public final class ReferralListBinding extends ReferralBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The masks 0x19, 0x1a and 0x1c each combine one observable's bit with bits 8 and 16.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_loader, 4);
        sViewsWithIds.put(R.id.iv_placeholder, 5);
        sViewsWithIds.put(R.id.tv_placeholder_msg, 6);
        sViewsWithIds.put(R.id.btn_find_friends, 7);
        sViewsWithIds.put(R.id.iv_no_referrals, 8);
        sViewsWithIds.put(R.id.tv_no_referrals_msg, 9);
    }

    public ReferralListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9; slots 0 to 3 are not listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ReferralListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[7], (ImageView) bindings[4], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleEmptyLayout.setTag(null);
        this.emptyContainerLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable ReferAndEarnBaseViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            // Bit 8 falls inside all three masks, so a new view model recomputes every visibility.
            this.mDirtyFlags |= 8;
        }
        // Uses the same id, 98, that setVariable accepts.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        int invitedFriendsTitleEmptyVisibility;
        int invitedFriendsListingVisibility;
        int invitedFriendsEmptyContainerVisibility;
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReferAndEarnBaseViewModel vm = this.mViewModel;
        // If none of the five low bits is set, every later setter is skipped too, because each
        // mask lies inside 0x1f.
        if ((0x1f & dirtyFlags) == 0) {
            invitedFriendsEmptyContainerVisibility = 0;
            invitedFriendsTitleEmptyVisibility = 0;
            invitedFriendsListingVisibility = 0;
        } else {
            if ((0x19 & dirtyFlags) != 0) {
                ObservableBoolean inviteEnabled = vm != null ? vm.getInviteEnabled() : null;
                // Registration slot 0 routes this observable's changes to onFieldChange case 0.
                updateRegistration(0, inviteEnabled);
                // A null view model or field counts as false. The title is VISIBLE when
                // inviteEnabled is false and GONE otherwise.
                boolean empty = !(inviteEnabled != null ? inviteEnabled.get() : false);
                if ((0x19 & dirtyFlags) != 0) {
                    if (empty) {
                        dirtyFlags |= 0x100;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                invitedFriendsTitleEmptyVisibility = empty ? View.VISIBLE : View.GONE;
            } else {
                invitedFriendsTitleEmptyVisibility = 0;
            }
            // Example: sendEnabled flips to true, so onChangeViewModelSendEnabled sets bit 2. 2 &
            // 0x1a is non-zero, while 2 & 0x19 and 2 & 0x1c are zero, so only recyclerView is
            // updated, to VISIBLE.
            if ((0x1a & dirtyFlags) == 0) {
                invitedFriendsListingVisibility = 0;
            } else {
                ObservableBoolean mSendEnabled = vm != null ? vm.getSendEnabled() : null;
                updateRegistration(1, mSendEnabled);
                // A null view model or field counts as false, which hides the list.
                boolean sendEnabledValue = mSendEnabled != null ? mSendEnabled.get() : false;
                if ((0x1a & dirtyFlags) != 0) {
                    if (sendEnabledValue) {
                        dirtyFlags |= 0x400;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                invitedFriendsListingVisibility = sendEnabledValue ? View.VISIBLE : View.GONE;
            }
            if ((0x1c & dirtyFlags) != 0) {
                ObservableBoolean mSuccessfulEnabled = vm != null ? vm.getSuccessfulEnabled() : null;
                updateRegistration(2, mSuccessfulEnabled);
                // The empty container is shown while successfulEnabled is false or missing.
                boolean notEnabled = !(mSuccessfulEnabled != null ? mSuccessfulEnabled.get() : false);
                if ((0x1c & dirtyFlags) != 0) {
                    if (notEnabled) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                invitedFriendsEmptyContainerVisibility = notEnabled ? View.VISIBLE : View.GONE;
            } else {
                invitedFriendsEmptyContainerVisibility = 0;
            }
        }
        // Views are written only after all values are computed, and each view only when its own
        // mask matched.
        if ((0x19 & dirtyFlags) != 0) {
            this.titleEmptyLayout.setVisibility(invitedFriendsTitleEmptyVisibility);
        }
        if ((0x1c & dirtyFlags) != 0) {
            this.emptyContainerLayout.setVisibility(invitedFriendsEmptyContainerVisibility);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            this.recyclerView.setVisibility(invitedFriendsListingVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 98 is handled; any other id returns false, meaning the variable is not consumed
        // here.
        if (98 != variableId) {
            return false;
        }
        setViewModel((ReferAndEarnBaseViewModel) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is inviteEnabled, 1 is
        // sendEnabled and 2 is successfulEnabled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInviteEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelSendEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelSuccessfulEnabled((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone matches all three masks, which forces a full recompute.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    private boolean onChangeViewModelInviteEnabled(ObservableBoolean inviteEnabled, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and changes nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSendEnabled(ObservableBoolean sendEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSuccessfulEnabled(ObservableBoolean successfulEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
