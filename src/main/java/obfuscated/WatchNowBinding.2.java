package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

/**
 * Binding with no variables. setVariable accepts any id, and executeBindings only clears the dirty
 * flags.
 */
public final class WatchNowBinding extends BaseViewBinding
{

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids fill slots 1 and 2 of the array from mapBindings; slot 0 is the root.
        sparseIntArray.put(R.id.iv_btn_img, 1);
        sViewsWithIds.put(R.id.tv_watch_now, 2);
    }

    public WatchNowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        super(bindingComponent, view);
        this.mDirtyFlags = -1L;
        // 3 is the slot count: the root plus the two ids above.
        Object[] objectArr = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds);
        // The child views are cast but not kept; a changed view type in the layout makes the cast
        // throw.
        AppCompatImageView appCompatImageView = (AppCompatImageView)objectArr[1];
        TextView textView = (TextView)objectArr[2];
        ((ConstraintLayout)objectArr[0]).setTag(null);
        setRootTag(view);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2)
    {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled, even though nothing is stored.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
