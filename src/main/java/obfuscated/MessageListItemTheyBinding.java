/*
 * Abstract binding for a chat message row that holds twenty-one view references. They range from
 * the header and content containers, the card and the selection layer to a guideline and seven
 * TextViews with their ImageViews. Every view arrives ready-made through the constructor; this
 * class does no inflation or id lookup of its own. A concrete subclass supplies the views and
 * implements setMessage for the MessageItemModel that the row displays.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of a chat message row (message_list_item_they): the header and content blocks, their
 * icons and text lines, the message card with its comment and share icons and the selection
 * layer, bound from a MessageItemModel. Written from MessageItemBinding4, the class the app's
 * mapper builds for the layout (the MessageItemBinding it named is another layout's base).
 */
public abstract class MessageListItemTheyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialCardView cvMessage;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView noteIcon;
    @NonNull
    public final ImageView detailIcon;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final ImageView subtitleIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView footerIcon;
    @NonNull
    public final View layerMessageSelected;
    @NonNull
    public final LinearLayout llMessageCard;
    @NonNull
    public final Guideline marginMessageItem;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final TextView noteTextView;
    @NonNull
    public final TextView detailTextView;
    @NonNull
    public final TextView infoTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final TextView footerTextView;
    @Bindable
    public MessageItemModel message;

    public MessageListItemTheyBinding(Object component, View root, LinearLayout headerLayout,
            ConstraintLayout contentLayout, MaterialCardView cvMessage, ImageView ivComment, ImageView noteIcon,
            ImageView detailIcon, ImageView infoIcon, ImageView subtitleIcon, ImageView statusIcon,
            ImageView ivShare, ImageView footerIcon, View layerMessageSelected, LinearLayout llMessageCard,
            Guideline marginMessageItem, TextView commentCountText, TextView noteTextView,
            TextView detailTextView, TextView infoTextView, TextView subtitleTextView,
            TextView messageTextView, TextView footerTextView) {
        // The 0 means this binding tracks no observable fields of its own, so a changed model
        // reaches the row only through another setMessage call.
        super(component, root, 0);
        // Each argument is stored as passed, so callers must supply the views in exactly the
        // constructor's parameter order. Two ImageViews swapped by a caller would still compile
        // but would land in the wrong fields.
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.cvMessage = cvMessage;
        this.ivComment = ivComment;
        this.noteIcon = noteIcon;
        this.detailIcon = detailIcon;
        this.infoIcon = infoIcon;
        this.subtitleIcon = subtitleIcon;
        this.statusIcon = statusIcon;
        this.ivShare = ivShare;
        this.footerIcon = footerIcon;
        this.layerMessageSelected = layerMessageSelected;
        this.llMessageCard = llMessageCard;
        this.marginMessageItem = marginMessageItem;
        this.commentCountText = commentCountText;
        this.noteTextView = noteTextView;
        this.detailTextView = detailTextView;
        this.infoTextView = infoTextView;
        this.subtitleTextView = subtitleTextView;
        this.messageTextView = messageTextView;
        this.footerTextView = footerTextView;
    }

    /**
     * Implemented by the concrete binding; how a null model is handled is decided by that class.
     */
    public abstract void setMessage(@Nullable MessageItemModel message);
}
