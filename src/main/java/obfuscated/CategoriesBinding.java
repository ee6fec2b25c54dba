/*
 * Binds a category layout whose title text comes from a string resource id. setVariable stores the
 * id, sets a dirty bit and requests a rebind. executeBindings then takes and clears the dirty bits
 * under the lock and applies the resource to the title view if either bit was set. The two image
 * views are located by id but receive no values.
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

import app.selravo.R;

public final class CategoriesBinding extends BaseCategoriesBinding
{

    /**
     * Maps the two image view ids to binding slots 2 and 3; slots 0 and 1 do not appear in this
     * map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_categories_img, 2);
        sViewsWithIds.put(R.id.iv_categories_img_left, 3);
    }

    public CategoriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        // Collects the layout's views into a four-slot array indexed as in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private CategoriesBinding(DataBindingComponent bindingComponent, View view, Object[] objectArr)
    {
        super(bindingComponent, view, (TextView) objectArr[1]);
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) objectArr[1];
        ImageView imageView = (ImageView) objectArr[2];
        ImageView imageView2 = (ImageView) objectArr[3];
        this.titleView.setTag(null);
        ((ConstraintLayout)objectArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long j;
        int i = 0;
        synchronized (this)
        {
            // Reading and clearing in one synchronized block means a bit set by setVariable after
            // this point is kept for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer num = this.titleRes;
        // setVariable sets bit 1 and invalidateAll sets bit 2, so mask 3 tests both. After
        // invalidateAll, 2 & 3 = 2 and the title is applied.
        long j2 = 3 & j;
        if (j2 != 0)
        {
            // safeUnbox turns a null titleRes into 0.
            i = ViewDataBinding.safeUnbox(num);
        }
        if (j2 != 0)
        {
            this.titleView.setText(i);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean z = true;
        // Only variable id 49 is handled; any other id returns false, telling the caller the
        // variable was not taken.
        if (49 == variableId) {
            this.titleRes = (java.lang.Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(49);
            super.requestRebind();
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }
}
