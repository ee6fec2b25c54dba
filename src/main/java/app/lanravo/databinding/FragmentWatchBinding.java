/*
 * Abstract base for the watch screen binding. It stores the circular progress bar, the loading
 * ProgressBar and the RecyclerView from the four views it receives, and it keeps a static
 * DEFAULT_VALUE constant of 0.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class FragmentWatchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final CircularProgressBar progressBar;
    @NonNull
    public final ProgressBar loadingProgressBar;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The ProgressBar passed as loadingMoreTrailsProgressBar is the one stored in
     * loadingProgressBar.
     */
    public FragmentWatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircularProgressBar progressBar
        , ProgressBar loadingMoreTrailsProgressBar
        , com.github.rahatarmanahmed.cpv.CircularProgressView progressBar2
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.loadingProgressBar = loadingMoreTrailsProgressBar;
        this.recyclerView = recyclerView;
    }
}
