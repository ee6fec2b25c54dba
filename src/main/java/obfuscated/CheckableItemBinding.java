/*
 * Abstract data-binding base for a checkable list row. It holds a checkbox, an image, title and
 * subtitle text views, and a bindable FriendEntity view model. Subclasses implement setViewModel.
 * The static inflate hands creation to ItemCheckableSuggestedFriendBinding, so callers receive a
 * concrete binding through this base type.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public FriendEntity viewModel;

    public CheckableItemBinding(Object obj, View view, AppCompatCheckBox appCompatCheckBox, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        // The 1 tells ViewDataBinding how many local observable fields this binding tracks.
        super(obj, view, 1);
        this.checkBox = appCompatCheckBox;
        this.imageView = appCompatImageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /** The suggested-friends row (item_checkable_suggested_friend), as SuggestedFriendsAdapter inflates it. */
    @NonNull
    public static CheckableItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return ItemCheckableSuggestedFriendBinding.inflate(inflater, parent, attachToParent);
    }

    public abstract void setViewModel(@Nullable FriendEntity friendEntity);
}
