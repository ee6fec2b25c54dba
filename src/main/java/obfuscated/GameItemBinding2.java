/*
 * Binds a game entry to a list item: the game's name fills the text view and the content
 * descriptions, its image URL is loaded into the main image, and its observable selected flag
 * shows or hides the selection overlay and icon. setGame and setVariable store the game and mark
 * it dirty, and onFieldChange marks selection changes. executeBindings later reads and clears the
 * shared dirtyFlags under the object lock and applies only the parts those bits cover.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.games.list.GameEntity;
import app.selravo.R;

public final class GameItemBinding2 extends ItemFriendsGameListBinding {
    // 1: selection state changed, 2: game changed, 4: everything invalidated
    public long dirtyFlags = -1L;

    public GameItemBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six view slots are mapped: index 0 is the root ConstraintLayout and slots 1 to 5 go to
        // the superclass in order.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private GameItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
            (RoundedCornerImageView) bindings[1],
            (RoundedCornerImageView) bindings[2],
            (RoundedCornerImageView) bindings[3],
            (ImageView) bindings[4],
            (TextView) bindings[5]);
        this.gameImage.setTag(null);
        this.gameImageBackground.setTag(null);
        this.selectionOverlay.setTag(null);
        this.selectionIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.gameName.setTag(null);
        setRootTag(view);
        // Schedules the first bind so the views are filled even before a game is set.
        invalidateAll();
    }

    @Override
    public void setGame(@Nullable GameEntity gameEntity) {
        this.game = gameEntity;
        synchronized (this) {
            // Bit 2 refreshes name, image and selection together.
            this.dirtyFlags |= 2;
        }
        // Uses the same variable id 42 that setVariable accepts.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isSelected observable that executeBindings registers, so only its
        // changes are handled here.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeGameIsSelected((ObservableBoolean) object, fieldId);
    }

    @Override
    public void executeBindings() {
        String imageUrl;
        String name;
        long dirty;
        long selectionFlag;
        int visibility;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change flagged while the views are being
            // updated sets fresh bits that the next pass picks up instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameEntity gameEntity = this.game;
        int selectionVisibility = 0;
        if ((dirty & 7) != 0) {
            ObservableBoolean isSelected = gameEntity != null ? gameEntity.isSelected() : null;
            // Registration is redone on each pass so listening follows the current game's
            // observable; with a null game, selection reads as false and the overlay and icon are
            // hidden.
            updateRegistration(0, isSelected);
            boolean selected = isSelected != null ? isSelected.get() : false;
            if ((dirty & 7) != 0) {
                if (selected) {
                    selectionFlag = 16;
                } else {
                    selectionFlag = 8;
                }
                dirty |= selectionFlag;
            }
            if (selected) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            selectionVisibility = visibility;
        }
        // Mask 6 skips this block when only bit 1 is set, so toggling selection does not reload
        // the image or reset the text.
        if ((6 & dirty) != 0) {
            if (gameEntity != null) {
                name = gameEntity.getName();
                imageUrl = gameEntity.getImageUrl();
            } else {
                name = null;
                imageUrl = null;
            }
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.gameImage.setContentDescription(name);
                this.gameImageBackground.setContentDescription(name);
                this.selectionOverlay.setContentDescription(name);
                this.selectionIcon.setContentDescription(name);
            }
            RoundedCornerImageView roundedCornerImageView = this.gameImage;
            // The view, the URL and the progress_bg drawable go to the loader; a null game passes
            // a null URL.
            ImageLoader2.loadImage(roundedCornerImageView, imageUrl, ContextCompat.getDrawable(roundedCornerImageView.getContext(), R.drawable.progress_bg), null);
            TextViewBindingAdapter.setText(this.gameName, name);
        }
        if ((dirty & 7) != 0) {
            this.selectionOverlay.setVisibility(selectionVisibility);
            this.selectionIcon.setVisibility(selectionVisibility);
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
            // Assigns rather than ORs, but bit 4 alone satisfies both the 7 and 6 masks, so every
            // part is rebound.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 42 is accepted; any other id returns false and nothing is stored.
        if (42 != variableId) {
            return false;
        }
        setGame((GameEntity) variable);
        return true;
    }

    private boolean onChangeGameIsSelected(ObservableBoolean observableBoolean, int fieldId) {
        // Only fieldId 0 sets bit 1; any other id is reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
