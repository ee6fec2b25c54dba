/*
 * Binding for a tags panel layout with a header, a close button and a list, but no bound
 * variables. It only maps views and tracks a single pending-refresh bit. mapBindings fills six
 * slots, with the root group at 0 and the id-mapped views at 1 to 5. The constructor hands the
 * close button, the root and the RecyclerView to the base class.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

public final class TagsLayoutBinding extends TagsLayoutBindingBase {

    /**
     * The slot numbers here are the indexes the constructor reads from bindings.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(R.id.tagHeaderLayout, 1);
        viewIdIndexes.put(R.id.tagHeaderTextView, 2);
        viewIdIndexes.put(R.id.closeButton, 3);
        viewIdIndexes.put(R.id.relativeTagsList, 4);
        viewIdIndexes.put(R.id.recyclerView, 5);
    }
    public TagsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's views once and hands them to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }

    private TagsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[3],
                (RelativeLayout) bindings[0],
                (RecyclerView) bindings[5]);
        final RelativeLayout bindingRelativeLayout1 = (RelativeLayout) bindings[4];
        final RelativeLayout bindingRelativeLayout2 = (RelativeLayout) bindings[1];
        final TextView bindingTextView0 = (TextView) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	/**
	 * With no variables, every id is reported as accepted and the value is ignored.
	 */
	@Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind, so a pass only clears the pending bit, which keeps
     * hasPendingBindings false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
