/*
 * Data binding for a cast row. It shows a user's image, name and follower count from a CastModel,
 * and it switches between the follow and unfollow buttons from a Boolean. Each setter records
 * which input changed as a bit in dirtyFlags and then requests a rebind. executeBindings later
 * takes and clears those bits under the same lock and touches only the views the bits cover. Bit
 * 0x1 marks the cast, 0x2 the following flag and 0x4 a full refresh, so mask 0x5 covers the cast
 * views and mask 0x6 covers the buttons.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lanravo.revamp.selravoTV.CastModel;
import app.selravo.R;

public final class CastItemBinding extends BottomSheetCastItemBinding {

    /**
     * Maps view ids to slots of the array that mapBindings fills; the divider goes to slot 6, the
     * last of the seven slots.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    /**
     * Starts with every bit set, so everything counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.usersDivider, 6);
    }

    public CastItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's views once and hands them to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
    }

    /**
     * Slots 1 to 5 hold the bound views and slot 0 holds the root ConstraintLayout; each cast
     * assumes the layout has exactly these view types.
     */
    private CastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[5],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (View) bindings[6]);
        // Each bound view and the root group get their tag cleared once their reference is held.
        this.followButton.setTag(null);
        this.unfollowButton.setTag(null);
        this.userImageView.setTag(null);
        final ConstraintLayout bindingViewGroup = (ConstraintLayout) bindings[0];
        bindingViewGroup.setTag(null);
        this.userNameTextView.setTag(null);
        this.followersText.setTag(null);
        // setRootTag tags the root with this binding, then invalidateAll marks every input dirty
        // so that the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any bits already set are replaced; 0x4 alone
            // still matches both mask 0x5 and mask 0x6.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	/**
	 * Routes variable id 10 to setCast and id 39 to setFollowing; any other id returns false,
	 * telling the caller the value was not taken. A value of the wrong type makes the cast throw.
	 */
	@Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setCast((CastModel) variable);
        }
        else if (39 == variableId) {
            setFollowing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCast(@Nullable CastModel cast) {
        this.cast = cast;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setFollowing(@Nullable Boolean following) {
        this.following = following;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setter that runs during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CastModel cast = this.cast;
        Boolean following = this.following;

        String castFormattedFollowersCount = null;
        String castUserImageUrl = null;
        int followingButtonFollowingBtnVisibilityFollowingButtonFollowingBtnFollowingGone = 0;
        int followingButtonFollowingBtnFollowingInt0FollowingButtonFollowingBtnFollowingInt8FollowingCastUserNameTemp = 0;
        String castUserName = null;
        boolean followingReferenceTrue = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null cast leaves the URL, name and count null, and those nulls are still
                // pushed to the views below, which clears them.
                if (cast != null) {
                    // read CastModel::formattedFollowersCount
                    castFormattedFollowersCount = cast.getFormattedFollowersCount();
                    // read CastModel::userImageUrl
                    castUserImageUrl = cast.getUserImageUrl();
                    // read CastModel::userName
                    castUserName = cast.getUserName();
                }
        }
        // safeUnbox turns a null following into false, so an unset flag shows the follow button.
        if ((dirtyFlags & 0x6L) != 0) {



                // read Boolean.safeUnbox(following)
                followingReferenceTrue = ViewDataBinding.safeUnbox(following);
            if((dirtyFlags & 0x6L) != 0) {
                if(followingReferenceTrue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read Boolean.safeUnbox(following) ? View.VISIBLE : View.GONE
                followingButtonFollowingBtnVisibilityFollowingButtonFollowingBtnFollowingGone = followingReferenceTrue ? View.VISIBLE : View.GONE;
                // read Boolean.safeUnbox(following) ? View.GONE : View.VISIBLE
                followingButtonFollowingBtnFollowingInt0FollowingButtonFollowingBtnFollowingInt8FollowingCastUserNameTemp = followingReferenceTrue ? View.GONE : View.VISIBLE;
        }


        // Example: following true makes unfollowButton VISIBLE and followButton GONE, while false
        // or null gives the reverse, so exactly one button shows.
        if ((dirtyFlags & 0x6L) != 0) {

            this.followButton.setVisibility(followingButtonFollowingBtnFollowingInt0FollowingButtonFollowingBtnFollowingInt8FollowingCastUserNameTemp);
            this.unfollowButton.setVisibility(followingButtonFollowingBtnVisibilityFollowingButtonFollowingBtnFollowingGone);
        }
        // When only 0x2 is set, because just following changed, this block is skipped and the
        // image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageLoader2.loadImage(this.userImageView, castUserImageUrl, null, null);
            TextViewBindingAdapter.setText(this.userNameTextView, castUserName);
            TextViewBindingAdapter.setText(this.followersText, castFormattedFollowersCount);
        }
    }
}
