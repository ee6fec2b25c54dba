/*
 * Data binding for a game list item that shows a GameEntity's image and name. setGame marks dirty
 * bit 1 and asks for a rebind. executeBindings later takes and clears the flags under the lock,
 * and if bit 1 or bit 2 is set it binds the name as title and content description and loads the
 * image URL. invalidateAll sets bit 2, so the first pass binds even with no game, using null name
 * and URL.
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

public final class GameItemBinding4 extends GameItemBinding3 {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 2.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // tv_play_cta goes into slot 3 of the four mapBindings slots; this binding keeps no field
        // for it.
        sparseIntArray.put(R.id.tv_play_cta, 3);
    }

    public GameItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills 4 slots: 0 the root layout, 1 the image, 2 the title and 3 the play
        // button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private GameItemBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (RoundedCornerImageView) objArr[1], (TextView) objArr[2]);
        // Tags are cleared on the bound views, and then the root gets this binding's tag.
        this.imageView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a bind is still pending, including -1 and the 2 set by
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override // obfuscated.GameItemBinding3
    public void setGame(@Nullable GameEntity gameEntity) {
        this.game = gameEntity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 42 is the id for the game variable and must match the check in setVariable.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only id 42 is handled; any other id returns false, so the caller knows the variable was
        // not set.
        if (42 != i) {
            return false;
        }
        setGame((GameEntity) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        String imageUrl;
        long j;
        // The flags are copied and reset under the lock, so a setGame that arrives mid-bind sets a
        // new bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GameEntity gameEntity = this.game;
        // Mask 3 covers the game bit 1 and the invalidate bit 2. For example, after only
        // invalidateAll j is 2, and 2 & 3 = 2, so the views bind with nulls when no game is set.
        if ((j & 3) == 0 || gameEntity == null) {
            str = null;
            imageUrl = null;
        } else {
            str = gameEntity.getName();
            imageUrl = gameEntity.getImageUrl();
        }
        if ((j & 3) != 0) {
            // The content description is set only on SDK 4 and above.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(str);
            }
            RoundedCornerImageView roundedCornerImageView = this.imageView;
            // The progress_bg drawable is passed along with the URL, which is null when no game is
            // set.
            ImageLoader2.loadImage(roundedCornerImageView, imageUrl, ContextCompat.getDrawable(roundedCornerImageView.getContext(), R.drawable.progress_bg), null);
            TextView textView = this.titleView;
            TextViewBindingAdapter.setText(textView, str);
        }
    }
}
