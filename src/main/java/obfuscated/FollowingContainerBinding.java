package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

/**
 * Holds the views of the following tab's container (fragment_following_container): the frame the
 * creators list and the following feed share, and the GIF loader over it. FollowingButtonBinding
 * supplies the bindings.
 */
public abstract class FollowingContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFollowingContainer;
    @NonNull
    public final AppCompatImageView imageProgressLoader;
    @NonNull
    public final ConstraintLayout rootLayout;

    public FollowingContainerBinding(Object obj, View view, FrameLayout frameLayout, AppCompatImageView imageView, ConstraintLayout constraintLayout) {
        // 0 means no observable fields are tracked.
        super(obj, view, 0);
        this.flFollowingContainer = frameLayout;
        this.imageProgressLoader = imageView;
        this.rootLayout = constraintLayout;
    }

    @NonNull
    public static FollowingContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (FollowingContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_following_container, parent, attachToParent, null);
    }
}
