/*
 * Tracks pending work with a dirty-flag word guarded by this object's lock: setUiState and
 * invalidateAll set bits and ask for a rebind, hasPendingBindings reports any set bit, and
 * executeBindings clears them. The five section lists are found by id once at construction and
 * passed to the header base class.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import app.selravo.R;

/**
 * Binding of layout_trelltv_page_home_content (the mapper's layout/layout_trelltv_page_home_content_0): the TV home
 * page's content, which the page's binding (SelravoTvHomeBinding, fragment_selravo_tv_page_home) includes as its
 * SelravoTvHeaderBinding and hands its UI-state LiveData. Its section rows are the views the page's
 * observers fill (written for the TV page).
 */
public class TvHomeBinding extends SelravoTvHeaderBinding {
    /**
     * All bits set until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;
    /**
     * Ids map to slots 1 to 5 of the six-entry array mapBindings fills, matching the order the
     * constructor passes the lists up.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_new_episodes, 1);
        sViewsWithIds.put(R.id.rv_trending_now, 2);
        sViewsWithIds.put(R.id.rv_ready_binge, 3);
        sViewsWithIds.put(R.id.rv_language, 4);
        sViewsWithIds.put(R.id.rv_coming_soon, 5);
    }

    public TvHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TvHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the UI-state LiveData.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (RecyclerView) bindings[2],
                (RecyclerView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUiState(@Nullable LiveData<HomeUiState> uiState) {
        // Observed field 0 now follows this LiveData, dropping any earlier one.
        updateLiveDataRegistration(0, uiState);
        this.mUiState = uiState;
        synchronized (this) {
            // Bit 1 flags the UI state; invalidateAll sets bit 2 instead.
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False: a change in the observed LiveData never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; no view is written here.
            dirtyFlags = 0;
        }
    }
}
