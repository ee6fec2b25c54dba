package obfuscated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.util.toro.widget.Container;

/**
 * Binding base of activity_saved, the saved trails screen (SavedActivity): the pull-to-refresh list, the empty state
 * with its explore button, the loader and the toolbar's back button. FeedBinding fills it.
 */
public abstract class SavedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RelativeLayout progressView;
    @NonNull
    public final Container recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RelativeLayout backButton;
    @NonNull
    public final TextView actionButton;

    public SavedBinding(Object component, View root, LinearLayout emptyView, RelativeLayout progressView, Container recyclerView, SwipeRefreshLayout swipeRefreshLayout, RelativeLayout backButton, TextView actionButton) {
        super(component, root, 0);
        this.emptyView = emptyView;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.backButton = backButton;
        this.actionButton = actionButton;
    }
}
