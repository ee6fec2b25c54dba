/*
 * Looks up the inbox page's views by id once, at construction, and wraps the empty-state container
 * in EmptyLayout; getRoot returns the inflated layout itself.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.lanravo.R;

/**
 * Binding of the notification inbox page (fragment_notification): the pull-to-refresh list, the
 * next-page spinner, the first-load progress layout and the empty state (its container).
 */
public final class FragmentNotificationBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View progressLayout;
    @NonNull
    public final EmptyLayout emptyLayout;

    /** The empty state shown when the inbox has no notifications. */
    public static final class EmptyLayout {
        @NonNull
        public final View container;

        EmptyLayout(@NonNull View container) {
            this.container = container;
        }
    }

    private FragmentNotificationBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        this.recyclerView = rootView.findViewById(R.id.rv_notifications);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
        this.progressLayout = rootView.findViewById(R.id.progress_layout);
        // Wraps the view with id empty_layout, which callers reach as emptyLayout.container.
        this.emptyLayout = new EmptyLayout(rootView.findViewById(R.id.empty_layout));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the call always returns the layout's own root and not the
        // parent. Attaching is done by hand below, so the binding wraps the right view either way.
        View root = inflater.inflate(R.layout.fragment_notification, parent, false);
        // A null parent skips the attach even when one is asked for, leaving the caller to add the
        // view.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentNotificationBinding(root);
    }
}
