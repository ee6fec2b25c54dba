/*
 * Data binding that holds a search input, a clear button, a list, empty-state text and count text,
 * each set once by the constructor; inflate() builds one from a layout without attaching it to a
 * parent.
 */
package obfuscated;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding
{
    public static final int VERSION = 0;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView countView;
    
    public ListBinding(final Object o, final View view, final EditText searchInput, final ImageView clearButton, final RecyclerView recyclerView, final TextView emptyView, final TextView countView) {
        // The 0 is ViewDataBinding's local field count, so this binding observes no observable
        // fields.
        super(o, view, 0);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.countView = countView;
    }

    /** Inflates activity_create_poll, the layout the mapper builds as PollCreateBinding. */
    public static ListBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back detached and the caller
        // must add it to a view or window.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.selravo.R.layout.activity_create_poll, null, false);
    }
}
