/*
 * Hands the refer-and-earn toolbar's back button and title to the ImageAndTextBindingBase base,
 * which holds them for the screen. No variables are bound, so the rebind cycle only raises and
 * clears one dirty bit.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.lanravo.R;

/**
 * Binding of layout_refer_and_earn_toolbar (no variables): the refer-and-earn screen's back button and title.
 * DataBinderMapperImpl builds it from the layout's tag with (component, view), also when the
 * layout is included in another binding's layout.
 */
public class LayoutReferAndEarnToolbarBinding extends ImageAndTextBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers must match the indices cast in the private constructor: 1 for the back
        // image, 2 for the title.
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.tv_title, 2);
    }

    public long dirtyFlags = -1L;

    public LayoutReferAndEarnToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private LayoutReferAndEarnToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 0, the root, is not given to the base; it is only untagged and registered as the
        // root below.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Accepts any id and ignores the value, as the layout has nothing to bind.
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
