/*
 * Binds a GameEntity to the player-selection layout, loading the game's image into the rounded
 * avatar and its name into the title text. mapBindings looks the views up once into a 17-slot
 * array. Slots 0 to 2 hold the root, avatar and title, and the remaining slots come from VIEW_IDS.
 * setGame sets bit 1 of dirtyFlags and invalidateAll sets bit 2. executeBindings takes and clears
 * the flags under the lock, then refreshes both views when either bit is set.
 */
package obfuscated;

import androidx.appcompat.content.res.AppCompatResources;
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

import com.airbnb.lottie.LottieAnimationView;

public final class PlayerSelectionBindingImpl extends GameBinding {
    /**
     * Maps view ids to slot numbers in the bindings array, e.g. R.id.toolbar to slot 3. Slots 0 to
     * 2 are absent because those views are found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set. The constructor then replaces it with 2 through invalidateAll, so
     * the first pass binds.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.iv_two_players, 4);
        sparseIntArray.put(R.id.tv_two, 5);
        sparseIntArray.put(R.id.tv_two_player, 6);
        sparseIntArray.put(R.id.lottie_tick_two_player, 7);
        sparseIntArray.put(R.id.iv_three_players, 8);
        sparseIntArray.put(R.id.tv_three, 9);
        sparseIntArray.put(R.id.tv_three_player, 10);
        sparseIntArray.put(R.id.lottie_tick_three_player, 11);
        sparseIntArray.put(R.id.iv_four_players, 12);
        sparseIntArray.put(R.id.tv_four, 13);
        sparseIntArray.put(R.id.tv_four_player, 14);
        sparseIntArray.put(R.id.lottie_tick_four_player, 15);
        sparseIntArray.put(R.id.tv_message, 16);
    }

    public PlayerSelectionBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View view) {
        // 17 is the slot count, one more than the highest index, 16, which holds tv_message.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, VIEW_IDS));
    }

    private PlayerSelectionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (ImageView) bindings[12],
                (RoundedCornerImageView) bindings[1],
                (ImageView) bindings[8],
                (ImageView) bindings[4],
                (LottieAnimationView) bindings[15],
                (LottieAnimationView) bindings[11],
                (LottieAnimationView) bindings[7],
                (Toolbar) bindings[3],
                (TextView) bindings[2]);
        TextView tvFour = (TextView) bindings[13];
        TextView tvFourPlayer = (TextView) bindings[14];
        TextView tvMessage = (TextView) bindings[16];
        TextView tvThree = (TextView) bindings[9];
        TextView tvThreePlayer = (TextView) bindings[10];
        TextView tvTwo = (TextView) bindings[5];
        TextView tvTwoPlayer = (TextView) bindings[6];
        // The binding tags are cleared once lookup is done, and setRootTag ties this binding to
        // the root view.
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setGame(@Nullable GameEntity game) {
        this.game = game;
        // The flag is set under the same lock that executeBindings uses to read and reset it. A
        // change made during a bind therefore survives for the next pass.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 43 is the variable id of game, the same id setVariable checks.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        GameEntity game = this.game;
        String imageUrl = null;
        String name = null;
        // Mask 3 covers bit 1 (game changed) and bit 2 (full invalidate). For example, flags 2
        // from invalidateAll gives 2 & 3 = 2, so the current game is bound again.
        if (((flags & 3) != 0) && game != null) {
            imageUrl = game.getImageUrl();
            name = game.getName();
        }
        if ((flags & 3) != 0) {
            RoundedCornerImageView ivProduct = this.avatarView;
            // With a null game, both url and name are null and are still passed on, with
            // product_bg as the drawable argument.
            ImageLoader2.loadImage(ivProduct, imageUrl, AppCompatResources.getDrawable(ivProduct.getContext(), R.drawable.product_bg), null);
            TextAdapters.setText(this.titleView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 43 is accepted. Any other id returns false, telling the caller this layout has
        // no such variable.
        if (43 == variableId) {
            setGame((GameEntity) variable);
        } else {
            return false;
        }
        return true;
    }
}
