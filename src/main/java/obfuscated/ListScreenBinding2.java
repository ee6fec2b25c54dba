/*
 * Data-binding holder for a list layout that exposes its text view, root constraint layout,
 * progress bar and recycler view as final fields, each set once by the constructor.
 */
package obfuscated;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding2
extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    public ListScreenBinding2(Object object, View view, TextView textView, ConstraintLayout constraintLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        // The 0 is the local field count passed to ViewDataBinding, so this binding tracks no
        // observable variables.
        super(object, view, 0);
        this.textView = textView;
        this.rootLayout = constraintLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
