/*
 * Data binding base for a list screen with a progress bar, a RecyclerView and an empty-state text.
 * Its generated subclass is built through this constructor.
 */
package obfuscated;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressListBinding(Object obj, View view, ProgressBar progressBar2, RecyclerView recyclerView2, TextView textView) {
        // Zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(obj, view, 0);
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
        this.emptyText = textView;
    }
}
