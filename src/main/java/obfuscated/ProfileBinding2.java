/*
 * Declares a data-binding class for a layout with a title, a subtitle, count text and an image,
 * exposing those views and a bindable FriendChatEntity.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding2 extends ViewDataBinding {
    public static final int INITIAL_VALUE;

    @Bindable
    public FriendChatEntity data;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    static {
        INITIAL_VALUE = 0;
    }

    public ProfileBinding2(Object obj, View view, TextView titleView, ImageView imageView, TextView subtitleView, TextView countView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }

    /**
     * Left to a concrete subclass, and the argument may be null.
     */
    public abstract void setData(@Nullable FriendChatEntity friendChatEntity);
}
