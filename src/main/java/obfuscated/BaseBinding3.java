/*
 * Every factory here works on user_profile_clone_toolbar_layout. The inflate overloads build a new
 * view tree and its binding, while bind wraps a view already inflated from that layout. The
 * overloads without a component use DataBindingUtil's default component, which is null unless the
 * app sets one. The constructor only stores the views the concrete binding hands it, so every
 * field is fixed once the binding exists.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of the profile page's toolbar (user_profile_clone_toolbar_layout): back and more buttons, share-profile row, the user's handle with its verified badge, and the sticky header (picture, handle, followers, badge) shown once the page scrolls.
 */
public abstract class BaseBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final ImageView moreImageView;
    @NonNull
    public final LinearLayout shareProfileLayout;
    @NonNull
    public final View spaceView;
    @NonNull
    public final TextView stickyUserFollowersTV;
    @NonNull
    public final TextView stickyUserHandleName;
    @NonNull
    public final AppCompatImageView stickyUserImageView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ConstraintLayout topStickyUserInfoLayout;
    @NonNull
    public final TextView userHandleNameTextView;
    @NonNull
    public final LinearLayout userNameLayout;
    @NonNull
    public final ImageView verifiedCreatorBadgeSticky;
    @NonNull
    public final ImageView verifiedCreatorBadgeToolbar;

    protected BaseBinding3(Object bindingComponent, View root, ImageView backImageView, ImageView moreImageView, LinearLayout shareProfileLayout, View spaceView, TextView stickyUserFollowersTV, TextView stickyUserHandleName, AppCompatImageView stickyUserImageView, RelativeLayout rootLayout, ConstraintLayout topStickyUserInfoLayout, TextView userHandleNameTextView, LinearLayout userNameLayout, ImageView verifiedCreatorBadgeSticky, ImageView verifiedCreatorBadgeToolbar) {
        // No observable fields are tracked; the class declares no bindable variables.
        super(bindingComponent, root, 0);
        // Views are stored in parameter order. Swapping two arguments of the same type, such as
        // the two badge ImageViews, would still compile but bind the wrong views.
        this.backImageView = backImageView;
        this.moreImageView = moreImageView;
        this.shareProfileLayout = shareProfileLayout;
        this.spaceView = spaceView;
        this.stickyUserFollowersTV = stickyUserFollowersTV;
        this.stickyUserHandleName = stickyUserHandleName;
        this.stickyUserImageView = stickyUserImageView;
        this.rootLayout = rootLayout;
        this.topStickyUserInfoLayout = topStickyUserInfoLayout;
        this.userHandleNameTextView = userHandleNameTextView;
        this.userNameLayout = userNameLayout;
        this.verifiedCreatorBadgeSticky = verifiedCreatorBadgeSticky;
        this.verifiedCreatorBadgeToolbar = verifiedCreatorBadgeToolbar;
    }

    @NonNull
    public static BaseBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, as the one-argument overload also does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With root null, the layout's
        // own root params are not resolved against any parent.
        return ViewDataBinding.<BaseBinding3>inflateInternal(inflater, R.layout.user_profile_clone_toolbar_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BaseBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Works like the three-argument form with a null root and false: the tree comes back
        // detached, and the caller must add it.
        return ViewDataBinding.<BaseBinding3>inflateInternal(inflater, R.layout.user_profile_clone_toolbar_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseBinding3 bind(@NonNull View view) {
        // Nothing is inflated here; the cast holds only for a view inflated from this layout.
        return (BaseBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_profile_clone_toolbar_layout);
    }
}
