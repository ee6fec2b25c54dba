/*
 * Holds the views of a list screen for data binding: an included header and footer, the root
 * constraint layout and the recycler view. A generated subclass passes these in through its
 * constructor.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding
{
    @NonNull
    public final LoadingIndicatorBindingBase includeHeader;

    @NonNull
    public final FooterBinding includeFooter;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /** The gallery tabs' storage-permission panel (included layout; its container is the panel). */
    public BaseLinearBinding permissionLayout;
    /**
     * permissionLayout is not set here, so it stays null until something assigns it.
     */
    public ListScreenBinding(final Object o, final View view, final LoadingIndicatorBindingBase includeHeader, final FooterBinding includeFooter, final ConstraintLayout rootLayout, final RecyclerView recyclerView) {
        // The 2 tells ViewDataBinding how many local observable fields this binding tracks.
        super(o, view, 2);
        this.includeHeader = includeHeader;
        this.includeFooter = includeFooter;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
