/*
 * Plain holder of the views of a chat message row: fifteen final references set once in the
 * constructor, with no behaviour or lookups of its own. The @NonNull marks are annotations only,
 * and nothing here checks the arguments at run time.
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
import io.getstream.chat.android.ui.message.list.adapter.view.internal.MessageReplyView;
import io.getstream.chat.android.ui.message.list.reactions.view.internal.ViewReactionsView;

public final class ChatMessageItemBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final LinearLayout bubbleContainer;

    @NonNull
    public final MessageReplyView replyView;

    @NonNull
    public final ViewReactionsView reactionsView;

    @NonNull
    public final GapView gapView;

    @NonNull
    public final FootnoteView footnoteView;

    @NonNull
    public final Guideline startGuideline;

    /**
     * Same type as avatarView; only the constructor parameter name tells the two apart.
     */
    @NonNull
    public final AvatarView secondaryAvatarView;

    /**
     * Paired with startGuideline; both are Guidelines, so their parameter positions must not be
     * swapped.
     */
    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView timestampView;

    @NonNull
    public final Space startSpacer;

    @NonNull
    public final Space endSpacer;

    /**
     * Shares the TextView type with timestampView, which is passed just before it.
     */
    @NonNull
    public final TextView authorView;

    @NonNull
    public final ImageView statusIcon;

    /**
     * Parameters come in a different order from the fields, and several share a type (two
     * AvatarViews, two Guidelines, two TextViews, two Spaces). A caller that swaps two of them
     * still compiles but binds the wrong view, so match by parameter name, not position.
     */
    public ChatMessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
            @NonNull AvatarView secondaryAvatarView, @NonNull ImageView statusIcon,
            @NonNull FootnoteView footnoteView, @NonNull GapView gapView, @NonNull Guideline startGuideline,
            @NonNull Guideline endGuideline, @NonNull LinearLayout bubbleContainer, @NonNull TextView timestampView,
            @NonNull TextView authorView, @NonNull Space startSpacer, @NonNull ViewReactionsView reactionsView,
            @NonNull MessageReplyView replyView, @NonNull Space endSpacer) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.bubbleContainer = bubbleContainer;
        this.replyView = replyView;
        this.reactionsView = reactionsView;
        this.gapView = gapView;
        this.footnoteView = footnoteView;
        this.startGuideline = startGuideline;
        this.secondaryAvatarView = secondaryAvatarView;
        this.endGuideline = endGuideline;
        this.timestampView = timestampView;
        this.startSpacer = startSpacer;
        this.endSpacer = endSpacer;
        this.authorView = authorView;
        this.statusIcon = statusIcon;
    }
}
