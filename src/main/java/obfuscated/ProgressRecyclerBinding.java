/*
 * Abstract data-binding base that exposes a layout's ProgressBar and RecyclerView; subclasses
 * supply both views through the constructor.
 */
package obfuscated;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    // Views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    public ProgressRecyclerBinding(Object bindingComponent, View root, ProgressBar progressBar, RecyclerView recyclerView) {
        // The 0 is ViewDataBinding's count of observed local fields, so no observable fields are
        // registered at this level.
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
