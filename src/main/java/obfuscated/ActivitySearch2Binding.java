/*
 * Holds the search screen's single FrameLayout, which mapBindings finds by id. The layout has no
 * variables or expressions, so the binding hooks do no work and a rebind writes nothing.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;

/**
 * Binding of activity_search2 (the mapper's layout/activity_search2_0), SearchActivity's screen: the frame the
 * search page goes into. It has no variables.
 */
public class ActivitySearch2Binding extends ViewDataBinding {
    /**
     * Used with two slots in the constructor: the root at 0 and frame_layout at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame_layout, 1);
    }

    @NonNull
    public final FrameLayout frameLayout;

    public ActivitySearch2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivitySearch2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.frameLayout = (FrameLayout) bindings[1];
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind, and because executeBindings is empty that rebind has no visible
        // effect.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no variables, so nothing can ever be pending.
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
