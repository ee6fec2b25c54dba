/*
 * Abstract data binding for a poll list item with a RecyclerView and three TextViews, bound to one
 * PollOptionsState variable. Subclasses provide setItem, and the constructor stores the four
 * views.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PollMessageListItemBinding extends ViewDataBinding
{
    public static final int sFlagCount;
    @Bindable
    public PollOptionsState item;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    static {
        sFlagCount = 0;
    }
    
    public PollMessageListItemBinding(final Object o, final View view, final RecyclerView rvList, final TextView tvTitle, final TextView tvSubtitle, final TextView tvEmpty) {
        // 0 is passed as the base class's local field count, so the binding observes no local
        // fields.
        super(o, view, 0);
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvEmpty = tvEmpty;
    }
    
    public abstract void setItem(@Nullable final PollOptionsState item);
}
