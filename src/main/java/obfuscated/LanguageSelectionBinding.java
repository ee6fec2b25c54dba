/*
 * Data binding for the language selection screen. It maps a root ConstraintLayout plus three views
 * by id into a four-slot array and hands the title text and recycler view to its superclass. The
 * binding has no variables and observes no fields, so a rebind only clears its dirty flags.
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
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

public final class LanguageSelectionBinding extends ListScreenBinding3 {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // The slots are: root at 0, choose_language_text at 1, iv_header_icon at 2 and
        // language_recycler at 3. mapBindings is given 4 slots and no included layouts.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.choose_language_text, 1);
        viewIdMap.put(R.id.iv_header_icon, 2);
        viewIdMap.put(R.id.language_recycler, 3);
    }

    public LanguageSelectionBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
    }

    private LanguageSelectionBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, (TextView) objs[1], (RecyclerView) objs[3]);
        ImageView headerIcon = (ImageView) objs[2];
        // The -1 set here is replaced by 1 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objs[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so this only resets the flags.
            // hasPendingBindings then reports false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // With no observed fields, no field change ever marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
