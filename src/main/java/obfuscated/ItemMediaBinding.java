/*
 * Holds the views of one inflated item_media layout. mapBindings walks the view tree and fills a
 * two-slot array with the root at slot 0 and the view tagged container at slot 1. The private
 * constructor casts that slot into the container field. An attachment can be stored and read back
 * through setItem and getItem, but executeBindings touches no view, so storing one changes nothing
 * on screen.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;
import obfuscated.MediaAttachment;

/**
 * Binding of item_media. One tile of a channel's shared media: its container; the media attachment is its variable. It has no variables, so nothing is ever bound.
 */
public class ItemMediaBinding extends ViewDataBinding {

    /**
     * Maps the container's id to slot 1 of the array mapBindings fills. Slot 0 is always the root,
     * so the array needs two entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }

    @NonNull
    public final FrameLayout container;

    @Nullable
    public MediaAttachment mItem;

    /**
     * Stores the attachment without flagging or requesting a rebind. No view reads it, so the tile
     * looks the same after this call.
     */
    public void setItem(@Nullable MediaAttachment item) {
        this.mItem = item;
    }

    @Nullable
    public MediaAttachment getItem() {
        return this.mItem;
    }

    public ItemMediaBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemMediaBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields means no observable object is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues a rebind, but executeBindings is empty, so the pass it schedules changes no view.
        invalidateAll();
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ItemMediaBinding(null, inflater.inflate(R.layout.item_media, root, attachToRoot));
    }

    @NonNull
    public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for every id, so a generic setVariable call never reaches mItem; only
        // setItem sets it.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
