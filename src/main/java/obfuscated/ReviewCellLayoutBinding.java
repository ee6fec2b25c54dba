/*
 * Data binding for the review cell, written by hand. The constructor maps the three views that
 * carry ids out of the inflated tree. The layout has no variables or observed fields, so a binding
 * pass only clears a dirty flag. invalidateAll, hasPendingBindings and executeBindings share
 * dirtyFlags under the instance lock.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

/**
 * Binding of one review cell (review_cell_layout): the trail thumbnail, the user name and the view count, which
 * ReviewAdapter's holder fills. The layout declares no variables.
 */
public class ReviewCellLayoutBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.thumbnailImageView, 1);
        sViewsWithIds.put(R.id.userNameTextView, 2);
        sViewsWithIds.put(R.id.viewCountTV, 3);
    }

    @NonNull
    public final ImageView thumbnailImageView;
    @NonNull
    public final TextView userNameTextView;
    @NonNull
    public final TextView viewCountTV;
    /** Bit 0x1: a full rebind is pending. */
    private long dirtyFlags = -1L;

    public ReviewCellLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is sized for four slots: the root at 0 and the three mapped views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ReviewCellLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local fields are registered for observation.
        super(bindingComponent, root, 0);
        this.thumbnailImageView = (ImageView) bindings[1];
        this.userNameTextView = (TextView) bindings[2];
        this.viewCountTV = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ReviewCellLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReviewCellLayoutBinding>inflateInternal(inflater, R.layout.review_cell_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 replaces any other bits. requestRebind is then called outside the
            // lock.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing either, because the layout has nothing to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is touched here. Clearing the flag makes hasPendingBindings false until the
            // next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
