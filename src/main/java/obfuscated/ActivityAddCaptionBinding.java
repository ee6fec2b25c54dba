/*
 * Maps four views by id into the EditTextIconBinding base and has no variables. Construction maps
 * the views, clears the tag on the root, marks the root with this binding and requests a rebind.
 * The rebind does nothing because executeBindings is empty.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of activity_add_caption. The caption screen: the image, its confirm and clear icons. It has no variables, so nothing is ever bound.
 */
public class ActivityAddCaptionBinding extends EditTextIconBinding {

    /**
     * View id to slot index; slot 0 is the root, so the ids take slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_icon, 1);
        sViewsWithIds.put(R.id.right_icon, 2);
        sViewsWithIds.put(R.id.clear_icon, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
    }

    public ActivityAddCaptionBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityAddCaptionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: the edit text (4),
        // clear icon (3), left icon (1), right icon (2).
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatEditText) bindings[4], (ImageView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityAddCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component rather than the default one.
        return new ActivityAddCaptionBinding(null, inflater.inflate(R.layout.activity_add_caption, root, attachToRoot));
    }

    @NonNull
    public static ActivityAddCaptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts no variable id, so every setVariable call is refused.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing can be pending when there are no variables.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; with executeBindings empty it changes no view.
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
