package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Binding of layout_trelltv_page_home_content (the mapper's layout/layout_trelltv_page_home_content_0): the TV home
 * page's content, which the page's binding (SelravoTvHomeBinding, fragment_selravo_tv_page_home) includes as its
 * SelravoTvHeaderBinding and hands its UI-state LiveData. It binds no views of its own: the tree names none of the
 * content's views.
 */
public class TvHomeBinding extends SelravoTvHeaderBinding {
    private long dirtyFlags = -1L;

    public TvHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the UI-state LiveData.
        super(bindingComponent, root, 1);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUiState(@Nullable LiveData<HomeUiState> uiState) {
        updateLiveDataRegistration(0, uiState);
        this.mUiState = uiState;
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
