/*
 * Data-binding base for the follow-and-watch fragment layout. It exposes the button, image and
 * list views plus a bindable FollowAndWatchVM, and subclasses implement setVm. inflate builds the
 * binding through ViewDataBinding.inflateInternal from follow_and_watch_fragment, without a custom
 * binding component.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.features.followandwatch.FollowAndWatchVM;
import app.selravo.R;

public abstract class FollowAndWatchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton followButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public FollowAndWatchVM vm;

    public FollowAndWatchBinding(
            Object _bindingComponent,
            View _root,
            AppCompatButton followButton,
            AppCompatImageView imageView,
            RecyclerView recyclerView
    ) {
        // The 1 is the number of observable local fields the binding tracks.
        super(_bindingComponent, _root, 1);
        this.followButton = followButton;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public static final int DEFAULT_FLAG = 0;

    public abstract void setVm(@Nullable FollowAndWatchVM vm);

    @NonNull
    public static FollowAndWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to parent; when it is false,
        // parent only supplies layout parameters.
        return (FollowAndWatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.follow_and_watch_fragment, parent, attachToParent, null);
    }
}
