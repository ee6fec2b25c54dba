package obfuscated;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding holder of the included empty-search state (layout_empty_search) of the list pages.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    /** The root of layout_empty_search, as EmptyStateBinding3 binds it (null where a binding passes none). */
    public final LinearLayout rootLayout;

    public ToolbarBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, null);
    }

    public ToolbarBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        // 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
