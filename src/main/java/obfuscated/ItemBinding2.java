/*
 * Data-binding base for a list row. It holds the row's title and subtitle text views, its avatar
 * inside a container, and its divider view. It also holds a bindable ListItemModel, which a
 * subclass assigns through setItem.
 */
package obfuscated;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBinding2 extends ViewDataBinding {
    public static final int NUMBER_OF_BINDINGS = 0;
    @Bindable
    public ListItemModel item;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout avatarContainer;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitle;

    public abstract void setItem(@Nullable ListItemModel item);

    public ItemBinding2(Object obj, View view, TextView title, FrameLayout avatarContainer, CircleImageView avatar, View divider, TextView subtitle) {
        // The 0 is the count of observed local fields, matching NUMBER_OF_BINDINGS.
        super(obj, view, 0);
        this.title = title;
        this.avatarContainer = avatarContainer;
        this.avatar = avatar;
        this.divider = divider;
        this.subtitle = subtitle;
    }
}
