/*
 * Binds a layout that has no variables or observables: the constructor maps four views, three of
 * them by id, and marks the binding dirty, while e() only clears the flag, so no view is updated
 * from data.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanravo.R;

public class WatchTextHintBindingImpl extends WatchTextHintBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 1 to 3; slot 0 holds the root layout.
        sViewsWithIds.put(R.id.iv_swipe_image, 1);
        sViewsWithIds.put(R.id.tv_swipe, 2);
        sViewsWithIds.put(R.id.b_got_it, 3);
    }
    /**
     * Starts at -1 until the constructor's j() call sets it to 0x1, the only bit this binding
     * uses.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public WatchTextHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WatchTextHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observables are registered, so onFieldChange is never given a
        // slot to handle.
        super(bindingComponent, root, 0
            , (com.obsafen.photo.widgets.CustomFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.obsafen.photo.widgets.CustomFontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        j();
    }

    @Override
    public void j() {
        synchronized(this) {
                // Sets the single pending bit; with nothing else to mark, this is the only way the
                // binding becomes dirty.
                mDirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void e() {
        synchronized(this) {
            // Clears the pending bit without touching any view, since there is no data to bind.
            mDirtyFlags = 0;
        }
    }
}
