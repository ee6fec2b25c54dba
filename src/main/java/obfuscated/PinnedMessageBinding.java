/*
 * Holds the pinned message bar's six views for a generated subclass, which passes them in layout
 * order. It has no behaviour of its own, and each reference is assigned once in the constructor
 * and never changes.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a pinned message bar (item_pinned_message): the views by their ids, in the order the generated binding passes them.
 */
public abstract class PinnedMessageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout pinnedMessageLayout;

    @NonNull
    public final ImageView ivPinMessageCancel;

    @NonNull
    public final ImageView ivPinMessageType;

    @NonNull
    public final TextView tvPinnedMessageDescription;

    @NonNull
    public final TextView tvPinnedMessageType;

    @NonNull
    public final View viewPinnedMessage;

    /**
     * The arguments map one to one onto the fields, so a subclass must pass the views in this
     * exact order; swapping two views of the same type would compile yet wire the wrong view.
     */
    public PinnedMessageBinding(Object bindingComponent, View root, ConstraintLayout pinnedMessageLayout, ImageView ivPinMessageCancel, ImageView ivPinMessageType, TextView tvPinnedMessageDescription, TextView tvPinnedMessageType, View viewPinnedMessage) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.pinnedMessageLayout = pinnedMessageLayout;
        this.ivPinMessageCancel = ivPinMessageCancel;
        this.ivPinMessageType = ivPinMessageType;
        this.tvPinnedMessageDescription = tvPinnedMessageDescription;
        this.tvPinnedMessageType = tvPinnedMessageType;
        this.viewPinnedMessage = viewPinnedMessage;
    }
}
