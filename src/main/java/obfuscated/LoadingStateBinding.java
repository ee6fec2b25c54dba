package obfuscated;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding holder of the included no-result state (layout_search_no_result), shown and hidden through its root.
 */
public abstract class LoadingStateBinding extends ViewDataBinding {
    public LoadingStateBinding(Object bindingComponent, View root) {
        // 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
    }
}
