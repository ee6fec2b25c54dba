package obfuscated;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Written from SelravoTvHomeBinding (it stood nowhere): the base of the binding of the TV home page's
 * included content (layout_trelltv_page_home_content), to which the page passes its UI-state LiveData.
 */
public abstract class SelravoTvHeaderBinding extends ViewDataBinding {
    @Bindable
    public LiveData<HomeUiState> mUiState;

    public SelravoTvHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setUiState(@Nullable LiveData<HomeUiState> uiState);
}
