/*
 * Abstract data binding for a message row. It holds five views fixed at construction and a
 * bindable Message. The constructor passes 0 local fields to ViewDataBinding, so this class itself
 * observes nothing, and subclasses define how a message reaches the views through bindMessage.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.getstream.chat.android.client.models.Message;

public abstract class MessageItemBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @Bindable
    public Message message;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView stateView;

    public MessageItemBinding3(Object obj, View view, TextView textView, View view2, TextView textView2, ImageView imageView, TextView textView3) {
        super(obj, view, 0);
        this.nameView = textView;
        this.divider = view2;
        this.timeView = textView2;
        this.avatarView = imageView;
        this.stateView = textView3;
    }

    /**
     * Implementations must accept null, which the annotation allows.
     */
    public abstract void bindMessage(@Nullable Message message);
}
