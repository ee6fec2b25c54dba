/*
 * Abstract data-binding holder for a layout with two text views, a plain image and a rounded
 * image, plus a bindable title string set through the abstract setTitle. The static inflate builds
 * it detached, with no parent and no binding component.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

import app.lanravo.revamp.view.RoundedCornerImageView;

public abstract class RoundedAvatarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final RoundedCornerImageView roundedAvatar;
    @NonNull
    public final TextView secondaryText;
    @Bindable
    public String title;

    public RoundedAvatarBinding(
            Object dataBindingComponent,
            View root,
            TextView primaryText,
            TextView secondaryText,
            ImageView avatarImage,
            RoundedCornerImageView roundedAvatar
    ) {
        // Constructor parameters come in the order primary, secondary, avatar, rounded, which
        // differs from the order the fields are declared in.
        super(dataBindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.avatarImage = avatarImage;
        this.roundedAvatar = roundedAvatar;
    }

    public abstract void setTitle(@Nullable String title);

    /** Inflates dialog_game_quit_confirmation (the layout this binding is generated for). */
    @NonNull
    public static RoundedAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, no parent layout params are applied to the
        // root view. The cast fails if the layout's generated binding is some other class.
        return (RoundedAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_quit_confirmation, null, false, null);
    }
}
