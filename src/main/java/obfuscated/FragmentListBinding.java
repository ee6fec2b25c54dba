package obfuscated;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.lanravo.R;

/**
 * Binding of the people search results page (fragment_list_new): the list in its swipe-to-refresh, and the
 * included loader, progress, offline and no-result views that PeoplesFragment shows and hides.
 */
public final class FragmentListBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Loader loader;
    @NonNull
    public final Progress progress;
    @NonNull
    public final Offline offline;
    @NonNull
    public final Empty empty;

    /** The search loader (layout_search_loader): its root and the animated image. */
    public static final class Loader {
        public final View loaderView;
        public final ImageView loaderImage;

        Loader(View root) {
            loaderView = root;
            loaderImage = root.findViewById(R.id.iv_loader);
        }
    }

    /** The progress view (layout_progress). */
    public static final class Progress {
        public final View progressView;

        Progress(View root) {
            progressView = root;
        }
    }

    /** The no-connection view (layout_no_internet_connection). */
    public static final class Offline {
        public final View offlineView;

        Offline(View root) {
            offlineView = root;
        }
    }

    /** The no-result view (layout_search_no_result). */
    public static final class Empty {
        public final View emptyView;

        Empty(View root) {
            emptyView = root;
        }
    }

    private FragmentListBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recycle_view);
        this.swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);
        this.loader = new Loader(rootView.findViewById(R.id.list_loader));
        this.progress = new Progress(rootView.findViewById(R.id.list_progress));
        this.offline = new Offline(rootView.findViewById(R.id.list_offline));
        this.empty = new Empty(rootView.findViewById(R.id.list_empty));
    }

    @NonNull
    public static FragmentListBinding bind(@NonNull View rootView) {
        return new FragmentListBinding(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
