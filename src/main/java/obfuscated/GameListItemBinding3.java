/*
 * Binds a GameEntity to a game-list layout. setGame sets a dirty bit and requests a rebind;
 * executeBindings later clears the bits. When the game or everything is dirty, it loads the
 * marquee image into the left icon and puts the name into the empty-text view and the right icon's
 * content description. After construction, mDirtyFlags is read and written under the object's
 * lock.
 */
package obfuscated;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.games.list.GameEntity;
import app.selravo.R;

public final class GameListItemBinding3 extends GameListBinding {
    /**
     * Maps view ids without binding expressions to their slots in the array filled by mapBindings;
     * slots 0 to 3 are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the game changed and bit 2 means everything must be rebound; the constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.button_back, 4);
        sViewsWithIds.put(R.id.tv_game_description, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.tv_your_contacts, 7);
        sViewsWithIds.put(R.id.rv_friends, 8);
        sViewsWithIds.put(R.id.pv_friends, 9);
        sViewsWithIds.put(R.id.button_join_game, 10);
    }

    public GameListItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 3 plus the seven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private GameListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (TextView) bindings[10], (EditText) bindings[6], (ImageView) bindings[1], (ImageView) bindings[2], (ProgressBar) bindings[9], (RecyclerView) bindings[8], (TextView) bindings[3]);
        TextView textView = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[7];
        // Tags are cleared once the views have been mapped into fields.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // bind with flags set to 2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setGame(@Nullable GameEntity game) {
        this.game = game;
        synchronized (this) {
            // OR-ing keeps a pending bit 2, so an earlier invalidateAll is not lost.
            this.mDirtyFlags |= 1;
        }
        // 43 is the same id setVariable accepts for the game.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String marqueeImageUrl;
        String name;
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change made during binding starts a
            // fresh pass instead of being cleared.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GameEntity gameEntity = this.game;
        // Mask 3 covers both bits. Example: right after construction the flags are 2 and game is
        // null, so ImageLoader2 receives a null url with the placeholder drawable and the text is
        // set to null.
        if ((dirtyFlags & 3) == 0 || gameEntity == null) {
            marqueeImageUrl = null;
            name = null;
        } else {
            marqueeImageUrl = gameEntity.getMarqueeImageUrl();
            name = gameEntity.getName();
        }
        if ((dirtyFlags & 3) != 0) {
            ImageLoader2.loadImage(this.leftIcon, marqueeImageUrl, ContextCompat.getDrawable(this.leftIcon.getContext(), R.drawable.product_bg), null);
            TextViewBindingAdapter.setText(this.emptyText, name);
            // Content descriptions exist from API 4, so on any newer build the name also becomes
            // the right icon's accessibility label.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rightIcon.setContentDescription(name);
            }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any other id returns false and leaves the game unchanged; a value for id 43 that is not
        // a GameEntity throws ClassCastException.
        if (43 != variableId) {
            handled = false;
        } else {
            setGame((GameEntity) variable);
        }
        return handled;
    }
}
