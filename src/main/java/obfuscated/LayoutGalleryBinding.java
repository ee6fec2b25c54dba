/*
 * Builds a list-screen binding for the gallery layout. mapBindings fills six slots from INCLUDES
 * and sViewsWithIds, and the constructor hands the header and footer include bindings, the root
 * layout and the list to ListScreenBinding. The two includes are registered as contained bindings.
 * Every invalidate, pending check and bindings pass handles this binding's own single dirty bit
 * first, then is forwarded to both includes.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

/**
 * Binding of the gallery page (layout_gallery), the concrete ListScreenBinding that the gallery, photo and video
 * pages cast the view's binding to: the loading header include (slot 1), the footer include (slot 2), the root
 * layout (slot 3), the list (slot 4) and the storage-permission panel (slot 5).
 */
public class LayoutGalleryBinding extends ListScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit inside slot 3's layout, and the arrays match by position: the header
        // binding goes to slot 1 and the footer binding to slot 2.
        INCLUDES.setIncludes(3, new String[]{"layout_loading_header", "layout_watch_now"}, new int[]{1, 2},
                new int[]{R.layout.layout_loading_header, R.layout.layout_watch_now});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.permissionLayout, 5);
    }

    /** Bit 0x1: a full rebind is pending. */
    private long dirtyFlags = -1L;

    public LayoutGalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    private LayoutGalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The casts rely on that slot layout: slots 1 and 2 hold include bindings rather than
        // views, and slots 3 and 4 hold the root layout and the list.
        super(bindingComponent, root, (LoadingIndicatorBindingBase) bindings[1], (FooterBinding) bindings[2],
                (ConstraintLayout) bindings[3], (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Registering each include as contained routes its rebind requests through this binding.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeFooter);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        includeHeader.invalidateAll();
        includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: this binding is already clean, so any pending work can only
        // come from an include.
        return includeHeader.hasPendingBindings() || includeFooter.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeHeader);
        ViewDataBinding.executeBindingsOn(includeFooter);
    }
}
