/*
 * Data-binding base for a list item with an icon, an image, a badge and five text views, bound to
 * a FriendChatEntity view model. The constructor stores views already found in the inflated
 * layout, and a generated subclass implements setViewModel and pushes the model's values into
 * those views.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailItemBinding extends ViewDataBinding
{
    public static final int NO_FLAGS = 0;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;
    /**
     * Exposed to layout expressions. It is set through setViewModel, which accepts null.
     */
    @Bindable
    public FriendChatEntity viewModel;
    
    public ThumbnailItemBinding(final Object bindingComponent, final View view, final AppCompatImageView iconView, final ImageView imageView, final TextView titleView, final TextView subtitleView, final ImageView badgeView, final TextView timeView, final TextView countView, final TextView labelView) {
        // The last argument is the count of observable local fields the binding tracks, zero here.
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.timeView = timeView;
        this.countView = countView;
        this.labelView = labelView;
    }
    
    public abstract void setViewModel(@Nullable final FriendChatEntity p0);
}
