/*
 * Exposes the one TextView of the message_list_item_action layout and builds bindings for it. The
 * inflate overloads and bind go through ViewDataBinding, which picks the concrete binding class
 * for that layout id, so the result is cast to this base type.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of the chat's deleted-message row (message_list_item_action): its one text, set by DeletedMessageViewHolder.
 */
public abstract class ActionTitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    /**
     * Zero local field observers: the binding watches no observable fields.
     */
    protected ActionTitleBaseBinding(Object bindingComponent, View root, TextView messageText) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
    }

    @NonNull
    public static ActionTitleBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionTitleBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and lets data binding create the binding registered for it.
        return ViewDataBinding.<ActionTitleBaseBinding>inflateInternal(inflater, R.layout.message_list_item_action, root, attachToRoot, component);
    }

    @NonNull
    public static ActionTitleBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must add the returned root to a view
        // group itself.
        return ViewDataBinding.<ActionTitleBaseBinding>inflateInternal(inflater, R.layout.message_list_item_action, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActionTitleBaseBinding bind(@NonNull View view) {
        // For a view already inflated from message_list_item_action; the view is bound against
        // that layout id.
        return (ActionTitleBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.message_list_item_action);
    }
}
