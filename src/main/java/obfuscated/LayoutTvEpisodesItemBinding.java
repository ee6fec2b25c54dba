package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_selravo_tv_episodes_item (the mapper's layout/layout_selravo_tv_episodes_item_0): an episode of the episodes sheet (its adapter binds it through the view binding EpisodesItemBinding). It binds no
 * variables and no views of its own; the screen reads the views by id.
 */
public class LayoutTvEpisodesItemBinding extends ViewDataBinding {
    public LayoutTvEpisodesItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
