package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanravo.R;

/**
 * Has no variables and no observed fields. executeBindings() only clears the pending bits and never touches a
 * view.
 */
public class FragmentWatchBindingImpl extends FragmentWatchBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 of the 5-entry bindings array. Slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.rvContainer, 1);
        sViewsWithIds.put(app.selravo.R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.loadingDialog, 3);
        sViewsWithIds.put(app.selravo.R.id.loading_more_trails_progress_bar, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentWatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x1 is the only bit this binding uses. After invalidateAll() sets it, hasPendingBindings() reports pending work until executeBindings()
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // Bit set of pending changes; all bits are set until the first binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
