/*
 * Base binding for a layout holding a progress bar, a recycler list and a title text. Each is
 * exposed as a non-null field set once by the constructor. The superclass receives 0 as its third
 * argument. The static inflate leaves layout lookup and view creation to DataBindingUtil and
 * returns its result as this type.
 */
package obfuscated;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    public ProgressRecyclerBinding2(Object bindingComponent, View root, ProgressBar progressBar, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    static {
        // Assigned once here and always 0.
        DEFAULT_FLAG = 0;
    }

    /** Inflates the links tab's layout (fragment_links), as LinksFragment calls it. */
    @NonNull
    public static ProgressRecyclerBinding2 inflate(@NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.selravo.R.layout.fragment_links, root, attachToRoot);
    }
}
