/*
 * Data binding for a layout with a root LinearLayout, a TextInputLayout and an EditText. It has no
 * variables or expressions: the EditText is handed to the superclass, and a rebind only clears the
 * dirty mask.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

import com.google.android.material.textfield.TextInputLayout;

public final class EmailInputBinding extends EditTextBinding {
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;
    /**
     * Starts with all bits set, so bindings count as pending until invalidateAll sets the mask to
     * 1.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(R.id.user_layout, 1);
        sparseIntArray.put(R.id.emailEditText, 2);
    }

    public EmailInputBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots hold the root at 0 plus the two mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEWS_BY_ID));
    }

    // Views are mapped once and handed over before the super constructor runs
    private EmailInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Only the EditText at slot 2 is passed up, so it is the only view reachable through the
        // superclass field.
        super(dataBindingComponent, view, (EditText) mapBindings[2]);
        TextInputLayout textInputLayout = (TextInputLayout) mapBindings[1];
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        // Clears the root's binding tag now that mapping has found it.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the mask, because no view values depend on any variable.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses. Setting it makes hasPendingBindings true
            // until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields exist, so a field change never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as accepted but stores nothing, so a set variable has no
        // visible effect.
        return true;
    }
}
