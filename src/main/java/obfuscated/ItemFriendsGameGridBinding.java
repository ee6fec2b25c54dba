/*
 * Fills a game tile from a GameEntity. The constructor hands the thumbnail and title views to
 * GameItemBinding and queues a first bind. setGame, called directly or through setVariable with
 * the game id, stores the game and sets the dirty bit, and executeBindings loads the image and
 * writes the name. Dirty bits are swapped to zero under the binding's lock before any view is
 * touched, so a setGame during a pass is kept for the next one.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lanravo.revamp.view.RoundedCornerImageView;
import app.lanravo.scene.games.list.GameEntity;
import app.selravo.R;

/**
 * Binding of item_friends_game_grid, the game tile of the games lists (GameListAdapter casts it to
 * GameItemBinding): the game's image in the rounded thumbnail and its name under it.
 */
public class ItemFriendsGameGridBinding extends GameItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // 1: game changed, 2: everything invalidated
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_game_thumbnail, 1);
        sViewsWithIds.put(R.id.tv_game_title, 2);
    }

    public ItemFriendsGameGridBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots: root, thumbnail and title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemFriendsGameGridBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (RoundedCornerImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemFriendsGameGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ItemFriendsGameGridBinding(null, inflater.inflate(R.layout.item_friends_game_grid, root, attachToRoot));
    }

    @NonNull
    public static ItemFriendsGameGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void setGame(@Nullable GameEntity game) {
        // Stored before the bit is set, so the pass that sees the bit reads this game.
        this.game = game;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // 42 is the game variable's id (as in the other game tiles).
        if (variableId == 42) {
            // A non-null value that is not a GameEntity throws ClassCastException here; null
            // clears the game.
            setGame((GameEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only an empty mask skips; bits 1 and 2 are not told apart, and either one rewrites the
        // image, the title and the description.
        if (dirty == 0L) {
            return;
        }
        GameEntity game = this.game;
        // A null game gives a null name and URL, so the title and description are emptied and the
        // loader receives a null URL.
        String name = game != null ? game.getName() : null;
        String imageUrl = game != null ? game.getImageUrl() : null;
        // progress_bg is resolved through the thumbnail's own context and theme, then passed to
        // the loader with a null last argument.
        ImageLoader2.loadImage(thumbnail, imageUrl, ContextCompat.getDrawable(thumbnail.getContext(), R.drawable.progress_bg), null);
        titleView.setText(name);
        // The name doubles as the picture's content description, so screen readers announce the
        // game for the tile's image.
        thumbnail.setContentDescription(name);
    }
}
