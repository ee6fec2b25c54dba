/*
 * Binds a documents list layout that has no variables. Its recycler, error text and progress bar
 * are found by id and handed to the base class. executeBindings only clears the pending flag,
 * because there is nothing to push to the views.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

public final class DocsListBinding extends ProgressListBinding {
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.rv_docs, 1);
        idToIndex.put(R.id.tv_error, 2);
        idToIndex.put(R.id.pb_loading, 3);
    }

    /**
     * -1 marks everything pending until invalidateAll in the constructor sets it to 1.
     * executeBindings resets it to 0, which hasPendingBindings then reports as nothing pending.
     */
    public long dirtyFlags = -1L;

    public DocsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, idToIndex));
    }

    private DocsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objects) {
        super(bindingComponent, root, (ProgressBar) objects[3], (RecyclerView)objects[1], (TextView)objects[2]);
        ConstraintLayout rootLayout = (ConstraintLayout)objects[0];
        rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }


    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

}
