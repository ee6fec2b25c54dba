/*
 * Binds a FollowCreatorsItemVM to one row showing an image, a creator name, a follower count and
 * two buttons. Pending work is kept as bits in dirtyFlags: 1, 2, 4 and 8 for the four observable
 * fields, 16 for a new view model and 32 for a full rebind. setViewModel, onFieldChange and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the bits,
 * refreshes only the views they cover, and re-registers each observable under the local id that
 * onFieldChange checks.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.features.followandwatch.FollowCreatorsItemVM;
import app.selravo.R;

public final class FollowCreatorsItemBinding extends FollowItemBinding implements ClickCallback.Listener {

    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 32 before any
     * binding runs.
     */
    public long dirtyFlags = -1;

    @Nullable
    public final ClickCallback followingButtonCallback;

    @Nullable
    public final ClickCallback followButtonCallback;

    public FollowCreatorsItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects 6 views by index. The constructor below passes indexes 4, 5, 1, 2
        // and 3 to the superclass and treats index 0 as the root ConstraintLayout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private FollowCreatorsItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, final Object[] components) {
        super(dataBindingComponent, view, (AppCompatButton) components[4], (AppCompatButton) components[5], (AppCompatImageView) components[1], (AppCompatTextView) components[2], (AppCompatTextView) components[3]);
        this.followButton.setTag(null);
        this.followingButton.setTag(null);
        this.creatorImage.setTag(null);
        ((ConstraintLayout) components[0]).setTag(null);
        this.creatorNameText.setTag(null);
        this.followersCountText.setTag(null);
        setRootTag(view);
        // Ids 2 and 1 are the values that _internalCallbackOnClick switches on.
        this.followingButtonCallback = new ClickCallback(this, 2);
        this.followButtonCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(int i, View view) {
        boolean z = false;
        if (i != 1) {
            if (i == 2) {
                FollowCreatorsItemVM followCreatorsItemVM = this.viewModel;
                if (followCreatorsItemVM != null) {
                    z = true;
                }
                if (z) {
                    followCreatorsItemVM.onFollowUnFollowClicked();
                }
            }
        } else {
            FollowCreatorsItemVM followCreatorsItemVM2 = this.viewModel;
            if (followCreatorsItemVM2 != null) {
                z = true;
            }
            if (z) {
                followCreatorsItemVM2.onFollowUnFollowClicked();
            }
        }
    }

    @Override
    public void setViewModel(@Nullable FollowCreatorsItemVM followCreatorsItemVM) {
        this.viewModel = followCreatorsItemVM;
        // Bit 16 makes every field block in executeBindings run, because masks 49, 50, 52 and 56
        // all include it.
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        int i;
        int i4;
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // new bits for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FollowCreatorsItemVM followCreatorsItemVM = this.viewModel;
        // 63 covers bits 1 through 32, and each field mask is 32 plus 16 plus one field bit. For
        // example, 49 = 32+16+1, so a full rebind, a new view model or a follower-count change
        // refreshes followersCountText. After a creatorName change alone (j = 2), only the 50
        // block runs.
        if ((63 & j) != 0) {
            if ((j & 49) != 0) {
                ObservableField<String> numberOfFollowers = followCreatorsItemVM != null ? followCreatorsItemVM.getNumberOfFollowers() : null;
                // Registering under local id 0 routes later changes of this field to onFieldChange
                // with i = 0, which sets bit 1.
                updateRegistration(0, numberOfFollowers);
                str = numberOfFollowers != null ? numberOfFollowers.get() : null;
            } else {
                str = null;
            }
            if ((j & 50) != 0) {
                ObservableField<String> creatorName = followCreatorsItemVM != null ? followCreatorsItemVM.getCreatorName() : null;
                updateRegistration(1, creatorName);
                str2 = creatorName != null ? creatorName.get() : null;
            } else {
                str2 = null;
            }
            if ((j & 52) != 0) {
                ObservableField<String> creatorImageUrl = followCreatorsItemVM != null ? followCreatorsItemVM.getCreatorImageUrl() : null;
                updateRegistration(2, creatorImageUrl);
                str3 = creatorImageUrl != null ? creatorImageUrl.get() : null;
            } else {
                str3 = null;
            }
            if ((j & 56) != 0) {
                ObservableBoolean isFollowing = followCreatorsItemVM != null ? followCreatorsItemVM.isFollowing() : null;
                updateRegistration(3, isFollowing);
                // A missing view model or field counts as not following.
                boolean z = isFollowing != null ? isFollowing.get() : false;
                if ((j & 56) != 0) {
                    if (z) {
                        j = j | 128 | 512 | 2048;
                    } else {
                        j = j | 64 | 256 | 1024;
                    }
                }
                str4 = this.followButton.getResources().getString(z ? R.string.unfollow : R.string.follow);
                // Only one of the two buttons is shown, depending on the follow state
                i = z ? View.VISIBLE : View.GONE;
                // While following, the follow button is hidden and the following button is shown.
                i4 = z ? View.GONE : View.VISIBLE;
            } else {
                str4 = null;
                i4 = 0;
                i = 0;
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
            i4 = 0;
            i = 0;
        }
        // Bit 32 is set only by invalidateAll, so click listeners are attached on the first bind
        // and after full invalidations, not on field changes.
        if ((j & 32) != 0) {
            this.followButton.setOnClickListener(this.followButtonCallback);
            this.followingButton.setOnClickListener(this.followingButtonCallback);
        }
        if ((j & 56) != 0) {
            TextAdapters.setText(this.followButton, str4);
            this.followButton.setVisibility(i4);
            this.followingButton.setVisibility(i);
        }
        if ((j & 52) != 0) {
            ImageLoader2.loadImage(this.creatorImage, str3, null, null);
        }
        if ((j & 50) != 0) {
            TextAdapters.setText(this.creatorNameText, str2);
        }
        if ((j & 49) != 0) {
            TextAdapters.setText(this.followersCountText, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, since 32 is in every mask that
            // executeBindings tests.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local id from updateRegistration. Only field id 0, meaning the whole value
        // changed, marks bit 1, 2, 4 or 8, and returning true asks for a rebind. Unknown ids
        // return false.
        if (i == 0) {
            ObservableField numberOfFollowers = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (i == 1) {
            ObservableField creatorName = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        } else if (i == 2) {
            ObservableField creatorImageUrl = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return false;
        } else if (i != 3) {
            return false;
        } else {
            ObservableBoolean isFollowing = (ObservableBoolean) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (98 != i) {
            // Any id other than 98 is reported as not handled.
            return false;
        }
        setViewModel((FollowCreatorsItemVM) obj);
        return true;
    }
}
