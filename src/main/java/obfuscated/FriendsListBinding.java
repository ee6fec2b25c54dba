/*
 * Abstract data binding for the friends-list layout that exposes its RecyclerView and TextView.
 * inflate builds an instance from fragment_friends_list without attaching it to the given parent.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.selravo.R;

public abstract class FriendsListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * Passes 0 as the count of observable local fields, so this binding tracks no field changes of
     * its own.
     */
    public FriendsListBinding(final Object bindingComponent, final View view, final RecyclerView recyclerView, final TextView textView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @NonNull
    public static FriendsListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        final DataBinderMapperImpl mapper = BindingUtil.mapper;
        // With attachToParent false, viewGroup only supplies layout parameters; the caller adds
        // the root view itself.
        return (FriendsListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_friends_list, viewGroup, false, null);
    }
}
