/*
 * Base binding of a creator row. Subclasses receive the five views through the constructor and
 * implement setViewModel, and inflate builds the row from follow_item through data binding's own
 * inflation, which creates the subclass registered for that layout.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.features.followandwatch.FollowCreatorsItemVM;
import app.selravo.R;

/**
 * Holds the views of one creator row (follow_item): the follow and following buttons, the
 * creator's image, name and follower count. FollowCreatorsItemBinding supplies the bindings.
 */
public abstract class FollowItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton followButton;
    @NonNull
    public final AppCompatButton followingButton;
    @NonNull
    public final AppCompatImageView creatorImage;
    @NonNull
    public final AppCompatTextView creatorNameText;
    @NonNull
    public final AppCompatTextView followersCountText;
    @Nullable
    public FollowCreatorsItemVM viewModel;

    /**
     * The views arrive already found in the layout; the constructor only keeps them.
     */
    public FollowItemBinding(Object obj, View view, AppCompatButton followButton, AppCompatButton followingButton, AppCompatImageView creatorImage, AppCompatTextView creatorNameText, AppCompatTextView followersCountText) {
        // Four observable fields are tracked: followers, name, image URL and follow state.
        super(obj, view, 4);
        this.followButton = followButton;
        this.followingButton = followingButton;
        this.creatorImage = creatorImage;
        this.creatorNameText = creatorNameText;
        this.followersCountText = followersCountText;
    }

    public abstract void setViewModel(@Nullable FollowCreatorsItemVM viewModel);

    @NonNull
    public static FollowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The cast holds only while follow_item is a data binding layout whose generated class
        // extends this one; null means no custom DataBindingComponent.
        return (FollowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.follow_item, parent, attachToParent, null);
    }
}
