package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_selravo_tv_episodes_bottom_sheet (the mapper's layout/fragment_selravo_tv_episodes_bottom_sheet_0): the episodes sheet (SelravoTvEpisodesBottomSheetFragment binds it through the view binding FragmentSelravoTvEpisodesBottomSheetBinding). It binds no
 * variables and no views of its own; the screen reads the views by id.
 */
public class TvEpisodesBinding extends ViewDataBinding {
    public TvEpisodesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }
}
