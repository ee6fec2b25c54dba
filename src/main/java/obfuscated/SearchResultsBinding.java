/*
 * An abstract data binding for a layout with a root constraint layout, a recycler view, a title
 * text and an icon image. The constructor stores the four views it is given.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultsBinding extends ViewDataBinding
{
    public static final int BINDING_FLAG = 0;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;
    
    public SearchResultsBinding(final Object o, final View view, final RecyclerView recyclerView, final TextView titleText, final ConstraintLayout rootLayout, final ImageView iconView) {
        // The 0 given to ViewDataBinding is the count of observable local fields, so this binding
        // tracks none of its own.
        super(o, view, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
    }
}
