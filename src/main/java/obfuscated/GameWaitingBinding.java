/*
 * Binds one GameEntity to a waiting-screen layout, putting its image URL into a rounded image view
 * and its name into a text view. Pending work is kept as bits in mDirtyFlags under the object's
 * lock: bit 1 for a new game and bit 2 for a full invalidate. setGame and invalidateAll set bits
 * and request a rebind, and executeBindings clears the bits and applies the values.
 */
package obfuscated;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.games.list.GameEntity;
import app.selravo.R;

public final class GameWaitingBinding extends BaseGameWaitingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Maps view ids to slots in the 8-slot array from mapBindings. Slots 0 to 2 hold the root,
        // image and name views, which the constructor reaches through that array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.iv_waiting_animation, 4);
        sparseIntArray.put(R.id.tv_remaining_time, 5);
        sparseIntArray.put(R.id.tv_waiting_message, 6);
        sparseIntArray.put(R.id.iv_app_logo, 7);
    }

    public GameWaitingBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    // Takes the mapped views once so the superclass constructor and the tag resets share them.
    private GameWaitingBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (RoundedCornerImageView) mapBindings[1], (ImageView) mapBindings[4], (TextView) mapBindings[2], (TextView) mapBindings[5]);
        this.mDirtyFlags = -1L;
        ImageView appLogo = (ImageView) mapBindings[7];
        Toolbar toolbar = (Toolbar) mapBindings[3];
        TextView textView = (TextView) mapBindings[6];
        this.gameImage.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.gameName.setTag(null);
        setRootTag(view);
        // Queues a first binding so the views are filled before setGame is ever called. With no
        // game set, they get a null URL and a null name.
        invalidateAll();
    }

    @Override
    public final void setGame(@Nullable GameEntity game) {
        this.game = game;
        synchronized (this) {
            // ORs rather than assigns, so a pending invalidate bit is kept.
            this.mDirtyFlags |= 1L;
        }
        // 43 is the only variable id that setVariable accepts.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String imageUrl;
        String name;
        synchronized (this) {
            // Flags are read and reset under the lock. A setGame that runs during this pass sets
            // bits again and schedules another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GameEntity game = this.game;
        String gameImageUrl = null;
        // Mask 3 covers both the game bit and the invalidate bit. A null game binds null values.
        if ((dirtyFlags & 3) != 0) {
            if (game != null) {
                gameImageUrl = game.getImageUrl();
                name = game.getName();
                imageUrl = gameImageUrl;
            } else {
                imageUrl = null;
                name = null;
            }
        } else {
            imageUrl = null;
            name = null;
        }
        if ((dirtyFlags & 3) != 0) {
            RoundedCornerImageView imageView = this.gameImage;
            ImageLoader2.loadImage(imageView, imageUrl, ContextCompat.getDrawable(imageView.getContext(), R.drawable.product_bg), null);
            TextViewBindingAdapter.setText(this.gameName, name);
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
            // Assigns 2 outright and drops bit 1; mask 3 in executeBindings still triggers the
            // full bind.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Any other id returns false and leaves the game unchanged. A non-GameEntity value for id
        // 43 throws ClassCastException.
        if (43 != i) {
            return false;
        }
        setGame((GameEntity) obj);
        return true;
    }
}
