/*
 * Declares the binding for a layout with trail reactions and a suggestions list. It keeps the root
 * RelativeLayout and the RecyclerView as fields, and holds the TrailItemVM that the generated
 * subclass reads when it rebinds.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.watch.vm.TrailItemVM;

public abstract class WatchAgainBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView suggestedRecycler;
    @NonNull
    public final RelativeLayout suggestedContainer;


    /**
     * Bindable view model. The subclass's setViewModel writes it and marks the bindings dirty, and
     * each click handler reads it again at click time.
     */
    @Bindable
    public TrailItemVM mViewModel;

    public WatchAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout linearLayout2, RecyclerView suggestedRecycler,
                                LinearLayout trailActionLayout,
                                RelativeLayout suggestedContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suggestedRecycler = suggestedRecycler;
        this.suggestedContainer = suggestedContainer;
    }

    public abstract void setViewModel(@Nullable TrailItemVM viewModel);

}
