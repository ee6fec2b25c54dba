/*
 * Binds a loader layout that has no variables: the root and two child views are mapped once, and
 * only the image view is kept in a field. Dirty flags track whether a rebind is pending;
 * executeBindings only clears them, since no expressions are evaluated.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class LoaderLayoutBinding extends ViewDataBinding {
    /** The loader image (iv_loader). */
    @NonNull
    public final ImageView ivLoader;


    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces that with the single
     * bit 1.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 and 2 hold the image and text views; slot 0 is the root, which is why
        // mapBindings is asked for three slots.
        sparseIntArray.put(R.id.iv_loader, 1);
        sViewsWithIds.put(R.id.tv_loader_text, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /** The sync-contacts screen inflates its layout through this binding (the mapper's activity_sync_contacts). */
    @NonNull
    public static LoaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return new LoaderLayoutBinding(null, inflater.inflate(R.layout.activity_sync_contacts, null, false));
    }

    public LoaderLayoutBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    // The views are mapped once so the image view can be handed to the base constructor.
    private LoaderLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 0);
        this.ivLoader = (ImageView) mapBindings[1];
        TextView textView = (TextView) mapBindings[2];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // The root's own tag is cleared just before, and setRootTag then ties this binding to the
        // inflated view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }
}
