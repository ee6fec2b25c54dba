/*
 * Data-binding base for a user row with avatar, name and handle views, bound to a UserHandleModel,
 * a presence value and a position. Generated subclasses implement the three setters, each of which
 * accepts null.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.comment.model.UserHandleModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserHandleItemBinding extends ViewDataBinding
{
    public static final int NO_FLAGS = 0;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView handleView;
    @NonNull
    public final TextView nameView;
    /**
     * presence and userHandle are fields for layout expressions. position has a setter but no
     * field here.
     */
    @Bindable
    public UserHandleList.Presence presence;
    @Bindable
    public UserHandleModel userHandle;
    
    public UserHandleItemBinding(final Object bindingComponent, final View view, final CircleImageView avatarView, final TextView nameView, final TextView handleView) {
        // Zero observable local fields are tracked.
        super(bindingComponent, view, 0);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.handleView = handleView;
    }
    
    public abstract void setPosition(@Nullable final Integer p0);
    
    public abstract void setPresence(@Nullable final UserHandleList.Presence p0);
    
    public abstract void setUserHandle(@Nullable final UserHandleModel p0);
}
