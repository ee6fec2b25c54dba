/*
 * Abstract binding for a post row that wraps an included watch-body binding and holds the post
 * item view model, which the subclass forwards to the inner binding.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.watch.vm.PostItemVM;

public abstract class PostItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Binding of the included body layout; the outer binding hands it the view model and runs its
     * bind.
     */
    @NonNull
    public final WatchBodyBinding watchBody;
    @Bindable
    public PostItemVM mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public PostItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WatchBodyBinding watchBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.watchBody = watchBody;
    }
    public abstract void setViewModel(@Nullable PostItemVM viewModel);

}
