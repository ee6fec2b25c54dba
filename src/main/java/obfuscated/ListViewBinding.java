/*
 * Abstract data-binding base for a list layout. It holds the layout's RecyclerView, loading
 * ProgressBar and empty, error and footer TextViews, which subclasses pass in from their mapped
 * bindings.
 */
package obfuscated;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListViewBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RecyclerView listView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The argument order differs from the field order: the footer TextView comes last, after the
     * RecyclerView.
     */
    public ListViewBinding(Object obj, View view, TextView textView, TextView textView2, ProgressBar progressBar, RecyclerView recyclerView, TextView textView3) {
        // Passes 0 as the local field count, so no observable fields are tracked.
        super(obj, view, 0);
        this.emptyText = textView;
        this.errorText = textView2;
        this.loadingBar = progressBar;
        this.listView = recyclerView;
        this.footerText = textView3;
    }
}
