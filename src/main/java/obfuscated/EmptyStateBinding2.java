/*
 * Binds an empty-state layout that has no variables. Five views are located by id, and the root
 * linear layout is exposed as the container. The dirty flag only records whether invalidateAll has
 * run since the last executeBindings.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class EmptyStateBinding2 extends BaseLinearBinding
{

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Gives the relative layout, image, text and refresh button slots 1 to 4; slot 0 is the
        // root.
        sparseIntArray.put(R.id.emptyViewRelativeLayout, 1);
        sViewsWithIds.put(R.id.imgEmptyData, 2);
        sViewsWithIds.put(R.id.textEmptyData, 3);
        sViewsWithIds.put(R.id.btnRefresh, 4);
    }

    public EmptyStateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private EmptyStateBinding2(DataBindingComponent bindingComponent, View view, Object[] objectArr)
    {
        super(bindingComponent, view, (LinearLayout) objectArr[0]);
        this.mDirtyFlags = -1L;
        Button button = (Button) objectArr[4];
        RelativeLayout relativeLayout = (RelativeLayout) objectArr[1];
        ImageView imageView = (ImageView) objectArr[2];
        TextView textView = (TextView) objectArr[3];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2)
    {
        return false;
    }

    /**
     * With no bound values, a binding pass only clears the dirty flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 makes hasPendingBindings return true until executeBindings
            // clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
