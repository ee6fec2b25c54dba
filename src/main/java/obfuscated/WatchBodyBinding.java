/*
 * Maps the player area's three id-only views into a four-slot array, with slot 0 the root, and
 * hands the player view, thumbnail and mute icon to PlayerOverlayBinding. Nothing is ever bound:
 * setVariable refuses every variable by returning false and field changes are ignored.
 * hasPendingBindings is always false and executeBindings does nothing, so invalidateAll only
 * schedules an empty pass.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of watch_body, the trail page's player area (the mapper's layout/watch_body_0): the player view, the
 * thumbnail shown until the video starts (imageViewPrimary) and the mute icon (imageViewSecondary). It has no
 * variables; TrailPlayer drives the views.
 */
public class WatchBodyBinding extends PlayerOverlayBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.thumbnail_image, 2);
        sViewsWithIds.put(R.id.mute_image, 3);
    }

    public WatchBodyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WatchBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the thumbnail (slot 2) and the mute icon (slot 3) before the player
        // view (slot 1), which is not the slot order.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[3], (PlayerView) bindings[1]);
        // Clears the root's binding tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
