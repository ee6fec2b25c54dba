/*
 * Abstract data binding for one cast row. The constructor sets the row's views once as final
 * fields. Two bindable variables, the cast member and whether they are followed, have getters
 * here, and their setters are left to the concrete CastItemBinding. inflate always produces that
 * subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.selravoTV.CastModel;

/**
 * Binding of bottom_sheet_cast_item (one row of the cast / tagged people sheet: picture, name,
 * follower count, the follow and following buttons and the divider below the row); CastItemBinding
 * is its implementation.
 */
public abstract class BottomSheetCastItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton followButton;
    @NonNull
    public final AppCompatButton unfollowButton;
    @NonNull
    public final AppCompatImageView userImageView;
    @NonNull
    public final AppCompatTextView userNameTextView;
    @NonNull
    public final AppCompatTextView followersText;
    @NonNull
    public final View usersDivider;
    @Bindable
    protected CastModel cast;
    /**
     * A boxed Boolean, so it can be null as well as true or false, and getFollowing returns it as
     * stored.
     */
    @Bindable
    protected Boolean following;

    protected BottomSheetCastItemBinding(@Nullable DataBindingComponent bindingComponent, View root,
                                         AppCompatButton followButton, AppCompatButton unfollowButton,
                                         AppCompatImageView userImageView, AppCompatTextView userNameTextView,
                                         AppCompatTextView followersText, View usersDivider) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.followButton = followButton;
        this.unfollowButton = unfollowButton;
        this.userImageView = userImageView;
        this.userNameTextView = userNameTextView;
        this.followersText = followersText;
        this.usersDivider = usersDivider;
    }

    @Nullable
    public CastModel getCast() {
        return cast;
    }

    /**
     * Abstract, so assigning the cast and refreshing the row happen in the subclass.
     */
    public abstract void setCast(@Nullable CastModel cast);

    @Nullable
    public Boolean getFollowing() {
        return following;
    }

    public abstract void setFollowing(@Nullable Boolean following);

    @NonNull
    public static BottomSheetCastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the row's own root comes back instead of the
        // parent. Attaching is done by hand below.
        View root = inflater.inflate(app.selravo.R.layout.bottom_sheet_cast_item, parent, false);
        // If attachToParent is true but parent is null, the root stays detached and no error is
        // raised.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Always returns a CastItemBinding built with a null binding component, whatever the
        // caller's parent.
        return new CastItemBinding(null, root);
    }
}
