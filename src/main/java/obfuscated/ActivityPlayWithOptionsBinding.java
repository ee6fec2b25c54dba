/*
 * Binds the play-with-options screen. mapBindings locates eleven views, the superclass holds them,
 * and the only variable, a GameEntity, feeds the cover image, the marquee image and the name text.
 * setGame and invalidateAll set bits in dirtyFlags under the binding's lock and ask for a rebind.
 * executeBindings later takes and clears those bits and, if either bit is set, writes the game's
 * values into the three views.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lanravo.R;
import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.games.list.GameEntity;

/**
 * Binding of activity_play_with_options (GameListFragmentBinding): the game's cover, marquee image
 * and name come from the game variable; the toolbar, title, share icon and the two option frames
 * (invite friends on top, play with app users below) are looked up by id.
 */
public final class ActivityPlayWithOptionsBinding extends GameListFragmentBinding {
    /**
     * Maps layout ids to their slots in the bindings array. Slots 1 to 3 are filled from the
     * views' binding tags instead, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    // bit 0: game changed, bit 1: full rebind pending
    public long dirtyFlags;

    static {
        SparseIntArray viewIntArray = new SparseIntArray();
        viewIdMap = viewIntArray;
        viewIntArray.put(R.id.toolbar, 4);
        viewIntArray.put(R.id.tv_title, 5);
        viewIntArray.put(R.id.iv_share, 6);
        viewIntArray.put(R.id.frame_top, 7);
        viewIntArray.put(R.id.frame_bottom, 8);
        viewIntArray.put(R.id.iv_invite_friends, 9);
        viewIntArray.put(R.id.iv_play_with_app_users, 10);
    }

    public ActivityPlayWithOptionsBinding(@Nullable DataBindingComponent bf, @NonNull View root) {
        // Eleven slots: the root at 0, the three tagged views at 1 to 3, and the seven id-mapped
        // views at 4 to 10.
        this(bf, root, ViewDataBinding.mapBindings(bf, root, 11, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ActivityPlayWithOptionsBinding(DataBindingComponent bf, View root, Object[] bindings) {
        // Indices 1 to 3 (cover, marquee, name) come from layout tags, 4 to 10 from viewIdMap.
        super(bf, root, (FrameLayout) bindings[7], (FrameLayout) bindings[8], (RoundedCornerImageView) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[6], (Toolbar) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[10]);
        // All bits are set at first, and invalidateAll below narrows them to 2, so the first
        // executeBindings writes the views whether or not a game has been set.
        this.dirtyFlags = -1L;
        // mapBindings found these views by their binding tags, and the tags are cleared once the
        // views are held in fields.
        this.ivCoverImage.setTag(null);
        this.ivMarqueeImage.setTag(null);
        this.tvName.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Assigned rather than ORed, because bit 1 alone already makes executeBindings rewrite
            // every view.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setGame(@Nullable GameEntity game) {
        this.game = game;
        synchronized (this) {
            // ORed so that a full-rebind bit already pending is kept.
            this.dirtyFlags |= 1;
        }
        // 42: the id of the "game" variable (just before gameEntity, 43)
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under one lock means a setGame that races with this call sets a
            // fresh bit and schedules its own rebind, instead of having its bit wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameEntity game = this.game;
        // Flags of 1 (game set), 2 (invalidateAll) or 3 (both) all pass; only 0 returns early.
        // Every dirty bit leads to the same three writes, so the bits are not told apart here.
        if ((flags & 3) == 0) {
            return;
        }
        // A null game gives null for all three values, so the loader receives null URLs with the
        // product_bg drawable and the name is set to null.
        String imageUrl = game != null ? game.getImageUrl() : null;
        String marqueeImageUrl = game != null ? game.getMarqueeImageUrl() : null;
        String name = game != null ? game.getName() : null;
        ImageLoader2.loadImage(this.ivCoverImage, imageUrl, ContextCompat.getDrawable(this.ivCoverImage.getContext(), R.drawable.product_bg), null);
        ImageLoader2.loadImage(this.ivMarqueeImage, marqueeImageUrl, ContextCompat.getDrawable(this.ivMarqueeImage.getContext(), R.drawable.product_bg), null);
        TextViewBindingAdapter.setText(this.tvName, name);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false to tell the caller that this binding has no such variable.
        // For id 42, a value that is not a GameEntity makes the cast throw.
        if (42 == variableId) {
            setGame((GameEntity) variable);
            return true;
        }
        return false;
    }
}
