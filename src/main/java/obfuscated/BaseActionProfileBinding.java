/*
 * Holds the three views of the action-profile layout. The concrete binding passes them to the
 * constructor in the order: picture, picture text, title.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The binding base of ActionProfileBinding's layout: the views it binds, as fields named after their ids.
 */
public abstract class BaseActionProfileBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivProfilePicture;

    @NonNull
    public final TextView tvActionProfilePicture;

    @NonNull
    public final TextView tvActionTitle;

    protected BaseActionProfileBinding(@Nullable Object bindingComponent, @NonNull View root, CircleImageView ivProfilePicture, TextView tvActionProfilePicture, TextView tvActionTitle) {
        // The 0 is the number of observable fields tracked; this class declares no bindable
        // variables.
        super(bindingComponent, root, 0);
        this.ivProfilePicture = ivProfilePicture;
        this.tvActionProfilePicture = tvActionProfilePicture;
        this.tvActionTitle = tvActionTitle;
    }
}
