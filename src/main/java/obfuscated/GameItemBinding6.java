/*
 * Binds one game entry to a row layout. setGame or setVariable stores the entity and sets a dirty
 * bit; the data binding framework later runs executeBindings, which copies the game's name into
 * the title and the image's content description and loads its image URL into the rounded image.
 * The dirty bits live in dirtyFlags, which is guarded by synchronizing on the binding.
 * invalidateAll forces a full rebind, and hasPendingBindings reports whether any bit is still set.
 */
package obfuscated;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.games.list.GameEntity;
import app.selravo.R;

public final class GameItemBinding6 extends GameItemBinding5 {
    @Nullable
    public static final SparseIntArray idViews;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idViews = sparseIntArray;
        sparseIntArray.put(R.id.tv_play_cta, 3);
    }

    public GameItemBinding6(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 4 is the size of the bindings array: slot 0 is the root layout, 1 the image and 2
        // the title, as the private constructor casts them, and idViews puts the play view at 3.
        this(component, root, mapBindings(component, root, 4, null, idViews));
    }

    private GameItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RoundedCornerImageView) bindings[1], (TextView) bindings[2]);
        TextView playCta = (TextView) bindings[3];
        this.dirtyFlags = -1;
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This overwrites the -1 set above with 2, so the first executeBindings sees bit 2 and
        // binds whatever game is set at that time, possibly null.
        invalidateAll();
    }

    @Override
    public final void setGame(@Nullable GameEntity gameEntity) {
        this.game = gameEntity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 42 is the variable id that setVariable routes to setGame, so observers of that id are
        // notified before the rebind is requested.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (42 != i) {
            return false;
        }
        setGame((GameEntity) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        String name;
        String imageUrl;
        // Reading and clearing the flags under the lock means a setGame that arrives during
        // binding sets a fresh bit and triggers another pass rather than being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameEntity gameEntity = this.game;
        // Mask 3 covers the setGame bit and the invalidateAll bit. Example: after setGame, dirty
        // is 1, and 1 & 3 is nonzero. With a null game, name and imageUrl stay null, so the title
        // and content description are cleared and the loader receives a null URL.
        if ((dirty & 3) != 0) {
            if (gameEntity != null) {
                name = gameEntity.getName();
                imageUrl = gameEntity.getImageUrl();
            } else {
                name = null;
                imageUrl = null;
            }
        } else {
            imageUrl = null;
            name = null;
        }
        if ((dirty & 3) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.image.setContentDescription(name);
            }
            String url = imageUrl;
            RoundedCornerImageView roundedCornerImageView = this.image;
            ImageLoader2.loadImage(roundedCornerImageView, url, ContextCompat.getDrawable(roundedCornerImageView.getContext(), R.drawable.progress_bg), null);
            TextViewBindingAdapter.setText(this.title, name);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observable fields are registered, so changes inside the game object never cause a
        // rebind; only setGame does.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
