package obfuscated;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding holder of the included empty-search state (layout_empty_search) of the list pages.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public ToolbarBinding(Object bindingComponent, View root) {
        // 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
    }
}
