/*
 * Wraps the full-screen loader layout. The root view and its animated image are passed to the
 * ActionBarBinding base and also kept in this class's own fields, so callers holding either type
 * reach the same two views. No variables are bound, so its rebind only clears a one-bit dirty
 * flag.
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

/**
 * Binding of layout_progress (MainLayoutBinding.loaderBinding): the full-screen loader (the root) and its animated image.
 * The layouts that include layout_progress hold it as an ActionBarBinding.
 */
public class LayoutProgressBinding extends ActionBarBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The image goes to slot 1 of the two-slot array mapBindings returns; slot 0 is the root.
        viewIdMap.put(R.id.loaderImage, 1);
    }

    @NonNull
    public final View loaderView;
    @NonNull
    public final ImageView loaderImage;
    public long dirtyFlags = -1L;

    public LayoutProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private LayoutProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 0 is the loader root and slot 1 the image from viewIdMap; the same two objects go
        // to the base and to the fields below.
        super(bindingComponent, root, (View) bindings[0], (ImageView) bindings[1]);
        this.loaderView = (View) bindings[0];
        this.loaderImage = (ImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutProgressBinding bind(@NonNull View view) {
        // Passes a null binding component, so mapBindings and the base get none.
        return new LayoutProgressBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    }
}
