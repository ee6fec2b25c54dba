/*
 * Binds a filter screen layout that has no bound variables. It locates 21 views, the root plus 20
 * by id, passes eight of them to the base class, and has only a single dirty bit to track. Binding
 * a pass does nothing but clear that bit.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

public final class FilterBinding extends ViewBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cancelIV, 1);
        sViewsWithIds.put(R.id.save_and_go_back, 2);
        sViewsWithIds.put(R.id.nextTextView, 3);
        sViewsWithIds.put(R.id.backPress, 4);
        sViewsWithIds.put(R.id.videoCard, 5);
        sViewsWithIds.put(R.id.filterImageView, 6);
        sViewsWithIds.put(R.id.filter_layout, 7);
        sViewsWithIds.put(R.id.popularLayout, 8);
        sViewsWithIds.put(R.id.popularityUnderline, 9);
        sViewsWithIds.put(R.id.travelLayout, 10);
        sViewsWithIds.put(R.id.travelText, 11);
        sViewsWithIds.put(R.id.travelUnderline, 12);
        sViewsWithIds.put(R.id.beautyLayout, 13);
        sViewsWithIds.put(R.id.beautyUnderline, 14);
        sViewsWithIds.put(R.id.fashionLayout, 15);
        sViewsWithIds.put(R.id.fashionUnderline, 16);
        sViewsWithIds.put(R.id.recipeLayout, 17);
        sViewsWithIds.put(R.id.recipeUnderline, 18);
        sViewsWithIds.put(R.id.filterRecycler, 19);
        sViewsWithIds.put(R.id.group, 20);
    }

    /**
     * Starts as -1 so a binding is pending until the constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1;

    public FilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-slot array with the root and every id listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only eight slots are handed to the base class. The others are located during mapping but
        // not kept.
        super(bindingComponent, root, (View) bindings[14], (View) bindings[16], (ImageView) bindings[6], (RecyclerView) bindings[19], (View) bindings[9], (View) bindings[18], (RelativeLayout) bindings[2], (View) bindings[12]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No values are bound to views, so clearing the mask completes the pass.
            this.dirtyFlags = 0;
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
            // 0x1 is the only bit this binding uses. Setting it makes hasPendingBindings true
            // until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id with true and ignores the value, since the layout declares
        // nothing to store it in.
        return true;
    }
}
