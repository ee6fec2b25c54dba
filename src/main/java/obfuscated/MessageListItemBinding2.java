/*
 * Holds typed references to the views of one message list item. They are assigned once in the
 * constructor and never change. There is no logic here: callers reach each child view through
 * these final fields instead of looking it up.
 */
package obfuscated;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import io.getstream.chat.android.ui.avatar.AvatarView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.FootnoteView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.GapView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.LinkAttachmentView;
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView;
import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView;

public final class MessageListItemBinding2 {
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final FootnoteView footnoteView;
    @NonNull
    public final GapView gapView;
    @NonNull
    public final LinkAttachmentView linkAttachmentView;
    @NonNull
    public final AvatarView replyAvatarView;
    @NonNull
    public final MessageReplyView replyView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final Space topSpace;
    @NonNull
    public final ImageView attachmentImage;
    @NonNull
    public final ViewReactionsView reactionsView;

    /**
     * Parameter order differs from field order, and several parameters share a type (two
     * AvatarViews, two Guidelines, two TextViews and two Spaces). Only position decides which
     * field each view lands in: the first TextView becomes titleText and the second timeText.
     */
    public MessageListItemBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull AvatarView avatarView, @NonNull AvatarView avatarView2, @NonNull ImageView imageView, @NonNull FootnoteView footnoteView2, @NonNull GapView gapView2, @NonNull LinkAttachmentView linkAttachmentView2, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull Space space, @NonNull ViewReactionsView viewReactionsView, @NonNull MessageReplyView messageReplyView, @NonNull Space space2) {
        this.rootLayout = constraintLayout;
        // Takes the first of the two AvatarView arguments.
        this.avatarView = avatarView;
        // Takes the second AvatarView argument; the compiler cannot catch the two avatars being
        // swapped at the call site.
        this.replyAvatarView = avatarView2;
        // Filled from the fourth argument, the only ImageView parameter.
        this.attachmentImage = imageView;
        this.footnoteView = footnoteView2;
        this.gapView = gapView2;
        this.linkAttachmentView = linkAttachmentView2;
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.contentLayout = linearLayout;
        this.titleText = textView;
        this.timeText = textView2;
        // The first Space argument goes to topSpace, and the last parameter goes to bottomSpace.
        this.topSpace = space;
        this.reactionsView = viewReactionsView;
        this.replyView = messageReplyView;
        this.bottomSpace = space2;
    }
}
