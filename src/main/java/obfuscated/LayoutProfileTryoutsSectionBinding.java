/*
 * Exposes the profile tryouts section's views as fields, taken from the array that mapBindings
 * builds for this layout. It evaluates no expressions, so its rebind cycle only sets and clears a
 * single dirty bit.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.lanravo.R;

/**
 * Binding of layout_profile_tryouts_section, inside the profile header: the external handles list (header, list, empty
 * prompt, "more" link) and the tryouts strip.
 */
public class LayoutProfileTryoutsSectionBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 7 must match the casts in
     * the private constructor, and slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.handles_section, 1);
        viewIdMap.put(R.id.handles_header, 2);
        viewIdMap.put(R.id.handles_recycler, 3);
        viewIdMap.put(R.id.handles_empty, 4);
        viewIdMap.put(R.id.handles_more, 5);
        viewIdMap.put(R.id.tryouts_label, 6);
        viewIdMap.put(R.id.tryouts_container, 7);
    }

    @NonNull
    public final View root;
    @NonNull
    public final View handlesSection;
    @NonNull
    public final TextView handlesHeader;
    @NonNull
    public final RecyclerView handlesRecycler;
    @NonNull
    public final TextView handlesEmpty;
    @NonNull
    public final TextView handlesMore;
    @NonNull
    public final TextView tryoutsLabel;
    @NonNull
    public final LinearLayout tryoutsContainer;
    public long dirtyFlags = -1L;

    public LayoutProfileTryoutsSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private LayoutProfileTryoutsSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast depends on the view at that id having the stated type in the layout; a
        // mismatch throws ClassCastException here.
        this.root = (View) bindings[0];
        this.handlesSection = (View) bindings[1];
        this.handlesHeader = (TextView) bindings[2];
        this.handlesRecycler = (RecyclerView) bindings[3];
        this.handlesEmpty = (TextView) bindings[4];
        this.handlesMore = (TextView) bindings[5];
        this.tryoutsLabel = (TextView) bindings[6];
        this.tryoutsContainer = (LinearLayout) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutProfileTryoutsSectionBinding bind(@NonNull View view) {
        // Binds an already inflated view with no binding component.
        return new LayoutProfileTryoutsSectionBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's call replaces the initial all-ones value with this single bit.
            dirtyFlags = 1L;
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
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole rebind, since no view values are computed.
            dirtyFlags = 0;
        }
    }
}
