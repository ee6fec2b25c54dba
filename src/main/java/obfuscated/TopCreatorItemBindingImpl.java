/*
 * Fills one creator card from a CreatorData and reports taps on it. Each setter, or setVariable by
 * id, stores its value, ORs its bit into dirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and writes only the views they cover. Views change
 * only on a creator change or a full rebind, because position and listener are read when the card
 * is tapped, not when it is bound.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selravo.onboarding.quickFollow.TopCreatorsModels;

/**
 * Data binding of one quick-follow creator card (item_top_creator): avatar, name, follower count and bio of
 * creatorData, a tick shown while the creator is selected, and a tap on the card that tells
 * creatorSelectionListener the bound position. dirtyFlags bits: 1 creatorData, 2 position, 4 listener,
 * 8 full rebind.
 */
public final class TopCreatorItemBindingImpl extends CreatorItemBinding implements PositionClickListener.Listener {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView followersText;
    @NonNull
    public final TextView bioText;
    @NonNull
    public final ImageView selectedView;
    @Nullable
    public final PositionClickListener clickCallback;
    /**
     * Pending-work bits; after construction every read and write happens inside
     * synchronized(this).
     */
    public long dirtyFlags;

    public TopCreatorItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 is the number of bound views, indices 0 to 5 in the order the constructor lists.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private TopCreatorItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Bindings order: 0 card, 1 avatar, 2 name, 3 followers, 4 bio, 5 selection tick.
        super(dataBindingComponent, view, 0);
        // Every bit is set for now; invalidateAll at the end of the constructor replaces this with
        // 8.
        this.dirtyFlags = -1;
        this.avatarView = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.followersText = (TextView) bindings[3];
        this.bioText = (TextView) bindings[4];
        this.selectedView = (ImageView) bindings[5];
        // Tags are cleared on each mapped view before setRootTag runs, so the tag set next is the
        // one kept.
        for (Object binding : bindings) {
            ((View) binding).setTag(null);
        }
        setRootTag(view);
        this.clickCallback = new PositionClickListener(this, 1);
        // Leaves dirtyFlags at 8, so the first executeBindings fills the views and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Nothing happens without a listener.
        CreatorsAdapter.CreatorSelectionListener listener = this.creatorSelectionListener;
        if (listener != null) {
            // position is read at tap time, so a later setPosition takes effect without a rebind.
            listener.onPositionSelected(this.position);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing the flags in one locked step means a setter that runs during binding
        // marks its bit for the next pass instead of having it wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TopCreatorsModels.ViewModels.CreatorData data = this.creatorData;
        // 9 is bits 1 and 8. Example: after only setPosition the flags are 2, 2 & 9 is 0, and the
        // views stay as they are.
        if ((flags & 9) != 0) {
            // A null creator clears the card.
            TextAdapters.setText(this.nameText, data != null ? data.getUserName() : null);
            TextAdapters.setText(this.followersText, data != null ? data.getCountFollowers() : null);
            TextAdapters.setText(this.bioText, data != null ? data.getBio() : null);
            ImageLoader2.loadImage(this.avatarView, data != null ? data.getUserAvatar() : null, null, null);
            this.selectedView.setVisibility(data != null && data.isSelected() ? View.VISIBLE : View.GONE);
        }
        if ((flags & 8) != 0) {
            // The click listener is attached only on a full rebind.
            getRoot().setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of OR-ing it in; bits 2 and 4 do nothing in executeBindings and
            // bit 8 covers every view, so dropping them loses nothing.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change requests a rebind.
        return false;
    }

    @Override
    public final void setCreatorData(@Nullable TopCreatorsModels.ViewModels.CreatorData creatorData) {
        this.creatorData = creatorData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setCreatorSelectionListener(@Nullable CreatorsAdapter.CreatorSelectionListener listener) {
        this.creatorSelectionListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Ids 2, 6 and 8 are creator, position and selectionListener of the onboarding module's BR.
        if (2 == variableId) {
            setCreatorData((TopCreatorsModels.ViewModels.CreatorData) value);
        } else if (6 == variableId) {
            // value must be a non-null Integer, because it is unboxed.
            setPosition((Integer) value);
        } else if (8 == variableId) {
            setCreatorSelectionListener((CreatorsAdapter.CreatorSelectionListener) value);
        } else {
            // Any other id is left unset and reported with false.
            return false;
        }
        return true;
    }
}
