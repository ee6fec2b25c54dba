package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding holder of the app bar included in the collapsing-toolbar list screens (CollapsingToolbarBinding):
 * its empty view, shown when a list has nothing to show.
 */
public abstract class LayoutAppBarBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;

    public LayoutAppBarBinding(Object bindingComponent, View root, View emptyView) {
        // 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
    }
}
