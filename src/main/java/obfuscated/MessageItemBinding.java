/*
 * Holds the view references and the bindable Message for one chat message layout, as a
 * ViewDataBinding subclass. The abstract bind is where a concrete subclass receives the message.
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

// Abstract data-binding class for a single chat message item.
public abstract class MessageItemBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView timestampText;
    @Bindable
    public Message message;

    /**
     * Parameters are assigned by position, not by name: id goes to nameText, name to divider,
     * divider to bodyText, body to avatarView and avatar to timestampText. Callers must pass the
     * views in field order.
     */
    public MessageItemBinding(Object _bindingComponent, View _root, TextView id, View name, TextView divider, ImageView body, TextView avatar) {
        // 0 is the local field observer count given to ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.nameText = id;
        this.divider = name;
        this.bodyText = divider;
        this.avatarView = body;
        this.timestampText = avatar;
    }

    public abstract void bind(@Nullable Message message);
}
