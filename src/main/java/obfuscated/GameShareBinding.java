/*
 * Data binding for a layout that shows a game's image and name. setGameEntity, or setVariable with
 * id 43, stores the entity, sets dirty bit 0 and requests a rebind. executeBindings later takes
 * and clears the dirty bits and pushes the entity's image URL and name into the views.
 * invalidateAll requests a full rebind through bit 1, and hasPendingBindings reports whether any
 * bit is still set. Every read and write of dirtyFlags happens while holding the instance's lock.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.games.list.GameEntity;
import app.selravo.R;

public final class GameShareBinding extends NoPlayerFoundBinding {
    /**
     * Maps layout view ids to their slots in the bindings array. Slots 0, 1 and 2 (the root, the
     * image and the name) are not listed; the constructor clears their tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    // bit 0: game entity changed, bit 1: full rebind pending
    public long dirtyFlags;

    static {
        SparseIntArray viewIntArray = new SparseIntArray();
        viewIdMap = viewIntArray;
        viewIntArray.put(R.id.toolbar, 3);
        viewIntArray.put(R.id.button_close, 4);
        viewIntArray.put(R.id.tv_player_not_found, 5);
        viewIntArray.put(R.id.tv_friends_message, 6);
        viewIntArray.put(R.id.button_next_action, 7);
        viewIntArray.put(R.id.button_go_back_to_chat, 8);
    }

    public GameShareBinding(@Nullable DataBindingComponent bf, @NonNull View root) {
        // Nine slots hold indexes 0 through 8, enough for the highest index (8) in viewIdMap.
        this(bf, root, ViewDataBinding.mapBindings(bf, root, 9, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private GameShareBinding(DataBindingComponent bf, View root, Object[] bindings) {
        super(bf, root, (ImageView) bindings[4], (TextView) bindings[8], (TextView) bindings[7], (RoundedCornerImageView) bindings[1], (Toolbar) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);
        // Sets every bit until invalidateAll replaces the value with 2, so the first
        // executeBindings updates both views either way.
        this.dirtyFlags = -1L;
        this.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.gameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setGameEntity(@Nullable GameEntity gameEntity) {
        this.gameEntity = gameEntity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing the flags in one locked step means a setGameEntity that runs
            // during binding sets bit 0 again and gets another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        GameEntity gameEntity = this.gameEntity;
        // Masking with 3 tests both bits. Flags of 1 (entity set) or 2 (invalidateAll) give a
        // nonzero result and rebind; 0 skips every view update.
        long entityDirty = flags & 3;
        String imageUrl = null;
        String name = null;
        // With a null entity both values stay null, so the loader receives a null URL along with
        // the product_bg drawable, and the name text is set to null.
        if (!(entityDirty == 0 || gameEntity == null)) {
            imageUrl = gameEntity.getImageUrl();
            name = gameEntity.getName();
        }
        if (entityDirty != 0) {
            RoundedCornerImageView productImage = this.productImage;
            ImageLoader2.loadImage(productImage, imageUrl, ContextCompat.getDrawable(productImage.getContext(), R.drawable.product_bg), null);
        }
        if (entityDirty != 0) {
            TextViewBindingAdapter.setText(this.gameName, name);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 43 is the same id that setGameEntity passes to notifyPropertyChanged. Any other id
        // returns false and its value is ignored.
        if (43 == variableId) {
            setGameEntity((GameEntity) variable);
        } else {
            return false;
        }
        return true;
    }
}
